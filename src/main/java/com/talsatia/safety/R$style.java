/*
 * Holds one int style resource ID per field and nothing else: no methods, no instance state, and
 * no code in the class that reads the values. Android calls that take a style resource ID, such as
 * Activity.setTheme or TextView.setTextAppearance, accept these ints and resolve them against the
 * compiled resource table at run time. The source lists the fields roughly by name. The numbers
 * fall into two ranges: a low one with entry indices 0x0000 to 0x007c and a high one from 0x007d
 * to 0x0195. Fields that sit next to each other in the source can therefore be far apart in value.
 */
package com.talsatia.safety;

/**
 * Style resource IDs for the com.talsatia.safety package, one static final int per style. Each value
 * packs three fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x08 and a 16-bit entry index.
 * Every constant here shares the 0x7f08 high half, so only the low 16 bits tell two styles apart.
 * Because the fields are compile-time constants, javac copies the number into every class that
 * reads them. Changing a value here without recompiling those classes leaves them holding the old
 * number, which may then point at a different style or at none. The resource build assigns these
 * numbers, so adding, removing or renaming a style can renumber the others.
 */
public final class R$style {

		/**
		 * The entry index is id & 0xFFFF = 0x007d = 125. id >>> 24 yields the package byte 0x7f
		 * and (id >>> 16) & 0xFF yields the type byte 0x08. ActionBar opens the high range of
		 * indices, which from here mostly follows the source order down to Widget_MenuDrawer.
		 */
		public static final int ActionBar = 0x7f08007d;

		/**
		 * Subtracting two IDs from this class gives the gap between their entry indices, because
		 * the shared 0x7f08 halves cancel. For example, 0x7f08007e - 0x7f08007d = 1, so
		 * ActionBar_GoBack sits directly after ActionBar.
		 */
		public static final int ActionBar_GoBack = 0x7f08007e;

		public static final int ActionBar_Title = 0x7f08007f;

		/**
		 * Shares a name stem with Base_AlertDialog_AppCompat but no number pattern: this is 0x80
		 * and that one is 0x8e. No arithmetic on one ID reaches the other, so each must be
		 * referenced through its own field.
		 */
		public static final int AlertDialog_AppCompat = 0x7f080080;

		public static final int AlertDialog_AppCompat_Light = 0x7f080081;

		public static final int Animation_AppCompat_Dialog = 0x7f080082;

		public static final int Animation_AppCompat_DropDownUp = 0x7f080083;

		/**
		 * Entry index 0x0084 = 132. The top byte is 0x7f, which is below 0x80, so the sign bit is
		 * clear and every ID here is a positive int of about 2.13 billion. Ordinary signed
		 * comparison therefore orders these IDs the same way as their hex values.
		 */
		public static final int Background = 0x7f080084;

		public static final int Bar = 0x7f080085;

		public static final int Bar_Settings = 0x7f080086;

		/**
		 * Bar_Settings_Even and Bar_Settings_Odd hold consecutive indices, 0x87 and 0x88, as two
		 * separate fields. Nothing in the class maps a row number or parity to either of them, so
		 * any alternation between them has to choose the field by name.
		 */
		public static final int Bar_Settings_Even = 0x7f080087;

		public static final int Bar_Settings_Odd = 0x7f080088;

		public static final int Bar_User = 0x7f080089;

		public static final int Bar_User_Cfm = 0x7f08008a;

		public static final int Bar_User_Cfm_SignIn = 0x7f08008b;

		public static final int Bar_User_Edit_SignIn = 0x7f08008c;

		public static final int Bar_User_Edt = 0x7f08008d;

		public static final int Base_AlertDialog_AppCompat = 0x7f08008e;

		public static final int Base_AlertDialog_AppCompat_Light = 0x7f08008f;

		public static final int Base_Animation_AppCompat_Dialog = 0x7f080090;

		public static final int Base_Animation_AppCompat_DropDownUp = 0x7f080091;

		/**
		 * Listed before Base_DialogWindowTitle_AppCompat yet one higher in value, 0x93 against
		 * 0x92. Even adjacent fields can disagree between source order and numeric order, so sort
		 * by value, not by position, when ordering matters.
		 */
		public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f080093;

		public static final int Base_DialogWindowTitle_AppCompat = 0x7f080092;

		/**
		 * Falls in the low range: 0x002f = 47 is below ActionBar's 125 even though it appears
		 * later in the source. The Base_TextAppearance_AppCompat family uses both ranges, as the
		 * SearchResult entries below show.
		 */
		public static final int Base_TextAppearance_AppCompat = 0x7f08002f;

		public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f080030;

		public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f080031;

		/**
		 * Index 0x0019 = 25, far from its source neighbours Body2 (0x31) and Caption (0x32).
		 * Members of one name family need not hold adjacent numbers.
		 */
		public static final int Base_TextAppearance_AppCompat_Button = 0x7f080019;

		public static final int Base_TextAppearance_AppCompat_Caption = 0x7f080032;

		public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f080033;

		public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f080034;

		public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f080035;

		public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f080036;

		public static final int Base_TextAppearance_AppCompat_Headline = 0x7f080037;

		/**
		 * Index 0x0004 = 4. Inverse, Large_Inverse, Medium_Inverse, Small_Inverse, Subhead_Inverse
		 * and Title_Inverse in this family take indices 4 through 9 in that order. The source,
		 * however, interleaves them with their non-inverse partners.
		 */
		public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f080004;

		public static final int Base_TextAppearance_AppCompat_Large = 0x7f080038;

		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f080005;

		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f080039;

		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f08003a;

		public static final int Base_TextAppearance_AppCompat_Medium = 0x7f08003b;

		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f080006;

		public static final int Base_TextAppearance_AppCompat_Menu = 0x7f08003c;

		/**
		 * Index 0x0094 = 148 places this in the high range. Its own Subtitle and Title variants
		 * just below sit at 0x3d and 0x3e in the low range.
		 */
		public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f080094;

		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f08003d;

		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f08003e;

		public static final int Base_TextAppearance_AppCompat_Small = 0x7f08003f;

		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f080007;

		public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f080040;

		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f080008;

		public static final int Base_TextAppearance_AppCompat_Title = 0x7f080041;

		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f080009;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f080042;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f080043;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f080044;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f080045;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f080046;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f080047;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f080048;

		public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f080049;

		/**
		 * Button_Inverse is 0x0079 = 121, while the plain Widget_Button above is 0x0049 = 73. That
		 * is a gap of 48 between two styles whose names differ by one suffix.
		 */
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f080079;

		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f080095;

		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f08004a;

		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f08004b;

		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f08004c;

		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f08004d;

		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f080096;

		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f08004e;

		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f08004f;

		/**
		 * Listed before the Base_Theme_AppCompat fields but numbered after them. The overlays run
		 * from 0x9f to 0xa3, while the high-range Base_Theme_AppCompat variants (CompactMenu
		 * through Light_Dialog_MinWidth) take 0x97 to 0x9e.
		 */
		public static final int Base_ThemeOverlay_AppCompat = 0x7f08009f;

		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f0800a0;

		public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f0800a1;

		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0800a2;

		public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f0800a3;

		/**
		 * Index 0x0050 = 80, in the low range, unlike CompactMenu just below at 0x0097 = 151.
		 */
		public static final int Base_Theme_AppCompat = 0x7f080050;

		public static final int Base_Theme_AppCompat_CompactMenu = 0x7f080097;

		public static final int Base_Theme_AppCompat_Dialog = 0x7f08000a;

		/**
		 * Index 0x0001 = 1. Together with Base_Theme_AppCompat_Light_DialogWhenLarge at 2, it sits
		 * at the bottom of the table, just above Base_Widget_AppCompat_DrawerArrowToggle at 0.
		 */
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f080001;

		public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f080098;

		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f080099;

		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f08009a;

		public static final int Base_Theme_AppCompat_Light = 0x7f080051;

		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f08009b;

		public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f08000b;

		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f080002;

		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f08009c;

		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f08009d;

		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f08009e;

		/**
		 * The V11 dialog styles take 0x0c and 0x0d, directly after Base_Theme_AppCompat_Dialog
		 * (0x0a) and Base_Theme_AppCompat_Light_Dialog (0x0b). These four are contiguous in value
		 * although the source spreads them apart.
		 */
		public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f08000c;

		public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f08000d;

		public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x7f080015;

		public static final int Base_V12_Widget_AppCompat_EditText = 0x7f080016;

		public static final int Base_V21_Theme_AppCompat = 0x7f080052;

		public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f080053;

		public static final int Base_V21_Theme_AppCompat_Light = 0x7f080054;

		public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f080055;

		/**
		 * The V22 and V23 pairs hold 0x77–0x78 and 0x7a–0x7b.
		 * Base_TextAppearance_AppCompat_Widget_Button_Inverse sits between them at 0x79.
		 */
		public static final int Base_V22_Theme_AppCompat = 0x7f080077;

		public static final int Base_V22_Theme_AppCompat_Light = 0x7f080078;

		public static final int Base_V23_Theme_AppCompat = 0x7f08007a;

		public static final int Base_V23_Theme_AppCompat_Light = 0x7f08007b;

		/**
		 * The V11, V12, V21, V22 and V23 styles all sit in the low range. The V7 group instead
		 * lies in the high range, from 0xa4 = 164 through 0xa9.
		 */
		public static final int Base_V7_Theme_AppCompat = 0x7f0800a4;

		public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f0800a5;

		public static final int Base_V7_Theme_AppCompat_Light = 0x7f0800a6;

		public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f0800a7;

		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f0800a8;

		public static final int Base_V7_Widget_AppCompat_EditText = 0x7f0800a9;

		public static final int Base_Widget_AppCompat_ActionBar = 0x7f0800aa;

		public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f0800ab;

		public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f0800ac;

		public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f080056;

		public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f080057;

		public static final int Base_Widget_AppCompat_ActionButton = 0x7f080058;

		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f080059;

		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f08005a;

		public static final int Base_Widget_AppCompat_ActionMode = 0x7f0800ad;

		public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f0800ae;

		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f080017;

		public static final int Base_Widget_AppCompat_Button = 0x7f08005b;

		/**
		 * ButtonBar (0x5f) is listed before the Button_ fields yet is numbered above
		 * Button_Borderless (0x5c), Borderless_Colored (0x5d) and Button_Small (0x5e). Likewise,
		 * ButtonBar_AlertDialog is 0xb0 while Button_ButtonBar_AlertDialog just below is 0xaf.
		 */
		public static final int Base_Widget_AppCompat_ButtonBar = 0x7f08005f;

		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0800b0;

		public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f08005c;

		public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f08005d;

		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0800af;

		/**
		 * Index 0x007c = 124, the top of the low range and one below ActionBar's 125.
		 */
		public static final int Base_Widget_AppCompat_Button_Colored = 0x7f08007c;

		public static final int Base_Widget_AppCompat_Button_Small = 0x7f08005e;

		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f080060;

		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f080061;

		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0800b1;

		/**
		 * Entry index 0, yet the whole ID is 0x7f080000 = 127 * 16777216 + 8 * 65536 = 2131230720.
		 * Android treats resource ID 0 as no resource, and a check on the full int sees this value
		 * as nonzero. A test on id & 0xFFFF alone would read 0 for this style.
		 */
		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f080000;

		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0800b2;

		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f080062;

		public static final int Base_Widget_AppCompat_EditText = 0x7f080018;

		public static final int Base_Widget_AppCompat_ImageButton = 0x7f080063;

		public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0800b3;

		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0800b4;

		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0800b5;

		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f080064;

		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f080065;

		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f080066;

		public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f080067;

		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f080068;

		public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f080069;

		public static final int Base_Widget_AppCompat_ListView = 0x7f08006a;

		public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f08006b;

		public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f08006c;

		public static final int Base_Widget_AppCompat_PopupMenu = 0x7f08006d;

		public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f08006e;

		public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0800b6;

		/**
		 * ProgressBar and ProgressBar_Horizontal take 0x0e and 0x0f, directly below
		 * Platform_AppCompat at 0x10.
		 */
		public static final int Base_Widget_AppCompat_ProgressBar = 0x7f08000e;

		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f08000f;

		public static final int Base_Widget_AppCompat_RatingBar = 0x7f08006f;

		public static final int Base_Widget_AppCompat_SearchView = 0x7f0800b7;

		public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f0800b8;

		public static final int Base_Widget_AppCompat_SeekBar = 0x7f080070;

		public static final int Base_Widget_AppCompat_Spinner = 0x7f080071;

		/**
		 * Spinner_Underlined is 0x0003 = 3 while the plain Base_Widget_AppCompat_Spinner above is
		 * 0x0071 = 113. A suffix does not keep a variant near its base entry.
		 */
		public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f080003;

		public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f080072;

		public static final int Base_Widget_AppCompat_Toolbar = 0x7f0800b9;

		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f080073;

		/**
		 * Index 0x00ba = 186. BlockH and BlockV are consecutive at 0xba and 0xbb, in the same
		 * order as the source.
		 */
		public static final int BlockH = 0x7f0800ba;

		public static final int BlockV = 0x7f0800bb;

		public static final int BottomDialog = 0x7f0800bc;

		public static final int BottomDlgAnimStyle = 0x7f0800bd;

		/**
		 * ChatItem through ChatItemTime occupy 0xbe to 0xc8: 0xc8 - 0xbe + 1 = 11 consecutive
		 * indices in source order. For this block, position in the file and value agree.
		 */
		public static final int ChatItem = 0x7f0800be;

		public static final int ChatItemAvatar = 0x7f0800bf;

		public static final int ChatItemAvatar_Rec = 0x7f0800c0;

		public static final int ChatItemAvatar_Send = 0x7f0800c1;

		public static final int ChatItemContent = 0x7f0800c2;

		public static final int ChatItemContent_Rec = 0x7f0800c3;

		public static final int ChatItemContent_Send = 0x7f0800c4;

		public static final int ChatItemMain = 0x7f0800c5;

		public static final int ChatItemSendFail = 0x7f0800c6;

		public static final int ChatItemSending = 0x7f0800c7;

		public static final int ChatItemTime = 0x7f0800c8;

		public static final int ChatOperate = 0x7f0800c9;

		public static final int ChatOperateContainer = 0x7f0800ca;

		/**
		 * Crop through Crop_DoneCancelBar take 0xcb to 0xd0 in source order.
		 * Crop_ActionButtonText_Cancel (0xce) and Crop_ActionButtonText_Done (0xcf) differ by one,
		 * but no rule here ties them together, so each is read through its own name.
		 */
		public static final int Crop = 0x7f0800cb;

		public static final int Crop_ActionButton = 0x7f0800cc;

		public static final int Crop_ActionButtonText = 0x7f0800cd;

		public static final int Crop_ActionButtonText_Cancel = 0x7f0800ce;

		public static final int Crop_ActionButtonText_Done = 0x7f0800cf;

		public static final int Crop_DoneCancelBar = 0x7f0800d0;

		public static final int DialogButton = 0x7f0800d1;

		public static final int DialogItem = 0x7f0800d2;

		public static final int DvdH = 0x7f0800d3;

		public static final int DvdH_Settings = 0x7f0800d4;

		public static final int DvdV = 0x7f0800d5;

		public static final int DvdV_ActionBar = 0x7f0800d6;

		public static final int DvdV_UserBarElement = 0x7f0800d7;

		public static final int Element = 0x7f0800d8;

		public static final int Element_UserEdtBar = 0x7f0800d9;

		public static final int FragTab = 0x7f0800da;

		/**
		 * Each field is a compile-time constant, so any of them can serve as a case label in a
		 * switch over style IDs. Two labels that hold the same value would be a compile error.
		 */
		public static final int Global_ActionBar = 0x7f0800db;

		public static final int Global_ActionBar_Layout = 0x7f0800dc;

		/**
		 * Index 0x00dd = 221. If an int like this is passed to Activity.setTheme, that call has to
		 * come before setContentView; otherwise views already inflated keep the previous theme.
		 */
		public static final int Global_Theme = 0x7f0800dd;

		/**
		 * Input through Input_User_SignIn_Pwd run from 0xde to 0xe2 in source order, and the
		 * Layout fields continue at 0xe3.
		 */
		public static final int Input = 0x7f0800de;

		public static final int Input_User = 0x7f0800df;

		public static final int Input_User_Pwd = 0x7f0800e0;

		public static final int Input_User_SignIn = 0x7f0800e1;

		public static final int Input_User_SignIn_Pwd = 0x7f0800e2;

		public static final int LayoutH = 0x7f0800e3;

		public static final int LayoutHWrap = 0x7f0800e4;

		public static final int LayoutV = 0x7f0800e5;

		public static final int LayoutVWrap = 0x7f0800e6;

		public static final int LayoutWrap = 0x7f0800e7;

		public static final int MessageAvatar = 0x7f0800e8;

		public static final int MessageTxt = 0x7f0800e9;

		public static final int MessageTxt_Name = 0x7f0800ea;

		public static final int MessageTxt_Name_V = 0x7f0800eb;

		public static final int MessageTxt_Unread = 0x7f0800ec;

		public static final int MessageTxt_V = 0x7f0800ed;

		public static final int NearIcon = 0x7f0800ee;

		public static final int NearTxt = 0x7f0800ef;

		public static final int NearTxt_Name = 0x7f0800f0;

		/**
		 * Platform_AppCompat and its Light form take 0x10 and 0x11, and the V11 pair takes 0x12
		 * and 0x13. Platform_Widget_AppCompat_Spinner is 0x14. The V14 pair then jumps to 0x1a and
		 * 0x1b, past other entries at 0x15 to 0x19.
		 */
		public static final int Platform_AppCompat = 0x7f080010;

		public static final int Platform_AppCompat_Light = 0x7f080011;

		/**
		 * The three Platform_ThemeOverlay fields sit at 0x74 to 0x76, just below the V22 pair at
		 * 0x77, and far from the Platform_AppCompat entries at 0x10.
		 */
		public static final int Platform_ThemeOverlay_AppCompat = 0x7f080074;

		public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f080075;

		public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f080076;

		public static final int Platform_V11_AppCompat = 0x7f080012;

		public static final int Platform_V11_AppCompat_Light = 0x7f080013;

		public static final int Platform_V14_AppCompat = 0x7f08001a;

		public static final int Platform_V14_AppCompat_Light = 0x7f08001b;

		public static final int Platform_Widget_AppCompat_Spinner = 0x7f080014;

		public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f080021;

		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f080022;

		public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f080023;

		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f080024;

		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f080025;

		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f080026;

		/**
		 * SearchView_MagIcon is listed before the Search_DropDown fields but holds 0x2c, above
		 * their 0x27 to 0x2b. Again, source order and numeric order differ.
		 */
		public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f08002c;

		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f080027;

		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f080028;

		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f080029;

		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f08002a;

		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f08002b;

		/**
		 * The RtlUnderlay pair holds 0x2d and 0x2e. Index 0x2f then belongs to
		 * Base_TextAppearance_AppCompat, so the low range runs across name families without a
		 * break here.
		 */
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f08002d;

		public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f08002e;

		/**
		 * Index 0x00f1 = 241.
		 */
		public static final int SafetyCB = 0x7f0800f1;

		public static final int SettingsTag = 0x7f0800f2;

		public static final int SettingsTag_Go = 0x7f0800f3;

		public static final int SettingsTag_IMG = 0x7f0800f4;

		public static final int SettingsTxt = 0x7f0800f5;

		public static final int SettingsTxt_Person = 0x7f0800f6;

		public static final int SettingsTxt_PersonTag = 0x7f0800f7;

		public static final int ShowContactIcon = 0x7f0800f8;

		public static final int ShowContactLayout = 0x7f0800f9;

		public static final int ShowContactLayoutElement = 0x7f0800fa;

		public static final int ShowContactLayoutElement_Avatar = 0x7f0800fb;

		public static final int ShowContactTxt = 0x7f0800fc;

		public static final int ShowContactTxt_First = 0x7f0800fd;

		public static final int ShowContactTxt_Name = 0x7f0800fe;

		public static final int ShowContactTxt_Phone = 0x7f0800ff;

		/**
		 * 0x0100 = 256 is the first index in source order that needs more than one byte. The entry
		 * field is 16 bits wide, so it can reach 0xFFFF = 65535 without touching the type byte.
		 */
		public static final int ShowContactTxt_ShareLoc = 0x7f080100;

		public static final int SignInOther = 0x7f080101;

		public static final int Tag = 0x7f080102;

		public static final int Tag_Pwd = 0x7f080103;

		public static final int Tag_User = 0x7f080104;

		public static final int Tag_User_Cls = 0x7f080105;

		/**
		 * Index 0x0106 = 262. The TextAppearance_AppCompat fields from here through
		 * Widget_TextView_SpinnerItem occupy 0x106 to 0x131 in source order: 0x131 - 0x106 + 1 =
		 * 44 indices with no gap.
		 */
		public static final int TextAppearance_AppCompat = 0x7f080106;

		public static final int TextAppearance_AppCompat_Body1 = 0x7f080107;

		public static final int TextAppearance_AppCompat_Body2 = 0x7f080108;

		public static final int TextAppearance_AppCompat_Button = 0x7f080109;

		public static final int TextAppearance_AppCompat_Caption = 0x7f08010a;

		public static final int TextAppearance_AppCompat_Display1 = 0x7f08010b;

		public static final int TextAppearance_AppCompat_Display2 = 0x7f08010c;

		public static final int TextAppearance_AppCompat_Display3 = 0x7f08010d;

		public static final int TextAppearance_AppCompat_Display4 = 0x7f08010e;

		public static final int TextAppearance_AppCompat_Headline = 0x7f08010f;

		public static final int TextAppearance_AppCompat_Inverse = 0x7f080110;

		public static final int TextAppearance_AppCompat_Large = 0x7f080111;

		public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f080112;

		public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f080113;

		public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f080114;

		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f080115;

		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f080116;

		public static final int TextAppearance_AppCompat_Medium = 0x7f080117;

		public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f080118;

		public static final int TextAppearance_AppCompat_Menu = 0x7f080119;

		public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f08011a;

		public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f08011b;

		public static final int TextAppearance_AppCompat_Small = 0x7f08011c;

		public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f08011d;

		public static final int TextAppearance_AppCompat_Subhead = 0x7f08011e;

		public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f08011f;

		public static final int TextAppearance_AppCompat_Title = 0x7f080120;

		public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f080121;

		public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f080122;

		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f080123;

		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f080124;

		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f080125;

		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f080126;

		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f080127;

		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f080128;

		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f080129;

		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f08012a;

		public static final int TextAppearance_AppCompat_Widget_Button = 0x7f08012b;

		public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f08012c;

		public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f08012d;

		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f08012e;

		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f08012f;

		public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f080130;

		public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f080131;

		/**
		 * The StatusBar fields drop back into the low range at 0x1c to 0x20, between the 0x131
		 * above and the 0x132 below.
		 */
		public static final int TextAppearance_StatusBar_EventContent = 0x7f08001c;

		public static final int TextAppearance_StatusBar_EventContent_Info = 0x7f08001d;

		public static final int TextAppearance_StatusBar_EventContent_Line2 = 0x7f08001e;

		public static final int TextAppearance_StatusBar_EventContent_Time = 0x7f08001f;

		public static final int TextAppearance_StatusBar_EventContent_Title = 0x7f080020;

		/**
		 * Index 0x0132 continues directly from 0x0131 above. The StatusBar fields listed in
		 * between do not interrupt the numbering.
		 */
		public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f080132;

		public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f080133;

		public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f080134;

		/**
		 * Listed before the Theme_AppCompat fields yet numbered after them. The overlays run from
		 * 0x143 to 0x147, while Theme_AppCompat through Theme_AppCompat_NoActionBar take 0x135 to
		 * 0x142.
		 */
		public static final int ThemeOverlay_AppCompat = 0x7f080143;

		public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f080144;

		public static final int ThemeOverlay_AppCompat_Dark = 0x7f080145;

		public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f080146;

		public static final int ThemeOverlay_AppCompat_Light = 0x7f080147;

		public static final int Theme_AppCompat = 0x7f080135;

		public static final int Theme_AppCompat_CompactMenu = 0x7f080136;

		public static final int Theme_AppCompat_Dialog = 0x7f080137;

		/**
		 * DialogWhenLarge is 0x13a although it is listed before Dialog_Alert (0x138) and
		 * Dialog_MinWidth (0x139). The Light forms repeat this order at 0x13e, 0x13f and 0x140.
		 */
		public static final int Theme_AppCompat_DialogWhenLarge = 0x7f08013a;

		public static final int Theme_AppCompat_Dialog_Alert = 0x7f080138;

		public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f080139;

		public static final int Theme_AppCompat_Light = 0x7f08013b;

		public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f08013c;

		public static final int Theme_AppCompat_Light_Dialog = 0x7f08013d;

		public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f080140;

		public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f08013e;

		public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f08013f;

		public static final int Theme_AppCompat_Light_NoActionBar = 0x7f080141;

		public static final int Theme_AppCompat_NoActionBar = 0x7f080142;

		/**
		 * The three TipsSendVoice fields hold 0x148 to 0x14a, directly after the last ThemeOverlay
		 * at 0x147.
		 */
		public static final int TipsSendVoiceHalf = 0x7f080148;

		public static final int TipsSendVoiceImg = 0x7f080149;

		public static final int TipsSendVoiceTxt = 0x7f08014a;

		public static final int TrailIcon = 0x7f08014b;

		public static final int TrailTxt = 0x7f08014c;

		public static final int TrailTxt_Address = 0x7f08014d;

		public static final int TrailTxt_Tag = 0x7f08014e;

		public static final int TrailTxt_Time = 0x7f08014f;

		/**
		 * Index 0x0150 = 336.
		 */
		public static final int Widget = 0x7f080150;

		public static final int Widget_AppCompat_ActionBar = 0x7f080151;

		public static final int Widget_AppCompat_ActionBar_Solid = 0x7f080152;

		public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f080153;

		public static final int Widget_AppCompat_ActionBar_TabText = 0x7f080154;

		public static final int Widget_AppCompat_ActionBar_TabView = 0x7f080155;

		public static final int Widget_AppCompat_ActionButton = 0x7f080156;

		public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f080157;

		public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f080158;

		public static final int Widget_AppCompat_ActionMode = 0x7f080159;

		public static final int Widget_AppCompat_ActivityChooserView = 0x7f08015a;

		public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f08015b;

		public static final int Widget_AppCompat_Button = 0x7f08015c;

		/**
		 * ButtonBar is 0x162, one above Button_Small at 0x161, even though the source places it
		 * before the Button_ fields. This matches the Base_ ButtonBar case.
		 */
		public static final int Widget_AppCompat_ButtonBar = 0x7f080162;

		public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f080163;

		public static final int Widget_AppCompat_Button_Borderless = 0x7f08015d;

		public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f08015e;

		public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f08015f;

		public static final int Widget_AppCompat_Button_Colored = 0x7f080160;

		public static final int Widget_AppCompat_Button_Small = 0x7f080161;

		public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f080164;

		public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f080165;

		public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f080166;

		public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f080167;

		public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f080168;

		public static final int Widget_AppCompat_EditText = 0x7f080169;

		public static final int Widget_AppCompat_ImageButton = 0x7f08016a;

		public static final int Widget_AppCompat_Light_ActionBar = 0x7f08016b;

		public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f08016c;

		public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f08016d;

		public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f08016e;

		public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f08016f;

		public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f080170;

		public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f080171;

		public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f080172;

		public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f080173;

		public static final int Widget_AppCompat_Light_ActionButton = 0x7f080174;

		public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f080175;

		public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f080176;

		public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f080177;

		public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f080178;

		public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f080179;

		public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f08017a;

		public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f08017b;

		public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f08017c;

		public static final int Widget_AppCompat_Light_PopupMenu = 0x7f08017d;

		public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f08017e;

		public static final int Widget_AppCompat_Light_SearchView = 0x7f08017f;

		public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f080180;

		public static final int Widget_AppCompat_ListPopupWindow = 0x7f080181;

		public static final int Widget_AppCompat_ListView = 0x7f080182;

		public static final int Widget_AppCompat_ListView_DropDown = 0x7f080183;

		public static final int Widget_AppCompat_ListView_Menu = 0x7f080184;

		public static final int Widget_AppCompat_PopupMenu = 0x7f080185;

		public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f080186;

		public static final int Widget_AppCompat_PopupWindow = 0x7f080187;

		/**
		 * Widget_AppCompat_ProgressBar is 0x188 = 392 while Base_Widget_AppCompat_ProgressBar is
		 * 0x0e = 14. They are separate resources with unrelated numbers.
		 */
		public static final int Widget_AppCompat_ProgressBar = 0x7f080188;

		public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f080189;

		public static final int Widget_AppCompat_RatingBar = 0x7f08018a;

		public static final int Widget_AppCompat_SearchView = 0x7f08018b;

		public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f08018c;

		public static final int Widget_AppCompat_SeekBar = 0x7f08018d;

		public static final int Widget_AppCompat_Spinner = 0x7f08018e;

		public static final int Widget_AppCompat_Spinner_DropDown = 0x7f08018f;

		public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f080190;

		public static final int Widget_AppCompat_Spinner_Underlined = 0x7f080191;

		public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f080192;

		public static final int Widget_AppCompat_Toolbar = 0x7f080193;

		public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f080194;

		/**
		 * The last field in the source, with entry index 0x0195 = 405. To turn an ID back into its
		 * name at run time, Resources.getResourceEntryName(id) asks the resource table, since this
		 * class offers no reverse lookup.
		 */
		public static final int Widget_MenuDrawer = 0x7f080195;
	}
