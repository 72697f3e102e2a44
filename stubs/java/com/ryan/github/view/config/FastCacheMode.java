// Stand-in for FastWebView's FastCacheMode (com.ryan.github.view.config, served only by JitPack).
package com.ryan.github.view.config;

public enum FastCacheMode {
    FORCE
}
