/*
 * Static helpers grouped by section: dp to pixel conversion, a RecyclerView divider, date parsing
 * and display, string formatting, hashing and Base64, OkHttp request bodies, device checks, app
 * file folders, Glide image loading, attachment opening and home-screen function routing. Every
 * time helper goes through the private parse, which cleans the text and tries several patterns,
 * and format, which builds a new SimpleDateFormat in Locale.CHINA for each call. So unreadable
 * input becomes 0 milliseconds, or the original text when formatting. File-type checks share
 * suffix and the extension arrays. Function ids map to a screen and an icon through two switches,
 * and startActivity adds extras for particular ids.
 */
package com.vallador.zw_pt.doubleflyer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FileState;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceInfo;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.*;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ScreenImageDialog;
import com.zw.baselibrary.base.BaseHolder;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.Pair;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 通用工具：尺寸、时间格式、文件路径、图片加载、首页功能入口等
 */
public class CommonUtils {

    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    private static final String YMDHM = "yyyy-MM-dd HH:mm";
    private static final String YMD = "yyyy-MM-dd";
    /**
     * Sunday comes first; getWeekCN maps code 7 to index 0 through i % 7.
     */
    private static final String[] WEEK_CN = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * Lowercase extensions, matched against suffix(), which lowercases as well.
     */
    private static final String[] IMAGE = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};
    private static final String[] VIDEO = {"mp4", "3gp", "avi", "mov", "rmvb", "mkv", "flv", "wmv"};
    private static final String[] AUDIO = {"mp3", "wav", "amr", "aac", "m4a", "ogg"};
    private static final String[] OFFICE = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt"};

    // ---------------- 尺寸 ----------------

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: density 1.5 and 3 dp give
        // 4.5 + 0.5, which is 5.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // ---------------- 列表分割线 ----------------

    public static RecyclerView.ItemDecoration setDivideDecoration(Context context) {
        // The short overloads pass their margins through as left and right indents, with 0 for
        // missing ones, and showLast false unless it is given.
        return setDivideDecoration(context, 0, 0, false);
    }

    public static RecyclerView.ItemDecoration setDivideDecoration(Context context, int margin) {
        return setDivideDecoration(context, margin, margin, false);
    }

    public static RecyclerView.ItemDecoration setDivideDecoration(Context context, int margin, boolean showLast) {
        return setDivideDecoration(context, margin, margin, showLast);
    }

    public static RecyclerView.ItemDecoration setDivideDecoration(Context context, int left, int right) {
        return setDivideDecoration(context, left, right, false);
    }

    /**
     * 1px 分割线，left/right 为左右缩进(dp)，showLast 为最后一项下方是否也画线
     */
    public static RecyclerView.ItemDecoration setDivideDecoration(Context context, int left, int right, boolean showLast) {
        // The height is a fixed 1 px and is not converted; only the indents are converted from dp.
        return new DivideDecoration(1, dip2px(context, left), dip2px(context, right), Color.parseColor("#E3E3E3"), showLast);
    }

    /**
     * height 为分割线高度(dp)，color 为颜色资源
     */
    public static RecyclerView.ItemDecoration setDivideDecoration(Context context, int height, int left, int right, int color, boolean showLast) {
        // Here the height is converted from dp too, and color is a color resource id resolved
        // through ResourceUtils.
        return new DivideDecoration(dip2px(context, height), dip2px(context, left), dip2px(context, right),
                ResourceUtils.getColor(context, color), showLast);
    }

    /**
     * Reserves a gap below each item and paints a line of the given height and color into it.
     */
    private static class DivideDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final int height;
        private final int left;
        private final int right;
        private final boolean showLast;

        DivideDecoration(int height, int left, int right, int color, boolean showLast) {
            this.height = height;
            this.left = left;
            this.right = right;
            this.showLast = showLast;
            paint.setColor(color);
        }

        /**
         * The last adapter position gets no line unless showLast is set. Example: with 5 items,
         * positions 0 to 3 get a line and 4 does not.
         */
        private boolean hasLine(View view, RecyclerView parent) {
            int position = parent.getChildAdapterPosition(view);
            // With no adapter, count is 0, so no child gets a line unless showLast is set.
            int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            return showLast || position < count - 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The bottom offset creates the gap that onDraw paints, so both must use hasLine to
            // agree.
            outRect.set(0, 0, 0, hasLine(view, parent) ? height : 0);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // The line spans the parent's inner width minus the left and right indents.
            int l = parent.getPaddingLeft() + left;
            int r = parent.getWidth() - parent.getPaddingRight() - right;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (!hasLine(child, parent)) continue;
                // Drawing starts below the child's bottom margin, where the offset gap begins.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(l, top, r, top + height, paint);
            }
        }
    }

    // ---------------- 时间 ----------------

    private static String format(String pattern, Date date) {
        // A new formatter is built for each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 依次按 年月日时分秒、年月日时分、年月日、yyyy年MM月dd日 HH:mm、yyyy年MM月dd日、时分秒、时分 解析，都不成功返回 null
     */
    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) return null;
        // "T" and "/" are replaced first, so ISO-style or slash-separated text reaches the
        // dash-and-space patterns; empty input returns null before any parsing.
        return TimeUtils.parse(time.trim().replace("T", " ").replace("/", "-"), YMDHMS, YMDHM, YMD,
                "yyyy年MM月dd日 HH:mm", "yyyy年MM月dd日", "HH:mm:ss", "HH:mm");
    }

    /**
     * 0 stands for empty or unparseable input; the callers below rely on this.
     */
    private static long millis(String time) {
        Date d = parse(time);
        return d == null ? 0 : d.getTime();
    }

    /**
     * Unparseable text is returned unchanged, and null becomes empty, so the raw value is still
     * shown.
     */
    private static String conversion(String time, String pattern) {
        Date d = parse(time);
        return d == null ? (time == null ? "" : time) : format(pattern, d);
    }

    /**
     * 今天 yyyy-MM-dd
     */
    public static String getCurrentTime() {
        return format(YMD, new Date());
    }

    public static String getCurrentTime(long time) {
        return format(YMD, new Date(time));
    }

    public static String getCurrentTime(Date date) {
        return format(YMD, date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转毫秒，解析失败为 0
     */
    public static long getCurrentTime(String time) {
        // Accepts any pattern parse understands, exactly like getCurrentTimeNoSecond.
        return millis(time);
    }

    public static long getCurrentTimeNoSecond(String time) {
        return millis(time);
    }

    /**
     * 当天零点的毫秒，解析失败为 0
     */
    public static long getCurrentTimeNoHms(String time) {
        Date d = parse(time);
        // Formats to the date only and parses again, which drops the time of day and gives local
        // midnight.
        return d == null ? 0 : millis(format(YMD, d));
    }

    public static String getCurrentTimeSecond() {
        return format(YMDHMS, new Date());
    }

    public static String getCurrentTimeAll(long time) {
        return format(YMDHMS, new Date(time));
    }

    public static String getCurrentMinuteTime(Date date) {
        return format(YMDHM, date);
    }

    public static String getCurrentTimeHM(Date date) {
        return format("HH:mm", date);
    }

    public static String getCurrentDay() {
        return format(YMD, new Date());
    }

    public static Date getDateByYMDHMS(String time) {
        return parse(time);
    }

    public static String conversionTimeFirst(String time) {
        return conversion(time, YMDHM);
    }

    public static String conversionTimeSecond(String time) {
        return conversion(time, YMD);
    }

    public static String conversionTimeThird(String time) {
        return conversion(time, "MM-dd HH:mm");
    }

    public static String conversionTimeFour(String time) {
        return conversion(time, "yyyy年MM月dd日");
    }

    public static String conversionTimeFive(String time) {
        return conversion(time, "HH:mm");
    }

    public static String conversionTimeSix(String time) {
        return conversion(time, "MM月dd日 HH:mm");
    }

    public static String conversionTimeSeven(String time) {
        return conversion(time, "MM月dd日");
    }

    public static String conversionTimeEight(String time) {
        return conversion(time, "yyyy/MM/dd HH:mm");
    }

    public static String conversionTimeNoSecond(String time) {
        return conversion(time, YMDHM);
    }

    public static String conversionTimeNoYear(String time) {
        return conversion(time, "MM-dd HH:mm");
    }

    public static String conversionTimeOnlyDay(String time) {
        return conversion(time, YMD);
    }

    public static String conversionSiteTime(String time) {
        return conversion(time, "MM月dd日");
    }

    public static String conversionYMD_MD(String time) {
        return conversion(time, "MM月dd日");
    }

    public static String conversionHM(long time) {
        return format("HH:mm", new Date(time));
    }

    /**
     * 今天显示 今天 HH:mm，昨天显示 昨天 HH:mm，今年显示 MM-dd HH:mm，其余 yyyy-MM-dd HH:mm
     */
    public static String conversionTimeOptimize(String time) {
        Date d = parse(time);
        if (d == null) return time == null ? "" : time;
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // The year is checked first, so day-of-year differences are compared only within the same
        // calendar year.
        if (c.get(Calendar.YEAR) != now.get(Calendar.YEAR)) return format(YMDHM, d);
        // A future time gives a negative count and falls through to the month-day format.
        int days = now.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);
        if (days == 0) return "今天 " + format("HH:mm", d);
        if (days == 1) return "昨天 " + format("HH:mm", d);
        return format("MM-dd HH:mm", d);
    }

    public static String formatDatetime(String time) {
        return conversion(time, YMDHM);
    }

    public static String formatDatetime(String time, String pattern) {
        return conversion(time, pattern);
    }

    /**
     * 取 HH:mm:ss 的 HH:mm
     */
    public static String subString(String time) {
        if (time == null) return "";
        // Keeps the first five characters, so "08:30:00" becomes "08:30"; shorter text is returned
        // as it is.
        return time.length() > 5 ? time.substring(0, 5) : time;
    }

    /**
     * 给定时间距现在的毫秒数，已过去为 0
     */
    public static long betweenTimeMillis(String time) {
        return betweenTimeMillis(time, System.currentTimeMillis());
    }

    public static long betweenTimeMillis(String time, long now) {
        // Past times clamp to 0; unparseable text gives 0 minus now, which also clamps to 0.
        return Math.max(0, millis(time) - now);
    }

    public static long dateToTimeMillis(String time) {
        // Not clamped: negative once the time has passed, and for unparseable text.
        return millis(time) - System.currentTimeMillis();
    }

    public static int daysBetween(String time, Date date) {
        long start = getCurrentTimeNoHms(time);
        long end = getCurrentTimeNoHms(format(YMD, date));
        // Both ends are midnights, so dividing by a day in milliseconds gives whole days; the
        // result is positive when date is after time, for example 2 when time is two days earlier.
        return (int) ((end - start) / (24 * 3600 * 1000L));
    }

    public static boolean isSameDay(String start, String end) {
        // Unparseable values are compared as raw text.
        return conversion(start, YMD).equals(conversion(end, YMD));
    }

    /**
     * 截止时间的剩余时长，过了截止时间为 已结束
     */
    public static String calculateTime(String end) {
        long between = betweenTimeMillis(end);
        if (between <= 0) return "已结束";
        // Minutes are truncated: 90 minutes left shows 1 hour, 1500 minutes shows 1 day, and
        // anything under a minute shows 1 minute.
        long minutes = between / 60000;
        if (minutes >= 24 * 60) return "剩余" + minutes / (24 * 60) + "天";
        if (minutes >= 60) return "剩余" + minutes / 60 + "小时";
        return "剩余" + Math.max(minutes, 1) + "分钟";
    }

    /**
     * 动态发布时间：刚刚、n分钟前、n小时前、昨天、MM-dd HH:mm、yyyy-MM-dd
     */
    public static String calculateDynamicTime(String time) {
        Date d = parse(time);
        if (d == null) return time == null ? "" : time;
        // A future time gives negative minutes and so counts as just now.
        long minutes = (System.currentTimeMillis() - d.getTime()) / 60000;
        if (minutes < 1) return "刚刚";
        if (minutes < 60) return minutes + "分钟前";
        if (minutes < 24 * 60) return minutes / 60 + "小时前";
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Past one day: another year shows the date only, the previous day of the year shows
        // yesterday with the time, and anything else shows month-day and time.
        if (c.get(Calendar.YEAR) != now.get(Calendar.YEAR)) return format(YMD, d);
        if (now.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR) == 1) return "昨天 " + format("HH:mm", d);
        return format("MM-dd HH:mm", d);
    }

    /**
     * 作业用时
     */
    public static String calculateWorkTime(String start, String end) {
        // Negative spans clamp to 0. Example: 135 minutes gives 2 hours 15 minutes, and 120 gives
        // 2 hours with no minutes part.
        long minutes = (millis(end) - millis(start)) / 60000;
        if (minutes < 0) minutes = 0;
        if (minutes < 60) return "用时" + minutes + "分钟";
        return "用时" + minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分钟");
    }

    public static String getSafeMonthOrDay(int value) {
        // Single digits get a leading zero, so 7 becomes "07".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * 值班星期编码 1-7、all
     */
    public static String getWeek(String code) {
        if ("all".equals(code)) return "全部";
        try {
            int i = Integer.parseInt(code);
            // Codes 1 to 7 map to Monday through Sunday through index i - 1; non-numeric or
            // out-of-range codes give "".
            if (i >= 1 && i <= 7) return "周" + "一二三四五六日".charAt(i - 1);
        } catch (NumberFormatException ignored) {
        }
        return "";
    }

    public static String getWeekCN(String code) {
        if ("all".equals(code)) return "全部";
        try {
            int i = Integer.parseInt(code);
            // 7 % 7 is 0, which is Sunday, and 1 to 6 map to Monday through Saturday.
            if (i >= 1 && i <= 7) return WEEK_CN[i % 7];
        } catch (NumberFormatException ignored) {
        }
        return "";
    }

    /**
     * 请假天数，整数去掉 .0
     */
    public static String handleVacateDay(double day) {
        // Whole values drop the fraction, so 2.0 gives "2", while 1.5 stays "1.5".
        if (day == (long) day) return String.valueOf((long) day);
        return String.valueOf(day);
    }

    /**
     * 应签到时间落在请假区间内的请假信息，多条以 , 分隔；withTime 时附带请假起止时间
     */
    public static String checkSignInLeaveInfo(List<LocationAttendanceInfo.SignInAskLeaves> leaves, String date, String shouldTime, boolean withTime) {
        if (leaves == null || leaves.isEmpty()) return "";
        // The date and the due time are joined with a space and parsed together; both leave bounds
        // are inclusive, and an unparseable bound becomes 0.
        long current = getCurrentTimeNoSecond(date + " " + shouldTime);
        StringBuilder sb = new StringBuilder();
        for (LocationAttendanceInfo.SignInAskLeaves leave : leaves) {
            if (current >= getCurrentTime(leave.getStart_time()) && current <= getCurrentTime(leave.getEnd_time())) {
                if (sb.length() > 0) sb.append(",");
                sb.append(leave.getLeave_type());
                if (withTime) {
                    sb.append(conversionTimeNoYear(leave.getStart_time())).append("至").append(conversionTimeNoYear(leave.getEnd_time()));
                }
            }
        }
        return sb.toString();
    }

    public static String checkSignOffLeaveInfo(List<LocationAttendanceInfo.SignInAskLeaves> leaves, String date, String shouldTime, boolean withTime) {
        // Sign-off runs exactly the same check as sign-in.
        return checkSignInLeaveInfo(leaves, date, shouldTime, withTime);
    }

    // ---------------- 字符串 ----------------

    public static String getNullString(String s) {
        return s == null ? "" : s;
    }

    public static String getNullCNString(String s) {
        return TextUtils.isEmpty(s) ? "未填写" : s;
    }

    public static boolean isPhoneNumber(String phone) {
        // Eleven digits, starting with 1 and then a digit from 3 to 9.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    public static String listToString(List<Integer> list) {
        // Joins with bare commas, so [1, 2, 3] gives "1,2,3".
        return TextUtils.join(",", list);
    }

    public static String getFilePath(List<String> dirNames) {
        StringBuilder sb = new StringBuilder();
        for (String name : dirNames) {
            // Names are joined with "/" and no leading or trailing slash.
            if (sb.length() > 0) sb.append("/");
            sb.append(name);
        }
        return sb.toString();
    }

    /**
     * 把 name 中的 search 标成 color
     */
    public static SpannableString findSearch(int color, String name, String search) {
        SpannableString span = new SpannableString(name == null ? "" : name);
        if (TextUtils.isEmpty(search) || name == null) return span;
        // Matching is case-sensitive, and the search resumes after each match, so every
        // non-overlapping occurrence is colored.
        int index = name.indexOf(search);
        while (index >= 0) {
            span.setSpan(new ForegroundColorSpan(color), index, index + search.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = name.indexOf(search, index + search.length());
        }
        return span;
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        // Android N and later take an explicit mode; older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * 首字拼音首字母（大写），非汉字字母为 #
     */
    public static String getSpells(String s) {
        if (TextUtils.isEmpty(s)) return "#";
        char c = s.charAt(0);
        String[] pinyin = null;
        try {
            pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        } catch (Exception ignored) {
        }
        // pinyin4j gives null for characters that are not Chinese; for characters with several
        // readings the first one is used.
        if (pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty()) {
            return pinyin[0].substring(0, 1).toUpperCase(Locale.ROOT);
        }
        // Only ASCII letters are uppercased; digits, symbols and other letters give "#".
        if (Character.isLetter(c) && c < 128) return String.valueOf(c).toUpperCase(Locale.ROOT);
        return "#";
    }

    public static String getPrintSize(long size) {
        // Units step by 1024 with two decimals, so 1536 gives "1.50KB".
        if (size < 1024) return size + "B";
        double kb = size / 1024.0;
        if (kb < 1024) return String.format(Locale.CHINA, "%.2fKB", kb);
        double mb = kb / 1024.0;
        if (mb < 1024) return String.format(Locale.CHINA, "%.2fMB", mb);
        return String.format(Locale.CHINA, "%.2fGB", mb / 1024.0);
    }

    // ---------------- 加密 ----------------

    private static String digest(String algorithm, String src) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] bytes = md.digest(src.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            // Each byte becomes two lowercase hex digits; any exception makes the result an empty
            // string.
            for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String sha(String src) throws NoSuchAlgorithmException {
        // SHA-1 as lowercase hex; unlike digest, a missing algorithm is thrown to the caller.
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        StringBuilder sb = new StringBuilder();
        for (byte b : md.digest(src.getBytes(Charset.forName("UTF-8")))) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    public static String md5(String src, String salt) {
        // The salt is appended after the source text before hashing.
        return digest("MD5", src + salt);
    }

    /**
     * 8 位短 uuid
     */
    public static String generateShortUuid() {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String uuid = UUID.randomUUID().toString().replace("-", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // The 32 hex characters are split into eight 4-digit groups (0 to 65535), and each
            // group modulo 62 picks one character from the alphabet above.
            int x = Integer.parseInt(uuid.substring(i * 4, i * 4 + 4), 16);
            sb.append(chars.charAt(x % 62));
        }
        return sb.toString();
    }

    /**
     * base64 编码（可作文件名）
     */
    public static String bath64Encrypting(String src) {
        if (src == null) return "";
        // URL_SAFE uses "-" and "_" in place of "+" and "/", and NO_WRAP leaves out line breaks;
        // the bytes use the platform default charset.
        return Base64.encodeToString(src.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String bath64Decode(String src) {
        if (src == null) return "";
        // The presence of "-" or "_" selects the URL-safe alphabet; otherwise the standard one is
        // used.
        int flag = src.contains("-") || src.contains("_") ? Base64.URL_SAFE : Base64.DEFAULT;
        return new String(Base64.decode(src, flag));
    }

    public static Bitmap getBase64ToBitmap(String base64, Context context) {
        if (base64 == null) return null;
        int index = base64.indexOf("base64,");
        // Removes any data-URI prefix up to and including "base64," (7 characters);
        // decodeByteArray returns null when the bytes are not an image.
        if (index >= 0) base64 = base64.substring(index + 7);
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // ---------------- 网络请求体 ----------------

    public static RequestBody requestBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public static MultipartBody filesToMultipartBody(List<File> files, Map<String, Object> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Values are turned into text with String.valueOf, so a null value is sent as
                // "null".
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (files != null) {
            for (File file : files) {
                // Every file goes under the same field name "file", with a MIME type taken from
                // its extension.
                builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(getMIMEType(file)), file));
            }
        }
        return builder.build();
    }

    public static String getHost(SharedPreferences sharedPreferences) {
        // Returns an empty string when no "host" is stored.
        return sharedPreferences.getString("host", "");
    }

    // ---------------- 设备 ----------------

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static boolean hasNetConnect(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, or no active network, counts as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * GPS 或网络定位是否打开
     */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS provider or the network provider being enabled is enough.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean isPhone(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Devices without a telephony radio report PHONE_TYPE_NONE and give false.
        return tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    public static boolean isEmulator(Context context) {
        // Matches build strings that emulator images commonly report; any single match gives true.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }

    public static void closeKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 白色状态栏，深色图标
     */
    public static void initStatus(Activity activity) {
        Window window = activity.getWindow();
        // This flag is needed for setStatusBarColor to take effect; dark status icons are
        // available from Android M onward.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 让 Tab 指示器与文字等宽：给每个 tab 左右留边距
     */
    public static void setIndicator(TabLayout tabs) {
        try {
            // Reads TabLayout's private tab strip by field name; if the field is absent or has
            // another type, the exception is printed and the tabs are left unchanged.
            Field field = TabLayout.class.getDeclaredField("slidingTabIndicator");
            field.setAccessible(true);
            LinearLayout strip = (LinearLayout) field.get(tabs);
            int margin = dip2px(tabs.getContext(), 10);
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tab = strip.getChildAt(i);
                // Padding is removed and a 10 dp margin set on each side, so each tab view, and
                // with it the indicator, shrinks toward its content.
                tab.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                params.leftMargin = margin;
                params.rightMargin = margin;
                tab.setLayoutParams(params);
                tab.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---------------- 文件 ----------------

    private static String dir(Context context, String name) {
        // Uses the app's external files folder, or internal storage when that is unavailable,
        // creates the subfolder if needed, and ends the path with a separator so callers can
        // append a file name.
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        File dir = new File(base, name);
        if (!dir.exists()) dir.mkdirs();
        return dir.getPath() + File.separator;
    }

    public static String audioPath(Context context) {
        return dir(context, "audio");
    }

    public static String imagePath(Context context) {
        return dir(context, "image");
    }

    public static String attachmentPath(Context context) {
        return dir(context, "attachment");
    }

    public static String officePath(Context context) {
        return dir(context, "office");
    }

    public static String downloadPath(Context context) {
        return dir(context, "download");
    }

    public static String getModifiedTime(File file) {
        return format(YMDHM, new Date(file.lastModified()));
    }

    private static String suffix(String name) {
        // No dot gives "", otherwise the lowercased text after the last dot, so "a.B.JPG" gives
        // "jpg".
        if (name == null || !name.contains(".")) return "";
        return name.substring(name.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
    }

    private static boolean isType(String name, String[] types) {
        String s = suffix(name);
        for (String t : types) if (t.equals(s)) return true;
        return false;
    }

    public static String getMIMEType(File file) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix(file.getName()));
        return type == null ? "*/*" : type;
    }

    /**
     * 目录在前、文件在后
     */
    public static List<FileState> arrayToList(File[] dirs, File[] files) {
        List<FileState> list = new ArrayList<>();
        // Directories are flagged 1 and files 0; null arrays are skipped.
        if (dirs != null) for (File f : dirs) list.add(new FileState(f, 1));
        if (files != null) for (File f : files) list.add(new FileState(f, 0));
        return list;
    }

    private static int fileIcon(String name) {
        if (isType(name, IMAGE)) return R.drawable.zw_resource_file_pic;
        if (isType(name, VIDEO)) return R.drawable.zw_resource_file_video;
        if (isType(name, AUDIO)) return R.drawable.zw_resource_file_mp3;
        String s = suffix(name);
        // The "ppt" prefix covers both ppt and pptx; every other or unknown type gets the document
        // icon.
        if (s.startsWith("ppt")) return R.drawable.zw_resource_file_ppt;
        return R.drawable.zw_resource_file_word;
    }

    public static void setImageResource(ImageView imageView, String name) {
        imageView.setImageResource(fileIcon(name));
    }

    /**
     * 按文件名设置条目图标，返回是否为图片（图片可显示缩略图）
     */
    public static boolean setImageResource(BaseHolder helper, String name, boolean local) {
        helper.setImageResource(R.id.file_icon, fileIcon(name));
        // The returned flag tells the caller whether the name has an image extension.
        return isType(name, IMAGE);
    }

    // ---------------- 图片 ----------------

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    public static void loadImage(ImageView imageView, Uri uri) {
        Glide.with(imageView).load(uri).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    public static void loadPortrait(ImageView imageView, String url) {
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().circleCrop()
                        .placeholder(R.drawable.default_portrait_teacher)
                        .error(R.drawable.default_portrait_teacher))
                .into(imageView);
    }

    /**
     * 保存到系统相册
     */
    public static void saveImage(Context context, File file) {
        try {
            // insertImage copies the file into the MediaStore, and the broadcast asks the media
            // scanner to pick up the file; any exception shows the failure toast instead.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastUtil.showToast(context, "已保存到相册");
        } catch (Exception e) {
            ToastUtil.showToast(context, "保存失败");
        }
    }

    // ---------------- 附件 ----------------

    /**
     * 图片大图预览，办公文档用文档页打开，其余进入附件下载页
     */
    public static void openAttachment(String name, Context context, String url, FragmentManager manager) {
        if (isType(name, IMAGE)) {
            // A single image is shown full screen, with the same url as both the large image and
            // the thumbnail.
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(url);
            info.setThumbnailUrl(url);
            List<ImageInfo> list = new ArrayList<>();
            list.add(info);
            ScreenImageDialog.newInstance(list, 0).show(manager, "ScreenImageDialog");
            return;
        }
        Intent intent;
        if (isType(name, OFFICE)) {
            // Office documents open online, with the url passed as "path".
            intent = new Intent(context, OfficeActivity.class);
            intent.putExtra("path", url);
            intent.putExtra("name", name);
            intent.putExtra("online", true);
        } else {
            intent = new Intent(context, AttachmentDownActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("url", url);
        }
        UiUtils.startActivity(intent);
    }

    /**
     * 云盘文件在线打开；images 为当前目录的图片 (当前下标, 图片列表)
     */
    public static void openOnline(String name, Context context, String url, FragmentManager manager, Pair<Integer, ArrayList<ImageInfo>> images) {
        // The gallery is used only when images are given and not empty, starting at the given
        // index; otherwise the single-file path is taken.
        if (isType(name, IMAGE) && images != null && !images.getSecond().isEmpty()) {
            ScreenImageDialog.newInstance(images.getSecond(), images.getFirst()).show(manager, "ScreenImageDialog");
            return;
        }
        openAttachment(name, context, url, manager);
    }

    // ---------------- 首页功能入口 ----------------

    /**
     * 首页功能 id 对应的界面
     */
    private static Class<?> functionActivity(int id) {
        // Ids that are not listed return null, and startActivity then shows a toast; 105 and 153
        // open the same screen.
        switch (id) {
            case 101: return NoticeActivity.class;
            case 102: return ParentNoticeActivity.class;
            case 103: return ClassNoticeActivity.class;
            case 104: return OnlineAnswerActivity.class;
            case 105: return SlideActivity.class;
            case 106: return TaskActivity.class;
            case 107: return ClassCircleActivity.class;
            case 108: return MineTasksActivity.class;
            case 109: return TaskFormActivity.class;
            case 110: return IntelligentFormsActivity.class;
            case 111: return CustomFlowListActivity.class;
            case 112: return VacateListActivity.class;
            case 113: return OverTimeActivity.class;
            case 114: return RepairListActivity.class;
            case 115: return ScheduleReplaceHandleActivity.class;
            case 116: return SwapScheduleHandleActivity.class;
            case 117: return SiteReservationActivity.class;
            case 118: return ThingsClaimListActivity.class;
            case 119: return ThingsApplyListActivity.class;
            case 120: return SuppliesActivity.class;
            case 121: return DutyScanActivity.class;
            case 122: return DutyManageListActivity.class;
            case 123: return ActivityTeacherActivity.class;
            case 124: return SalaryListActivity.class;
            case 125: return LiveListActivity.class;
            case 126: return AttendanceListActivity.class;
            case 127: return AttendanceHistoryActivity.class;
            case 128: return CardAttendanceActivity.class;
            case 129: return AllClassActivity.class;
            case 130: return CourseManagerActivity.class;
            case 131: return WorkHistoryActivity.class;
            case 132: return WorkFeedBackActivity.class;
            case 133: return LocationAttendanceManagerActivity.class;
            case 134: return LocationAttendanceActivity.class;
            case 135: return WorkHeadTeacherActivity.class;
            case 136: return SchoolLeaveStuActivity.class;
            case 137: return StudentDayCheckTeacherHomeActivity.class;
            case 138: return ElectiveTaskActivity.class;
            case 139: return ManagerMessageBoardActivity.class;
            case 140: return TeacherMessageBoardActivity.class;
            case 141: return ResourceAssistantListActivity.class;
            case 142: return WorkManageActivity.class;
            case 143: return ProcessEvaluationActivity.class;
            case 144: return ApplicationHallActivity.class;
            case 145: return ScheduleAddActivity.class;
            case 146: return DynamicMineInitiateActivity.class;
            case 147: return BusinessCooperationActivity.class;
            case 148: return HelpCenterActivity.class;
            case 149: return AboutUsActivity.class;
            case 150: return ForgotPasswordActivity.class;
            case 151: return ChangePasswordActivity.class;
            case 152: return CopyToPersonActivity.class;
            case 153: return SlideActivity.class;
            case 154: return TaskFormSubmitActivity.class;
            case 155: return ThingsHistoryActivity.class;
            case 156: return MineInformationActivity.class;
            case 157: return HealthCollectActivity.class;
            case 158: return NewsListActivity.class;
            case 159: return WaitApproveActivity.class;
            case 161: return VitalityRankActivity.class;
            case 163: return CloudStorageActivity.class;
            case 164: return MineAgendaActivity.class;
            case 165: return SignInBehindHandleActivity.class;
            case 167: return StudentDayCheckAdminHomeActivity.class;
            case 168: return StudentLeaveActivity.class;
            default: return null;
        }
    }

    private static int functionIcon(int id) {
        // Ids that are not listed get the default activity icon.
        switch (id) {
            case 101: case 102: case 103: return R.drawable.info_teacher_notice;
            case 104: return R.drawable.info_question;
            case 105: case 153: return R.drawable.info_vote;
            case 106: case 108: return R.drawable.info_mission;
            case 107: case 146: case 161: return R.drawable.info_class_message;
            case 109: case 110: case 154: return R.drawable.info_custom_form;
            case 111: case 152: case 159: return R.drawable.info_custom_flow;
            case 112: case 136: case 168: return R.drawable.info_ask_leave;
            case 113: return R.drawable.info_overtime;
            case 114: return R.drawable.info_repair;
            case 115: return R.drawable.info_course_substitute;
            case 116: case 129: case 130: case 145: case 164: return R.drawable.info_swap_schedule;
            case 117: return R.drawable.info_site_book;
            case 118: case 119: case 155: return R.drawable.asset_apply;
            case 120: return R.drawable.supplies_image_list;
            case 121: case 122: return R.drawable.icon_duty_location;
            case 123: return R.drawable.info_teacher_activity;
            case 126: case 127: case 128: case 133: case 134: case 165: return R.drawable.info_conference;
            case 131: case 132: case 135: case 142: case 143: return R.drawable.info_homework;
            case 137: case 157: case 167: return R.drawable.info_ask_health;
            case 139: case 140: return R.drawable.maibbox;
            default: return R.drawable.home_icon_activity;
        }
    }

    private static boolean isAdmin(int id, String role, Home.UserDataBean user) {
        // The "admin" role counts as admin for every id; otherwise the id must appear in the
        // user's admin function list, and a null user or list gives false.
        if ("admin".equals(role)) return true;
        if (user == null || user.getAdmin_function_list() == null) return false;
        for (Home.UserDataBean.AdminFunctionListBean bean : user.getAdmin_function_list()) {
            if (bean.getId() == id) return true;
        }
        return false;
    }

    /**
     * 打开首页功能 id 对应的界面
     */
    public static void startActivity(Context context, int id, String role, Home.UserDataBean user) {
        Class<?> cls = functionActivity(id);
        if (cls == null) {
            ToastUtil.showToast(context, "该功能暂未开放");
            return;
        }
        // Every screen receives "isAdmin"; ids 138 and 143 also receive it as "admin".
        boolean admin = isAdmin(id, role, user);
        Intent intent = new Intent(context, cls);
        intent.putExtra("isAdmin", admin);
        if (id == 138 || id == 143) intent.putExtra("admin", admin);
        // 过程性评价、历史入库按 type 区分界面
        if (id == 143) intent.putExtra("type", ProcessEvaluationActivity.CODE_EVALUATION);
        if (id == 155) intent.putExtra("type", ThingsHistoryAdapter.HISTORY_ENTRY);
        // 学生请假、刷卡考勤看教师当前的班级
        if (id == 128 || id == 168) {
            // -1 is sent when no class_id is stored in the default preferences.
            intent.putExtra("id", PreferenceManager.getDefaultSharedPreferences(context).getInt("class_id", -1));
        }
        if (id == 110 && user != null && user.getTeacher() != null) {
            // The teacher's id, name and school id are joined with "##".
            intent.putExtra("info", user.getTeacher().getId() + "##" + user.getTeacher().getName() + "##" + user.getTeacher().getSchool_id());
        }
        // A context that is not an Activity needs NEW_TASK to start an activity.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 功能图标：有图片地址时加载地址，否则按功能 id 取图标
     */
    public static void refreshImage(ImageView imageView, String url, int id, String role) {
        // A non-empty url takes priority; otherwise the built-in icon for the id is used.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView).load(url).into(imageView);
        } else {
            imageView.setImageResource(functionIcon(id));
        }
    }
}
