// Stand-in for the Tapsell Plus SDK's waterfall-fetch callback under its obfuscated name c_2 (the
// shrinker placed it in this package): f() on success, g(message) on failure; both do nothing here.
package com.android.billingclient.api;

public class c_2 {
    public void f() {
    }

    public void g(String message) {
    }
}
