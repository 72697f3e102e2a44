// Stand-in for the shrunk Firebase event-name tables merged into this package (j0_2.w and j0_2.u,
// read by analytics.FilteredEventForwarder). Analytics isn't rebuilt here: the tables are empty, so
// names pass unmapped.
package com.android.billingclient.api;

public final class j0_2 {
    public static final String[] w = new String[0];
    public static final String[] u = new String[0];
}
