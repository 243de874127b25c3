package androidx.cardview;

public final class R {
	public static final class attr {
		public static int cardBackgroundColor = 0x7f040093;
		public static int cardCornerRadius = 0x7f040094;
		public static int cardElevation = 0x7f040095;
		public static int cardMaxElevation = 0x7f040097;
		public static int cardPreventCornerOverlap = 0x7f040098;
		public static int cardUseCompatPadding = 0x7f040099;
		public static int cardViewStyle = 0x7f04009a;
		public static int contentPadding = 0x7f040121;
		public static int contentPaddingBottom = 0x7f040122;
		public static int contentPaddingLeft = 0x7f040124;
		public static int contentPaddingRight = 0x7f040125;
		public static int contentPaddingTop = 0x7f040127;
		private attr() {}
	}
	public static final class color {
		public static int cardview_dark_background = 0x7f060032;
		public static int cardview_light_background = 0x7f060033;
		public static int cardview_shadow_end_color = 0x7f060034;
		public static int cardview_shadow_start_color = 0x7f060035;
		private color() {}
	}
	public static final class dimen {
		public static int cardview_compat_inset_shadow = 0x7f070056;
		public static int cardview_default_elevation = 0x7f070057;
		public static int cardview_default_radius = 0x7f070058;
		private dimen() {}
	}
	public static final class style {
		public static int Base_CardView = 0x7f120010;
		public static int CardView = 0x7f120114;
		public static int CardView_Dark = 0x7f120115;
		public static int CardView_Light = 0x7f120116;
		private style() {}
	}
	public static final class styleable {
		public static int CardView_android_minHeight = 1;
		public static int CardView_android_minWidth = 0;
		public static int CardView_cardBackgroundColor = 2;
		public static int CardView_cardCornerRadius = 3;
		public static int CardView_cardElevation = 4;
		public static int CardView_cardMaxElevation = 5;
		public static int CardView_cardPreventCornerOverlap = 6;
		public static int CardView_cardUseCompatPadding = 7;
		public static int CardView_contentPadding = 8;
		public static int CardView_contentPaddingBottom = 9;
		public static int CardView_contentPaddingLeft = 10;
		public static int CardView_contentPaddingRight = 11;
		public static int CardView_contentPaddingTop = 12;
		public static int[] CardView = new int[] { 16843071, 16843072, 2130968723, 2130968724, 2130968725, 2130968727, 2130968728, 2130968729, 2130968865, 2130968866, 2130968868, 2130968869, 2130968871 };
		private styleable() {}
	}
	private R() {}
}
