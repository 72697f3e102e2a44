// Stand-in for the AppsFlyer SDK's generated R class (com.appsflyer.R), which isn't served here.
// Four of the app's bindings look their views up through it; like a library R merged into the
// app, its ids are the app's own.
package com.appsflyer;

public final class R {
    public static final class id {
        public static final int content = com.firebee.secure.vpn.R.id.content;
        public static final int scrollView = com.firebee.secure.vpn.R.id.scrollView;
        public static final int title = com.firebee.secure.vpn.R.id.title;
        public static final int wrap_content = com.firebee.secure.vpn.R.id.wrap_content;

        private id() {
        }
    }

    private R() {
    }
}
