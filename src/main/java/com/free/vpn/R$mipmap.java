/*
 * Holds the ID of the one mipmap resource, ic_launcher, as a constant.
 */
package com.free.vpn;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f0f0000;

  private R$mipmap() {}
}
