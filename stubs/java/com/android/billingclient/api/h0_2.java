// Stand-in for Glide's mediastore FileService, shrunk to h0_2 and merged into this package (the served
// glide keeps that class package-private): file checks for the app's app.imageloader copy.
package com.android.billingclient.api;

import java.io.File;

public class h0_2 {
    public boolean exists(File file) {
        return file.exists();
    }

    public long length(File file) {
        return file.length();
    }

    public File get(String path) {
        return new File(path);
    }
}
