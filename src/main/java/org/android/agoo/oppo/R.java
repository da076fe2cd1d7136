package org.android.agoo.oppo;

public final class R {
	private R() {}

	public static final class string {
		private string() {}

		public static final int app_name = 0x7f120035;
		public static final int system_default_channel = 0x7f12021e;
	}

	public static final class color {
		private color() {}

		public static final int upush_notification_content_color = 0x7f06019e;
		public static final int upush_notification_title_color = 0x7f06019f;
	}

	public static final class id {
		private id() {}

		public static final int upush_notification_app_name = 0x7f0a0c15;
		public static final int upush_notification_banner = 0x7f0a0c16;
		public static final int upush_notification_content = 0x7f0a0c17;
		public static final int upush_notification_content_layout = 0x7f0a0c18;
		public static final int upush_notification_date = 0x7f0a0c19;
		public static final int upush_notification_large_iv = 0x7f0a0c1a;
		public static final int upush_notification_shade_iv = 0x7f0a0c1b;
		public static final int upush_notification_small_icon = 0x7f0a0c1c;
		public static final int upush_notification_title = 0x7f0a0c1d;
		public static final int upush_notification_top_layout = 0x7f0a0c1e;
	}

	public static final class layout {

		private layout() {}

		public static final int upush_notification_banner_layout = 0x7f0d03dd;
		public static final int upush_notification_shade_layout = 0x7f0d03de;
	}
}
