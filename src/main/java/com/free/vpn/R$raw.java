/*
 * Holds three raw resource IDs, with values skipping 0x7f110001 between connect and keep.
 */
package com.free.vpn;

public final class R$raw {
  public static final int connect = 0x7f110000;

  public static final int keep = 0x7f110002;

  public static final int loading = 0x7f110003;

  private R$raw() {}
}
