/*
 * Holds the Android resource IDs of the app's XML resource files, one int constant per file name,
 * all sharing the upper half 0x7f14.
 */
package com.renrilin.wallpaper;

public final class R$xml {
  public static final int accessibility = 0x7f140000;

  public static final int authenticator_wp = 0x7f140001;

  public static final int bd_file_paths = 0x7f140002;

  public static final int file_paths = 0x7f140003;

  public static final int filepath = 0x7f140004;

  public static final int gdt_file_path = 0x7f140005;

  public static final int ksad_file_paths = 0x7f140006;

  /**
   * The low part jumps from 0x0006 to 0x0008 here, so these IDs are not contiguous either.
   */
  public static final int network_security_config = 0x7f140008;

  public static final int noah_sdk_hc_paths = 0x7f140009;

  public static final int sceneadsdk_path = 0x7f14000a;

  public static final int standalone_badge = 0x7f14000b;

  public static final int standalone_badge_gravity_bottom_end = 0x7f14000c;

  public static final int standalone_badge_gravity_bottom_start = 0x7f14000d;

  public static final int standalone_badge_gravity_top_start = 0x7f14000e;

  public static final int standalone_badge_offset = 0x7f14000f;

  public static final int util_code_provider_paths = 0x7f140010;

  public static final int wallpaper = 0x7f140011;

  /**
   * Private so the class is never instantiated.
   */
  private R$xml() {
  }
}
