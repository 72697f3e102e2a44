// Stand-in for the Mintegral SDK's BannerSize: a banner's width and height in dp.
package com.mbridge.msdk.out;

public final class BannerSize {
    final int width;
    final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
