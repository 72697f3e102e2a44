/*
 * Holds the app's view IDs as int constants, one public static final field per ID, and every value
 * shares the high half 0x7f0a. In Android, a view ID like these is an int resource ID that calls
 * such as findViewById take, so the number is what gets compared and the field name only labels
 * it. Each field is a constant expression, so Java copies its value into every class that reads
 * it, and a changed number reaches only those classes that are rebuilt afterwards. Fields are
 * listed in character-code order of their names, and the values rise strictly in that same order,
 * so no two fields share a value.
 */
package com.free.vpn;

/**
 * Final, with only static fields and a private constructor, so no code outside it can extend it or
 * create an instance; it serves purely as a namespace for the constants.
 */
public final class R$id {
  /**
   * This is the lowest value in the class. The next field jumps from 0x004a to 0x014e, a gap of
   * 0x104 (260), so values here are not consecutive, and a new ID cannot be found by adding one to
   * a neighbour.
   */
  public static final int ad_notification_view = 0x7f0a004a;

  /**
   * In Android's resource ID layout this value reads as 0x7f | 0x0a | 0x014e: the app's package
   * byte, then the resource type byte shared by every field here, then the entry index 0x014e
   * (334).
   */
  public static final int appCompatImageView = 0x7f0a014e;

  public static final int appCompatImageView2 = 0x7f0a014f;

  /**
   * Numbered siblings such as appCompatImageView2 (0x014f) and appCompatImageView3 (0x0150) are
   * separate, unrelated IDs rather than an array, so each must be referenced through its own
   * field.
   */
  public static final int appCompatImageView3 = 0x7f0a0150;

  public static final int appCompatTextView = 0x7f0a0151;

  public static final int backward = 0x7f0a015b;

  public static final int ball_bg = 0x7f0a015c;

  public static final int baseline = 0x7f0a0162;

  /**
   * A name that extends another, as baselineHorizon extends baseline, sorts right after it, which
   * is why these three take 0x0162, 0x0163 and 0x0164 in a row.
   */
  public static final int baselineHorizon = 0x7f0a0163;

  public static final int baselineVertical = 0x7f0a0164;

  public static final int bottomGoPremium = 0x7f0a016d;

  public static final int bottom_layout = 0x7f0a016e;

  public static final int box = 0x7f0a0173;

  public static final int box2 = 0x7f0a0174;

  public static final int box3 = 0x7f0a0175;

  public static final int btnGPT = 0x7f0a017b;

  public static final int btnHome = 0x7f0a017c;

  public static final int btnVip = 0x7f0a017d;

  public static final int btn_group = 0x7f0a017e;

  public static final int btn_upgrade = 0x7f0a017f;

  /**
   * Uppercase letters have lower character codes than lowercase ones, so cLcurrentNode (0x0181)
   * comes before cancel (0x0184). The order is by code unit, not by dictionary order, and case
   * matters in every name.
   */
  public static final int cLcurrentNode = 0x7f0a0181;

  public static final int cancel = 0x7f0a0184;

  public static final int card_container = 0x7f0a0186;

  public static final int cb_allProxy = 0x7f0a0188;

  public static final int cb_check = 0x7f0a0189;

  public static final int cb_proxy = 0x7f0a018a;

  public static final int centerLine = 0x7f0a018e;

  public static final int clDns = 0x7f0a0198;

  public static final int clKillSwitch = 0x7f0a0199;

  public static final int clLanguage = 0x7f0a019a;

  public static final int clProgress = 0x7f0a019b;

  public static final int clProtocol = 0x7f0a019c;

  public static final int clUpgrade = 0x7f0a019d;

  public static final int codeContainer = 0x7f0a01a3;

  public static final int confirm = 0x7f0a01ab;

  public static final int confirm_group = 0x7f0a01ad;

  public static final int constraintLayout = 0x7f0a01af;

  public static final int container = 0x7f0a01b0;

  public static final int container_already_premium = 0x7f0a01b1;

  public static final int container_no_premium = 0x7f0a01b2;

  public static final int content = 0x7f0a01b3;

  public static final int content_group = 0x7f0a01b5;

  public static final int currency_icon = 0x7f0a01bc;

  public static final int cvTips = 0x7f0a01c4;

  public static final int data_progress = 0x7f0a01c7;

  public static final int desc = 0x7f0a01d4;

  /**
   * Between desc (0x01d4) and discount (0x01e1) the values skip thirteen entries, another sign
   * that values only follow name order and are not packed.
   */
  public static final int discount = 0x7f0a01e1;

  public static final int divider = 0x7f0a01e3;

  public static final int do_redeem = 0x7f0a01e4;

  public static final int dot1 = 0x7f0a01e5;

  public static final int dot2 = 0x7f0a01e6;

  public static final int drawer_layout = 0x7f0a01ef;

  public static final int etCode = 0x7f0a01fc;

  public static final int etEmail = 0x7f0a01fd;

  public static final int etMore = 0x7f0a01fe;

  public static final int etPassword = 0x7f0a01ff;

  public static final int etPwd1st = 0x7f0a0200;

  public static final int etPwd2nd = 0x7f0a0201;

  public static final int expire_time = 0x7f0a0205;

  public static final int fl_content = 0x7f0a0213;

  public static final int fl_menu = 0x7f0a0214;

  public static final int forward = 0x7f0a0218;

  public static final int fragment_container = 0x7f0a0219;

  public static final int get_premium = 0x7f0a021d;

  public static final int goods_list_container = 0x7f0a0222;

  public static final int goto_redeem = 0x7f0a0223;

  public static final int goto_wifidetective = 0x7f0a0224;

  public static final int guide = 0x7f0a022d;

  public static final int head_logo = 0x7f0a0230;

  public static final int headerLayout = 0x7f0a0231;

  public static final int headline = 0x7f0a0233;

  public static final int hour = 0x7f0a023c;

  public static final int icon_confirm = 0x7f0a023e;

  public static final int imageView = 0x7f0a0246;

  /**
   * imageView10 (0x0247) sits before imageView2 (0x0248) because names are compared character by
   * character, not as numbers, so a numeric suffix says nothing about where a value falls.
   */
  public static final int imageView10 = 0x7f0a0247;

  public static final int imageView2 = 0x7f0a0248;

  public static final int imageView3 = 0x7f0a0249;

  public static final int imageView4 = 0x7f0a024a;

  public static final int imageView5 = 0x7f0a024b;

  public static final int imageView6 = 0x7f0a024c;

  public static final int imageView7 = 0x7f0a024d;

  public static final int imageView8 = 0x7f0a024e;

  public static final int imageView9 = 0x7f0a024f;

  public static final int inapp_list_header = 0x7f0a0253;

  public static final int include_drawer = 0x7f0a0254;

  public static final int include_premium = 0x7f0a0255;

  public static final int inputCode = 0x7f0a025a;

  public static final int inputEmail = 0x7f0a025b;

  public static final int inputMore = 0x7f0a025c;

  public static final int inputPwd = 0x7f0a025d;

  public static final int inputPwd1st = 0x7f0a025e;

  public static final int inputPwd2nd = 0x7f0a025f;

  /**
   * The underscore (0x5f) has a higher code than any uppercase letter, so input_redeem (0x0260)
   * follows inputPwd2nd (0x025f) instead of sitting among the lowercase-prefixed names.
   */
  public static final int input_redeem = 0x7f0a0260;

  public static final int item_container = 0x7f0a0265;

  public static final int item_coupon_head = 0x7f0a0266;

  public static final int ivAddData = 0x7f0a0268;

  public static final int ivAddReward = 0x7f0a0269;

  public static final int ivAddReward2 = 0x7f0a026a;

  public static final int ivAddSpeed = 0x7f0a026b;

  public static final int ivAddTime = 0x7f0a026c;

  public static final int ivArea = 0x7f0a026d;

  public static final int ivArrow = 0x7f0a026e;

  public static final int ivBanner = 0x7f0a026f;

  public static final int ivCheckbox = 0x7f0a0270;

  public static final int ivChecked = 0x7f0a0271;

  /**
   * The suffix 4 stands alone, because this class holds no ivChecked2 or ivChecked3, so a numbered
   * name does not mean lower-numbered siblings exist.
   */
  public static final int ivChecked4 = 0x7f0a0272;

  public static final int ivClose = 0x7f0a0273;

  public static final int ivCycle = 0x7f0a0274;

  public static final int ivDiscount = 0x7f0a0275;

  public static final int ivEarth = 0x7f0a0276;

  public static final int ivExpand = 0x7f0a0277;

  /**
   * The capital L is part of the name. Java names are case-sensitive, so every reference must
   * spell it ivFLag exactly.
   */
  public static final int ivFLag = 0x7f0a0278;

  public static final int ivHead = 0x7f0a0279;

  public static final int ivIcon = 0x7f0a027a;

  public static final int ivIcon2 = 0x7f0a027b;

  public static final int ivIcon3 = 0x7f0a027c;

  public static final int ivIcon4 = 0x7f0a027d;

  public static final int ivLight = 0x7f0a027e;

  public static final int ivLocation = 0x7f0a027f;

  public static final int ivLogo = 0x7f0a0280;

  public static final int ivMember = 0x7f0a0281;

  public static final int ivNav = 0x7f0a0282;

  public static final int ivNetStatus = 0x7f0a0283;

  public static final int ivNodeCheck = 0x7f0a0284;

  public static final int ivNodeCountry = 0x7f0a0285;

  public static final int ivNodeStatus = 0x7f0a0286;

  public static final int ivNotice = 0x7f0a0287;

  public static final int ivRate = 0x7f0a0288;

  public static final int ivScan = 0x7f0a0289;

  public static final int ivScanBg = 0x7f0a028a;

  public static final int ivService = 0x7f0a028b;

  public static final int ivStore = 0x7f0a028c;

  public static final int ivTag = 0x7f0a028d;

  public static final int ivToggle1 = 0x7f0a028e;

  public static final int ivToggle2 = 0x7f0a028f;

  public static final int ivUserStatus = 0x7f0a0290;

  public static final int ivVip = 0x7f0a0291;

  public static final int ivVip2 = 0x7f0a0292;

  public static final int ivVip3 = 0x7f0a0293;

  public static final int ivVip4 = 0x7f0a0294;

  public static final int ivWarn = 0x7f0a0295;

  /**
   * The underscore names in the iv family follow all of its camel-case names: ivWarn is 0x0295 and
   * iv_appIcon is 0x0296.
   */
  public static final int iv_appIcon = 0x7f0a0296;

  public static final int iv_back = 0x7f0a0297;

  public static final int iv_bee = 0x7f0a0298;

  public static final int iv_checkbox = 0x7f0a0299;

  public static final int iv_coupon_head = 0x7f0a029a;

  public static final int iv_faster_right = 0x7f0a029b;

  public static final int iv_gift = 0x7f0a029c;

  public static final int iv_header = 0x7f0a029d;

  public static final int iv_hot_tag = 0x7f0a029e;

  public static final int iv_share_home = 0x7f0a029f;

  public static final int iv_support_home = 0x7f0a02a0;

  /**
   * The values jump from 0x02a0 to 0x02aa here, skipping nine entries between iv_support_home and
   * limit.
   */
  public static final int limit = 0x7f0a02aa;

  public static final int limit_box = 0x7f0a02ab;

  public static final int line = 0x7f0a02ac;

  public static final int lineGpt = 0x7f0a02af;

  public static final int lineHome = 0x7f0a02b0;

  public static final int lineVip = 0x7f0a02b1;

  public static final int linearLayout = 0x7f0a02b3;

  public static final int list_inapp = 0x7f0a02b5;

  public static final int list_subs = 0x7f0a02b7;

  public static final int llDuration = 0x7f0a02b9;

  public static final int llTimer = 0x7f0a02ba;

  public static final int ll_banner_container = 0x7f0a02bb;

  public static final int ll_inapp_list_container = 0x7f0a02bc;

  public static final int ll_subs_list_container = 0x7f0a02bd;

  public static final int loading_tips = 0x7f0a02c4;

  public static final int menuContainer = 0x7f0a02f2;

  public static final int middle = 0x7f0a02f4;

  public static final int minute = 0x7f0a02f6;

  /**
   * native_ad through native_ad_view take the unbroken run 0x0317 to 0x0323, thirteen consecutive
   * values, because no other name sorts between them.
   */
  public static final int native_ad = 0x7f0a0317;

  public static final int native_ad_close = 0x7f0a0318;

  public static final int native_ad_content = 0x7f0a0319;

  public static final int native_ad_content_image_area = 0x7f0a031a;

  public static final int native_ad_desc = 0x7f0a031b;

  public static final int native_ad_from = 0x7f0a031c;

  public static final int native_ad_image = 0x7f0a031d;

  public static final int native_ad_install_btn = 0x7f0a031e;

  public static final int native_ad_logo = 0x7f0a031f;

  public static final int native_ad_rating = 0x7f0a0320;

  public static final int native_ad_shake_view_container = 0x7f0a0321;

  public static final int native_ad_title = 0x7f0a0322;

  public static final int native_ad_view = 0x7f0a0323;

  /**
   * The values jump from 0x0323 to 0x0330 after the native_ad run.
   */
  public static final int no = 0x7f0a0330;

  public static final int no_time_box = 0x7f0a0333;

  public static final int ok = 0x7f0a033b;

  public static final int outline = 0x7f0a0341;

  public static final int pageScrollView = 0x7f0a0345;

  public static final int payContainer = 0x7f0a034f;

  public static final int pb = 0x7f0a0350;

  public static final int plan_title = 0x7f0a0354;

  public static final int preLoadWebView = 0x7f0a0357;

  public static final int preLoadWebView2 = 0x7f0a0358;

  public static final int premium_header = 0x7f0a035c;

  public static final int premium_list = 0x7f0a035d;

  public static final int price = 0x7f0a0360;

  public static final int progressBar = 0x7f0a0361;

  /**
   * progressBar (0x0361) and progress_bar (0x0362) differ only in spelling, yet they are distinct
   * IDs, so a lookup with one never matches a view tagged with the other.
   */
  public static final int progress_bar = 0x7f0a0362;

  public static final int promotion_layout = 0x7f0a0365;

  public static final int pvBank = 0x7f0a0366;

  public static final int pvCard = 0x7f0a0367;

  public static final int pvCrypto = 0x7f0a0368;

  public static final int pvGoogle = 0x7f0a0369;

  public static final int pvOther = 0x7f0a036a;

  public static final int rateLine = 0x7f0a036c;

  public static final int ratingBar = 0x7f0a036d;

  public static final int recycler_view = 0x7f0a0372;

  public static final int redeem_error_msg = 0x7f0a0376;

  public static final int relativeLayout = 0x7f0a0377;

  public static final int ripple = 0x7f0a0381;

  public static final int rlVip = 0x7f0a0382;

  public static final int rl_new_version = 0x7f0a0383;

  public static final int rl_privacy_policy = 0x7f0a0384;

  public static final int rl_terms = 0x7f0a0385;

  public static final int rl_title = 0x7f0a0386;

  public static final int row_account = 0x7f0a0388;

  public static final int row_log_out = 0x7f0a038a;

  public static final int row_two = 0x7f0a038b;

  public static final int row_uid = 0x7f0a038c;

  /**
   * rvBasicNode, rvChoice and rvFastNode run 0x038e to 0x0390, and rvMenu follows at 0x0392,
   * skipping one value.
   */
  public static final int rvBasicNode = 0x7f0a038e;

  public static final int rvChoice = 0x7f0a038f;

  public static final int rvFastNode = 0x7f0a0390;

  public static final int rvMenu = 0x7f0a0392;

  public static final int scrollView = 0x7f0a039b;

  public static final int second = 0x7f0a03a7;

  public static final int secondary = 0x7f0a03a8;

  public static final int space = 0x7f0a03c2;

  public static final int speed_progress = 0x7f0a03c5;

  public static final int splashAdContainer = 0x7f0a03c7;

  public static final int store_icon = 0x7f0a03d9;

  public static final int subs_list_header = 0x7f0a03dd;

  public static final int tabGPT = 0x7f0a03e0;

  public static final int tab_bg = 0x7f0a03e2;

  public static final int tag_freetrial = 0x7f0a03e7;

  public static final int textInputLayout = 0x7f0a03fe;

  /**
   * textView10 through textView13 (0x0404 to 0x0407) come before textView2 (0x0408), again because
   * of character-by-character ordering.
   */
  public static final int textView10 = 0x7f0a0404;

  public static final int textView11 = 0x7f0a0405;

  public static final int textView12 = 0x7f0a0406;

  public static final int textView13 = 0x7f0a0407;

  public static final int textView2 = 0x7f0a0408;

  public static final int textView3 = 0x7f0a0409;

  public static final int textView4 = 0x7f0a040a;

  public static final int textView5 = 0x7f0a040b;

  public static final int textView6 = 0x7f0a040c;

  public static final int textView7 = 0x7f0a040d;

  public static final int textView8 = 0x7f0a040e;

  public static final int textView9 = 0x7f0a040f;

  public static final int time_box = 0x7f0a041b;

  public static final int time_progress = 0x7f0a041c;

  public static final int tip1 = 0x7f0a041d;

  public static final int tip2 = 0x7f0a041e;

  public static final int title = 0x7f0a041f;

  public static final int titleTv = 0x7f0a0421;

  public static final int toolbar = 0x7f0a0424;

  public static final int total_price = 0x7f0a0427;

  /**
   * The widest gap in the class falls here: values leap from 0x0427 (total_price) to 0x0546, a
   * jump of 0x011f (287).
   */
  public static final int tvAccount = 0x7f0a0546;

  public static final int tvAccountType = 0x7f0a0547;

  public static final int tvAppName = 0x7f0a0548;

  public static final int tvArea = 0x7f0a0549;

  public static final int tvAsk = 0x7f0a054a;

  public static final int tvBasic = 0x7f0a054b;

  public static final int tvConnect = 0x7f0a054c;

  public static final int tvCopy = 0x7f0a054d;

  public static final int tvCoupon = 0x7f0a054e;

  public static final int tvDataLimit = 0x7f0a054f;

  public static final int tvDelay = 0x7f0a0550;

  /**
   * This value skips 0x0551, one entry past tvDelay.
   */
  public static final int tvDownRate = 0x7f0a0552;

  public static final int tvDownload = 0x7f0a0553;

  public static final int tvEmail = 0x7f0a0554;

  public static final int tvError = 0x7f0a0555;

  public static final int tvFast = 0x7f0a0556;

  public static final int tvGetMore = 0x7f0a0557;

  public static final int tvGo = 0x7f0a0558;

  public static final int tvHints = 0x7f0a0559;

  public static final int tvLeftContent = 0x7f0a055a;

  public static final int tvLine = 0x7f0a055b;

  public static final int tvLoading = 0x7f0a055d;

  public static final int tvLogin = 0x7f0a055e;

  public static final int tvMail = 0x7f0a055f;

  public static final int tvName = 0x7f0a0560;

  /**
   * tvName through tvName4 occupy 0x0560 to 0x0563, four consecutive, independent IDs.
   */
  public static final int tvName2 = 0x7f0a0561;

  public static final int tvName3 = 0x7f0a0562;

  public static final int tvName4 = 0x7f0a0563;

  public static final int tvNetStatus = 0x7f0a0564;

  public static final int tvNodeName = 0x7f0a0566;

  public static final int tvNodeNum = 0x7f0a0567;

  public static final int tvNodeStatus = 0x7f0a0568;

  public static final int tvPremium = 0x7f0a0569;

  public static final int tvPrice = 0x7f0a056a;

  public static final int tvProgress = 0x7f0a056b;

  public static final int tvProtocol = 0x7f0a056c;

  public static final int tvRealPrice = 0x7f0a056d;

  public static final int tvRegister = 0x7f0a056e;

  public static final int tvResetPwd = 0x7f0a056f;

  public static final int tvReviewTips = 0x7f0a0570;

  public static final int tvSelectLanguage = 0x7f0a0571;

  public static final int tvSelectProtocol = 0x7f0a0572;

  public static final int tvSendCode = 0x7f0a0573;

  public static final int tvServerType = 0x7f0a0574;

  public static final int tvService = 0x7f0a0575;

  public static final int tvSignIn = 0x7f0a0576;

  public static final int tvSignUp = 0x7f0a0577;

  public static final int tvSpeedLimit = 0x7f0a0578;

  public static final int tvSub = 0x7f0a0579;

  public static final int tvSubTitle = 0x7f0a057a;

  /**
   * tvSubTitle, tvSubTitle2 and tvSubTitle3 come before tvSubmit because uppercase T (0x54) sorts
   * below lowercase m (0x6d).
   */
  public static final int tvSubTitle2 = 0x7f0a057b;

  public static final int tvSubTitle3 = 0x7f0a057c;

  public static final int tvSubmit = 0x7f0a057d;

  public static final int tvTag = 0x7f0a057e;

  public static final int tvTimeLeft = 0x7f0a057f;

  public static final int tvTimeLimit = 0x7f0a0580;

  public static final int tvTimer = 0x7f0a0581;

  public static final int tvTips = 0x7f0a0582;

  public static final int tvTips1 = 0x7f0a0583;

  public static final int tvTips2 = 0x7f0a0584;

  public static final int tvTips3 = 0x7f0a0585;

  public static final int tvTipsToWeb = 0x7f0a0586;

  public static final int tvTitle = 0x7f0a0587;

  public static final int tvTrial = 0x7f0a0588;

  public static final int tvTrialTime = 0x7f0a0589;

  /**
   * tvUID (0x058a) and tvUid (0x058b) differ only by letter case. Both are separate constants, and
   * mixing them up compiles without error but addresses a different ID.
   */
  public static final int tvUID = 0x7f0a058a;

  public static final int tvUid = 0x7f0a058b;

  public static final int tvUnConnectTip = 0x7f0a058c;

  public static final int tvUnit = 0x7f0a058d;

  public static final int tvUpRate = 0x7f0a058e;

  public static final int tvUpgrade = 0x7f0a058f;

  public static final int tvUpgradeBig = 0x7f0a0590;

  public static final int tvUsage = 0x7f0a0591;

  public static final int tvUserStatus = 0x7f0a0592;

  public static final int tvVipPop = 0x7f0a0593;

  public static final int tvVipTag = 0x7f0a0594;

  public static final int tvWatchAd = 0x7f0a0595;

  /**
   * The underscore names in the tv family start here, after every camel-case tv name ends with
   * tvWatchAd at 0x0595; this value skips 0x0596.
   */
  public static final int tv_amount = 0x7f0a0597;

  public static final int tv_appName = 0x7f0a0598;

  public static final int tv_language = 0x7f0a0599;

  public static final int tv_left = 0x7f0a059a;

  public static final int tv_loading = 0x7f0a059b;

  public static final int tv_need_more = 0x7f0a059c;

  public static final int tv_no = 0x7f0a059d;

  public static final int tv_ok = 0x7f0a059e;

  public static final int tv_price = 0x7f0a059f;

  public static final int tv_product = 0x7f0a05a0;

  public static final int tv_restore = 0x7f0a05a2;

  public static final int tv_single_ok = 0x7f0a05a3;

  public static final int tv_tile = 0x7f0a05a4;

  public static final int tv_tip_left = 0x7f0a05a5;

  public static final int tv_tips = 0x7f0a05a6;

  public static final int tv_version = 0x7f0a05a7;

  public static final int tv_yes = 0x7f0a05a8;

  public static final int type_icon = 0x7f0a05a9;

  public static final int unit_price = 0x7f0a05ac;

  public static final int version_name = 0x7f0a05b5;

  public static final int videoView = 0x7f0a05b8;

  public static final int view = 0x7f0a05b9;

  public static final int view2 = 0x7f0a05ba;

  public static final int view_pager = 0x7f0a05bc;

  public static final int vipLayout = 0x7f0a05c2;

  public static final int webView = 0x7f0a05cb;

  public static final int webViewContainer = 0x7f0a05cc;

  public static final int wrap_check = 0x7f0a05d3;

  /**
   * This is a view ID, 0x7f0a05d4, not the layout-size constant
   * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2, and the two are not interchangeable.
   */
  public static final int wrap_content = 0x7f0a05d4;

  public static final int wrap_toolbox = 0x7f0a05d6;

  public static final int wv = 0x7f0a05d7;

  /**
   * This is the highest value in the class, 0x05dc, or 1500 in decimal, after a skip of four
   * entries from 0x05d7.
   */
  public static final int yes = 0x7f0a05dc;

  /**
   * Private and empty, so no instance can be made from outside; every member is static, so none is
   * ever needed.
   */
  private R$id() {}
}
