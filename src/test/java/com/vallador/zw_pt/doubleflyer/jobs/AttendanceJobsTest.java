/*
 * Robolectric tests for the attendance screens. Each test logs in, gives replies for the server
 * paths a screen calls, opens the activity, acts on its views, and then checks the shown text,
 * toasts, started intents or the decoded query of the requests sent. The app, the server record
 * and helpers such as reply, open, settle and texts come from AppScreenTest. openClockIn prepares
 * the clock-in screen shared by four tests. query and dialog are small lookups used across the
 * tests. Replies, permissions, location and preferences are all set before the screen they feed is
 * opened.
 */
package com.vallador.zw_pt.doubleflyer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.vallador.zw_pt.doubleflyer.AppScreenTest;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceScanActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CardAttendanceActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceBehindHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceByMonthActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceManagerActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceMonthRecordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceMonthReportActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceUserMonthReportActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OutsideSignActivity;

import java.net.URLDecoder;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Attendance: location clock in/out, supplement review, meeting sign-in, student card attendance. */
public class AttendanceJobsTest extends AppScreenTest {

    /**
     * Finds the dialog shown under this tag in the activity's support fragment manager.
     * findFragmentByTag gives null when no fragment has the tag, and the cast fails if the
     * fragment with that tag is not a DialogFragment.
     */
    private static DialogFragment dialog(FragmentActivity a, String tag) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Decodes the query of the request recorded for path as UTF-8, so parameters that carry
     * Chinese text, such as a typed reason, can be matched as plain "name=value" text. It reads
     * .query straight from request(path), so a request to that path must already have been sent.
     */
    private String query(String path) throws Exception {
        return URLDecoder.decode(request(path).query, "UTF-8");
    }

    /** The phone stands at the given place, location allowed; the school's setting is at 30.5,114.3. */
    private LocationAttendanceActivity openClockIn(double lat, double lng) throws Exception {
        logIn();
        // Both coarse and fine location are granted, so the screen is opened with location already
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        // The network provider is enabled and given this place as its last known location. The
        // tests expect this position to come back in the sign_in request.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // The setting centres on 30.5,114.3 with radius 300. Both times are 23:59, which is the
        // value later expected as 上班时间23:59.
        reply("teacher_attendance/get_setting_by_teacher.json", "{\"latitude\":\"30.5\",\"longitude\":\"114.3\",\"radius\":300,"
                + "\"sign_in_time\":\"23:59\",\"sign_off_time\":\"23:59\"}");
        reply("teacher_attendance/get_attendance.json", "{\"sign_status\":3,\"off_status\":3}");
        // sign_in answers with a null body; the tests check only what was sent.
        reply("teacher_attendance/sign_in.json", "null");
        return open(LocationAttendanceActivity.class);
    }

    // J46
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clockInInsideTheSchoolSendsThePosition() throws Exception {
        // The phone stands exactly on the setting's centre, at distance zero.
        LocationAttendanceActivity a = openClockIn(30.5, 114.3);
        // The failure message lists every request the server saw, which makes a missing call easy
        // to spot.
        assertNotNull(String.valueOf(server.requests()), request("teacher_attendance/get_attendance"));
        assertTrue(texts(a).toString(), texts(a).contains("上班时间23:59"));
        // 签到 on the can-clock-in button, 签退 on the cannot-yet one
        assertTrue(contrast((TextView) find(a.findViewById(R.id.btn_sign), "签到")) >= 3);
        assertTrue(contrast((TextView) find(a.findViewById(R.id.btn_off), "签退")) >= 3);
        // After the click and settle, the decoded sign_in query must carry the phone's own
        // coordinates, 30.5 and 114.3.
        a.findViewById(R.id.btn_sign).performClick();
        settle();
        String q = query("teacher_attendance/sign_in");
        assertTrue(q, q.contains("sign_latitude=30.5") && q.contains("sign_longitude=114.3"));
    }

    @Test
    public void clockInOutsideTheSchoolGoesToTheOutsideSignInstead() throws Exception {
        // 31.5 is one degree of latitude north of the centre, about 111 km away, and the test
        // expects this to fall outside the radius of 300 and show 不在打卡范围内.
        LocationAttendanceActivity a = openClockIn(31.5, 114.3);
        assertTrue(texts(a).toString(), texts(a).contains("不在打卡范围内"));
        a.findViewById(R.id.btn_sign).performClick();
        settle();
        // Out of range, the click must not send sign_in. It starts OutsideSignActivity instead,
        // with the boolean extra sign_in set to true. getExtras() would be null without extras, so
        // the last assert also requires them.
        assertNull(request("teacher_attendance/sign_in"));
        Intent next = nextStarted();
        assertEquals("OutsideSignActivity", shortName(next));
        assertTrue(next.getExtras().getBoolean("sign_in"));
    }

    @Test
    public void outsideClockInSendsTheReasonTypedForIt() throws Exception {
        LocationAttendanceActivity a = openClockIn(31.5, 114.3);
        a.findViewById(R.id.btn_sign).performClick();
        settle();
        // The intent taken from nextStarted opens the outside screen, so its extras reach that
        // screen just as the click produced them.
        OutsideSignActivity o = open(OutsideSignActivity.class, nextStarted());
        View reason = o.findViewById(R.id.outside_remark);
        View sure = o.findViewById(R.id.outside_sure);
        assertTrue("the reason is a field to type in", reason instanceof EditText);
        assertEquals("请输入外勤打卡理由", String.valueOf(((EditText) reason).getHint()));
        // 确定 stays disabled while the reason is empty. Its colour is recorded in this state so
        // that, after typing, the test can check that it changed.
        assertFalse("确定 waits for a reason", sure.isEnabled());
        int waiting = ((TextView) sure).getCurrentTextColor();
        ((EditText) reason).setText("去区教育局开会");
        assertTrue(sure.isEnabled());
        assertTrue("确定 looks ready once a reason is typed", ((TextView) sure).getCurrentTextColor() != waiting);
        // The sign_in request is sent from the outside screen and carries the typed text as
        // outside_sign_remark.
        sure.performClick();
        settle();
        String q = query("teacher_attendance/sign_in");
        assertTrue(q, q.contains("outside_sign_remark=去区教育局开会"));
    }

    /**
     * The 360x640 dp screen and native graphics give rowsInSight and contrast a real, measured
     * layout to check.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void monthStatisticsListTheKindsOfRecordsAndOpenTheLateDays() throws Exception {
        LocationAttendanceActivity clock = openClockIn(30.5, 114.3);
        // Locale.ROOT keeps the yyyy-MM digits in ASCII. The single record is dated the first day
        // of the current month.
        String month = new java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.ROOT).format(new java.util.Date());
        reply("teacher_attendance/get_config.json", "{\"supplement_disabled\":false}");
        // sign_date is 08:20 and should_sign_time is 08:00, a difference of 20 minutes, which is
        // the 迟到20分钟 checked after the 迟到 row is opened. sign_status is 2 and off_status is 1 for
        // this day.
        reply("teacher_attendance/get_attendances_by_month.json", "{\"attendance_num\":18,\"attendance_dict\":{\"" + month + "-01\":{\"date\":\""
                + month + "-01\",\"sign_status\":2,\"sign_date\":\"" + month + "-01 08:20:00\",\"should_sign_time\":\"08:00\",\"off_status\":1,\"supplement\":[]}}}");
        clickText(clock, "考勤统计");
        LocationAttendanceByMonthActivity a = open(LocationAttendanceByMonthActivity.class, nextStarted());
        assertTrue("the kinds of records in sight", rowsInSight(a.findViewById(R.id.attendance_rcy)) >= 2);
        clickRow(a, "迟到");
        assertTrue(texts(a).toString(), texts(a).contains("迟到20分钟"));
    }

    // J47
    @Test
    public void rejectingASupplementNeedsAReasonAndSendsIt() throws Exception {
        logIn();
        reply("teacher_attendance/get_supplement_detail.json", "{\"teacher_name\":\"赵老师\",\"created_time\":\"2024-03-01 09:00\","
                + "\"attendance_type\":1,\"audit_status\":1,\"arrival_time\":\"08:00\",\"sign_in_time\":\"08:00\",\"content\":\"忘记打卡\"}");
        reply("teacher_attendance/audit_supplement.json", "null");
        // The extra id 61 must reach the detail request as supplement_id=61.
        LocationAttendanceBehindHandleActivity a = open(LocationAttendanceBehindHandleActivity.class,
                new Intent(app, LocationAttendanceBehindHandleActivity.class).putExtra("id", 61));
        assertTrue(query("teacher_attendance/get_supplement_detail").contains("supplement_id=61"));
        assertTrue(texts(a).toString(), texts(a).contains("赵老师"));
        a.findViewById(R.id.reject).performClick();
        settle();
        DialogFragment d = dialog(a, "HandleDialog");
        // The first 确定 is pressed with the remark still empty. It must only raise the 请输入内容 toast
        // and send no audit request.
        d.getDialog().findViewById(R.id.sure).performClick();
        settle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(request("teacher_attendance/audit_supplement"));
        ((EditText) d.getDialog().findViewById(R.id.repair_remark)).setText("没有证明");
        // With a remark typed, the same dialog's 确定 sends the audit. The query must carry
        // supplement_id=61, is_pass=false, the reason and status=4.
        d.getDialog().findViewById(R.id.sure).performClick();
        settle();
        String q = query("teacher_attendance/audit_supplement");
        assertTrue(q, q.contains("supplement_id=61") && q.contains("is_pass=false")
                && q.contains("reason=没有证明") && q.contains("status=4"));
    }

    // J48
    @Test
    public void meetingListShowsTheMeetingsAndPendingMakeUpsAndOpensOne() throws Exception {
        logIn();
        // A deal_list count of 2 is expected to make sign_in_apply visible and to fill
        // sign_in_behind_num with apply_attendance_num formatted with 2.
        reply("conference/deal_list.json", "{\"count\":2}");
        reply("conference/get_list.json", "{\"page_num\":1,\"data_list\":[{\"id\":51,\"name\":\"全体教师会\",\"person_num\":30,"
                + "\"valid_num\":12,\"end_time\":\"2024-03-01 18:00:00\"}]}");
        AttendanceListActivity a = open(AttendanceListActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("全体教师会"));
        // person_num 30 is expected to show as "/30", and valid_num 12 is expected to show beside
        // it.
        assertTrue(texts(a).contains("/30") && texts(a).contains("12"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.sign_in_apply).getVisibility());
        assertEquals(a.getString(R.string.apply_attendance_num, 2),
                ((TextView) a.findViewById(R.id.sign_in_behind_num)).getText().toString());
        // Clicking the meeting row starts AttendanceHandleDetailActivity. Only the short class
        // name of the started intent is checked.
        clickRow(a, "全体教师会");
        Intent next = nextStarted();
        assertEquals("AttendanceHandleDetailActivity", shortName(next));
    }

    // J48
    @Test
    public void meetingSignInListPagedToLeaveAndBackShowsTheSignedInAgain() throws Exception {
        logIn();
        // Three people with the statuses 正常, 迟到 and 请假. The last one has no sign_time.
        reply("conference/sign_list.json", "[{\"name\":\"王老师\",\"status\":\"正常\",\"sign_time\":\"08:00\"},"
                + "{\"name\":\"李老师\",\"status\":\"迟到\",\"sign_time\":\"08:10\"},{\"name\":\"赵老师\",\"status\":\"请假\"}]");
        Activity a = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInListActivity.class,
                new Intent(app, com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInListActivity.class).putExtra("id", 51));
        assertTrue(texts(a).toString(), texts(a).contains("王老师"));
        // swiped to the last page and back, the first page's list is built again
        androidx.viewpager.widget.ViewPager pages = a.findViewById(R.id.vp_base);
        // Page index 3 is the fourth page, where the person marked 请假 is expected. Passing false
        // switches pages at once, without a smooth scroll.
        pages.setCurrentItem(3, false);
        settle();
        assertTrue(texts(a).toString(), texts(a).contains("赵老师"));
        // Coming back to page 0, the first page must list the signed-in people again.
        pages.setCurrentItem(0, false);
        settle();
        assertTrue(texts(a).toString(), texts(a).contains("王老师"));
    }

    @Test
    public void newMeetingWithoutReceiversIsNotSent() throws Exception {
        logIn();
        AttendanceNewActivity a = open(AttendanceNewActivity.class);
        ((EditText) a.findViewById(R.id.attendance_name)).setText("教研会");
        // With only a name filled in, the start time is the first thing checked, so its toast
        // comes first.
        a.findViewById(R.id.sure).performClick();
        settle();
        assertEquals("请输入开始时间", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.start_time_text)).setText("2024-03-01 08:00");
        ((TextView) a.findViewById(R.id.end_time_text)).setText("2024-03-01 09:00");
        // The times are written into the text views directly, with no picker. The next check to
        // fail is the missing receivers, and no conference/add request may go out.
        a.findViewById(R.id.sure).performClick();
        settle();
        assertEquals("请选择发送对象", ShadowToast.getTextOfLatestToast());
        assertNull(request("conference/add"));
    }

    // J49
    @Test
    public void scanningAMeetingCodeSignsInWithItsParts() throws Exception {
        logIn();
        // Camera, phone-state and storage permissions are granted before the scan screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        reply("conference/get_last_device.json", "{\"last_device_no\":\"\"}");
        // scan_sign is refused with status 400 and a message, and that message is expected to
        // appear on screen.
        refuse("conference/scan_sign.json", 400, "二维码已过期");
        AttendanceScanActivity a = open(AttendanceScanActivity.class);
        // the camera decoder hands over the code's text
        a.onScanQRCodeSuccess("bad-code");
        settle();
        // Text that lacks the comma-separated parts is rejected before any request: no scan_sign
        // is sent, and a dialog shows 无效的签到二维码.
        assertNull(request("conference/scan_sign"));
        assertTrue(texts(a).toString(), texts(a).contains("无效的签到二维码"));
        // The message dialog is dismissed before the second scan, so the later text check sees the
        // server's error instead of this one.
        dialog(a, "msgDialog").dismiss();
        settle();
        // The four comma-separated fields go, in order, to conference_id, timestamp,
        // expired_seconds and sign.
        a.onScanQRCodeSuccess("51,1709280000,60,abc");
        settle();
        String q = query("conference/scan_sign");
        assertTrue(q, q.contains("conference_id=51") && q.contains("timestamp=1709280000")
                && q.contains("expired_seconds=60") && q.contains("sign=abc"));
        assertTrue(texts(a).toString(), texts(a).contains("二维码已过期"));
    }

    // J50
    @Test
    public void cardAttendanceShowsEachStudentsGateTimesForTheClass() throws Exception {
        logIn();
        // Class 2 comes first and has no students. Class 1 holds student 105.
        reply("class_notice/get_class_for_select.json", "{\"class_list\":[{\"id\":2,\"grouped_student_list\":[]},"
                + "{\"id\":1,\"grouped_student_list\":[{\"student_list\":[{\"id\":105,\"name\":\"小明\"}]}]}]}");
        // The pass data is keyed by the student's id as the string "105", with one "in" record
        // whose time, with seconds, must be shown.
        reply("card_attendance/class_date_pass_data.json", "{\"stu_pass_dict\":{\"105\":[{\"status\":\"in\","
                + "\"attendance_time\":\"2024-03-01 07:45:12\",\"sms_status\":\"1\"}]}}");
        // The stored class_id of 1 is committed before the screen opens. The request is expected
        // to ask for class 1, not the first class in the list.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("class_id", 1).commit();
        CardAttendanceActivity a = open(CardAttendanceActivity.class, startedFromHomeMenu(128, "刷卡考勤"));
        assertTrue(query("card_attendance/class_date_pass_data").contains("class_id=1"));
        assertTrue(texts(a).toString(), texts(a).contains("小明"));
        assertTrue(texts(a).contains("07:45:12"));
    }

    // J47
    @Test
    public void attendanceSummaryOpensOnTheCurrentMonth() throws Exception {
        logIn();
        // Two settings are offered; the test expects the second one's name on the manager screen.
        reply("teacher_attendance/get_settings.json", "[{\"id\":1,\"name\":\"本部考勤\",\"radius\":300},"
                + "{\"id\":2,\"name\":\"分校考勤\",\"radius\":200}]");
        reply("teacher_attendance/get_teacher_settings.json", "[{\"teacher_id\":3,\"teacher_name\":\"赵老师\"},"
                + "{\"teacher_id\":4,\"teacher_name\":\"钱老师\"}]");
        LocationAttendanceManagerActivity a = open(LocationAttendanceManagerActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("分校考勤"));
        clickText(a, "考勤汇总");
        LocationAttendanceMonthReportActivity b = open(LocationAttendanceMonthReportActivity.class, nextStarted());
        assertTrue(texts(b).toString(), texts(b).contains("钱老师"));
        String month = new java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.ROOT).format(new java.util.Date());
        String q = query("teacher_attendance/get_teacher_settings");
        // start must be the first day of the current month. end is only checked to fall in the
        // same month, whatever its last day is.
        assertTrue(q, q.contains("start=" + month + "-01") && q.contains("end=" + month + "-"));
    }

    @Test
    public void attendanceRecordOfAFullMonthLoadsTheMonthBeforeAtItsEnd() throws Exception {
        logIn();
        reply("teacher_attendance/get_settings.json", "[{\"id\":1,\"name\":\"本部考勤\",\"radius\":300},"
                + "{\"id\":2,\"name\":\"分校考勤\",\"radius\":200}]");
        StringBuilder days = new StringBuilder();
        // Builds twelve days, from 01日 to 12日. The weekday is d % 7 + 1, so d=1 gives 2, d=6 gives
        // 7, d=7 wraps to 1 and d=12 gives 6. Each day has one total for setting 2 with sign_num
        // 5.
        for (int d = 1; d <= 12; d++) {
            days.append(d == 1 ? "[" : ",").append(String.format(java.util.Locale.ROOT,
                    "{\"date\":\"%02d日\",\"weekday\":%d,\"total_list\":[{\"setting_id\":2,\"sign_num\":5}]}", d, d % 7 + 1));
        }
        reply("teacher_attendance/get_attendance_total_by_setting.json", days + "]");
        LocationAttendanceManagerActivity m = open(LocationAttendanceManagerActivity.class);
        clickRow(m, "分校考勤");
        Activity a = open(LocationAttendanceMonthRecordActivity.class, nextStarted());
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rcy_location_attendance_month_record);
        // getItemCount() - 1 is the last row, and scrolling to it is expected to ask for the month
        // before.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle();
        // Calendar.add rolls the year back as well when the current month is January.
        java.util.Calendar before = java.util.Calendar.getInstance();
        before.add(java.util.Calendar.MONTH, -1);
        String month = new java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.ROOT).format(before.getTime());
        // Any recorded request whose text contains start= and the first day of the previous month
        // passes the check.
        assertTrue(String.valueOf(server.requests()), server.requests().stream().anyMatch(r -> r.toString().contains("start=" + month + "-01")));
    }

    @Test
    public void attendanceRecordOfASettingWithoutRecordsShowsAnEmptyList() throws Exception {
        logIn();
        reply("teacher_attendance/get_settings.json", "[{\"id\":1,\"name\":\"本部考勤\",\"radius\":300},"
                + "{\"id\":2,\"name\":\"分校考勤\",\"radius\":200}]");
        // The setting has no daily totals at all.
        reply("teacher_attendance/get_attendance_total_by_setting.json", "[]");
        LocationAttendanceManagerActivity m = open(LocationAttendanceManagerActivity.class);
        clickRow(m, "分校考勤");
        Activity a = open(LocationAttendanceMonthRecordActivity.class, nextStarted());
        settle();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rcy_location_attendance_month_record);
        // The list must still get an adapter. The failure message gives the number of requests
        // seen.
        assertNotNull(server.requests().size() + " requests", rv.getAdapter());
    }

    @Test
    public void aTeachersMonthReportListsTheClockInsOutsideTheRange() throws Exception {
        logIn();
        // One day is signed in outside the range and the other is signed off outside it. The
        // screen is expected to show 范围外签到.
        reply("teacher_attendance/get_teacher_attendance.json", "{\"attendances\":["
                + "{\"date\":\"2024-06-03\",\"sign_status\":1,\"is_outside_sign\":true,\"off_status\":1},"
                + "{\"date\":\"2024-06-04\",\"sign_status\":1,\"off_status\":1,\"is_outside_off\":true}]}");
        Activity a = open(LocationAttendanceUserMonthReportActivity.class,
                new Intent(app, LocationAttendanceUserMonthReportActivity.class).putExtra("teacher_id", 4).putExtra("teacher_name", "钱老师"));
        assertTrue(texts(a).toString(), texts(a).contains("范围外签到"));
    }
}
