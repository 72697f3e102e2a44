/*
 * Holds the app's layout resource IDs as int constants, each a public static final field with the
 * high half 0x7f0d, for Android calls that take a layout resource ID, such as setContentView or
 * LayoutInflater.inflate. Names sort by character code, and values rise strictly with them, so
 * every value is distinct, though it skips in places. The values are constant expressions, so each
 * class that reads one holds its own copy and must be rebuilt to see a change.
 */
package com.free.vpn;

public final class R$layout {
  /**
   * This is the lowest layout ID here. The activity_ names run without a break from 0x001c through
   * 0x003b, 32 consecutive values.
   */
  public static final int activity_about = 0x7f0d001c;

  public static final int activity_account = 0x7f0d001d;

  public static final int activity_connect_success = 0x7f0d001e;

  public static final int activity_contact = 0x7f0d001f;

  public static final int activity_dialog_webview = 0x7f0d0020;

  public static final int activity_feedback = 0x7f0d0021;

  public static final int activity_home = 0x7f0d0022;

  /**
   * A layout separate from activity_home (0x0022 against 0x0023); the suffix belongs only to the
   * name, and choosing one over the other loads a different layout.
   */
  public static final int activity_home_v2 = 0x7f0d0023;

  public static final int activity_language = 0x7f0d0024;

  public static final int activity_login = 0x7f0d0025;

  public static final int activity_login_v2 = 0x7f0d0026;

  public static final int activity_main = 0x7f0d0027;

  public static final int activity_net_detect = 0x7f0d0028;

  public static final int activity_node = 0x7f0d0029;

  public static final int activity_pay_method = 0x7f0d002a;

  public static final int activity_premium = 0x7f0d002b;

  public static final int activity_premium2 = 0x7f0d002c;

  public static final int activity_protocol = 0x7f0d002d;

  public static final int activity_proxy_app = 0x7f0d002e;

  public static final int activity_redeem = 0x7f0d002f;

  /**
   * Spelled resest, not reset, and every reference must use this exact spelling.
   */
  public static final int activity_resest_pwd = 0x7f0d0030;

  public static final int activity_setting = 0x7f0d0031;

  public static final int activity_show_login = 0x7f0d0032;

  public static final int activity_sign_up = 0x7f0d0033;

  public static final int activity_smart_dns = 0x7f0d0034;

  public static final int activity_splash = 0x7f0d0035;

  public static final int activity_store = 0x7f0d0036;

  public static final int activity_store2 = 0x7f0d0037;

  public static final int activity_video_view = 0x7f0d0038;

  public static final int activity_watch_ad = 0x7f0d0039;

  public static final int activity_web = 0x7f0d003a;

  public static final int activity_webview = 0x7f0d003b;

  /**
   * The values jump from 0x003b to 0x00a1 between the activity_ and dialog_ names.
   */
  public static final int dialog_charge_succeed = 0x7f0d00a1;

  public static final int dialog_common = 0x7f0d00a2;

  /**
   * This value skips 0x00a3, one entry past dialog_common.
   */
  public static final int dialog_custom = 0x7f0d00a4;

  public static final int dialog_login = 0x7f0d00a5;

  public static final int dialog_pay_result = 0x7f0d00a6;

  public static final int dialog_review = 0x7f0d00a7;

  public static final int dialog_show_h5 = 0x7f0d00a8;

  public static final int dialog_trial = 0x7f0d00a9;

  public static final int dialog_trial_limit = 0x7f0d00aa;

  public static final int fragment_download = 0x7f0d00ac;

  public static final int fragment_webview = 0x7f0d00ad;

  /**
   * The gnt_ names fill 0x00ae to 0x00b3 without a gap, six consecutive IDs.
   */
  public static final int gnt_list_item_template_view_topon = 0x7f0d00ae;

  public static final int gnt_medium_template_view_topon = 0x7f0d00af;

  public static final int gnt_template_view_connect_report_topon = 0x7f0d00b0;

  public static final int gnt_template_view_dialog_big_topon = 0x7f0d00b1;

  public static final int gnt_template_view_dialog_medium_topon = 0x7f0d00b2;

  public static final int gnt_template_view_home_topon = 0x7f0d00b3;

  public static final int include_already_premium = 0x7f0d00b5;

  public static final int include_premium_benefit = 0x7f0d00b6;

  public static final int include_premium_benefit_vertical = 0x7f0d00b7;

  public static final int item_app_list = 0x7f0d00b8;

  public static final int item_bee = 0x7f0d00b9;

  public static final int item_choice = 0x7f0d00ba;

  public static final int item_crypto_tips = 0x7f0d00bb;

  public static final int item_language = 0x7f0d00bc;

  public static final int item_menu = 0x7f0d00bd;

  public static final int item_node_ad = 0x7f0d00be;

  public static final int item_node_auto = 0x7f0d00bf;

  public static final int item_node_child = 0x7f0d00c0;

  public static final int item_node_header = 0x7f0d00c1;

  public static final int item_pay_method = 0x7f0d00c2;

  public static final int item_premium_new = 0x7f0d00c3;

  public static final int item_protocols = 0x7f0d00c4;

  public static final int item_store2_header = 0x7f0d00c5;

  public static final int item_store2_normal = 0x7f0d00c6;

  public static final int item_store_btn = 0x7f0d00c7;

  public static final int layout_bee_dialog = 0x7f0d00c8;

  public static final int layout_custom_progress_dialog_view = 0x7f0d00c9;

  public static final int layout_header = 0x7f0d00ca;

  public static final int layout_net_usage = 0x7f0d00cb;

  public static final int layout_white_list = 0x7f0d00cc;

  public static final int limit_box_layout = 0x7f0d00cd;

  /**
   * The values jump from 0x00cd to 0x00d2 here.
   */
  public static final int main_content = 0x7f0d00d2;

  public static final int main_content_v2 = 0x7f0d00d3;

  /**
   * The values jump from 0x00d3 to 0x00f7 between main_content_v2 and this field.
   */
  public static final int menu_drawer = 0x7f0d00f7;

  public static final int payment_web_activity = 0x7f0d011f;

  public static final int premium_btn_content = 0x7f0d0130;

  /**
   * This is the highest value in the class, 0x013a.
   */
  public static final int test_web = 0x7f0d013a;

  /**
   * Private and empty, so no code outside the class can create an instance.
   */
  private R$layout() {}
}
