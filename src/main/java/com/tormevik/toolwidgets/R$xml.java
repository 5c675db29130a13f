/*
 * Holds only named int constants, all with upper half 0x7f14 and rising in name order. As
 * compile-time constants they are copied into each class that uses them, so those classes need
 * recompiling after any value changes.
 */
package com.tormevik.toolwidgets;

public final class R$xml {
  public static final int accessibility = 0x7f140000;
  public static final int authenticator_wp = 0x7f140001;
  public static final int bd_file_paths = 0x7f140002;
  public static final int file_paths = 0x7f140003;
  public static final int filepath = 0x7f140004;
  public static final int gdt_file_path = 0x7f140005;
  public static final int ksad_file_paths = 0x7f140006;
  /**
   * The values skip at this point: 0x7f140006 is followed by 0x7f140008, so never derive one value
   * from another by offset.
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
  public static final int widget_cash = 0x7f140012;
  public static final int widget_notify = 0x7f140013;
  public static final int widget_packet_reward = 0x7f140015;

  /**
   * The constructor only blocks instantiation; the class just groups static fields.
   */
  private R$xml() {}
}
