/*
 * Drives the app's sign-in, home, inbox, to-do and profile screens one activity at a time against
 * a StubServer, using the helpers inherited from AppScreenTest. Each test sets JSON replies for
 * the endpoints it needs, opens an activity, clicks views and settles pending work. It then checks
 * the requests the server recorded, the screen that was started next, stored preferences or files,
 * and the texts shown. Started screens come from a queue read through nextStarted; drain empties
 * that queue and lastStarted takes its final entry. Calling drain before an action therefore makes
 * only the screens that action starts count. Tests that need a signed-in teacher call logIn first.
 */
package com.vallador.zw_pt.doubleflyer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.vallador.zw_pt.doubleflyer.AppScreenTest;
import com.vallador.zw_pt.doubleflyer.AppLauncher;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApplyVacateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VacateCategoryActivity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AppFeedbackNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApprovedVacateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.BusinessCooperationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ChangePasswordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudStorageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicAuditDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ForgotPasswordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineSettingActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VersionDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VersionUpdateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitApproveVacateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginByCodeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResetPasswordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SplashActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitApproveActivity;
import com.vallador.zw_pt.doubleflyer.utils.JumpUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Access & shell: launch, login, password recovery, home, inbox, to-dos, profile. */
public class AccessJobsTest extends AppScreenTest {

    /**
     * Smallest home page the tests share: one menu group with a single teacher function of id 101,
     * and an empty class zone, news list and switch list. Some tests change it with
     * String.replace, for example to swap in class zone posts or a different menu id.
     */
    private static final String HOME_PAGE = "{\"class_zone_data\":{},\"news_list\":[],\"service_switch_list\":[],"
            + "\"function_menu\":[{\"name\":\"办公\",\"function_list\":[{\"id\":101,\"name\":\"通知公告\",\"role\":\"teacher\"}]}]}";

    @Test
    public void forgotPasswordSendsTheSmsCodeRequestForThePhone() throws Exception {
        reply("auth_api/send_sms_code.json", "{\"code\":\"1234\"}");
        ForgotPasswordActivity a = open(ForgotPasswordActivity.class);
        ((EditText) a.findViewById(R.id.forgot_phone)).setText("13800000000");
        a.findViewById(R.id.get_code).performClick();
        settle();
        StubServer.Recorded r = request("auth_api/send_sms_code");
        assertNotNull(String.valueOf(server.requests()), r);
        // The typed phone number must reach the server as a query parameter of the SMS request.
        assertTrue(r.query, r.query.contains("phone=13800000000"));
    }

    @Test
    public void forgotPasswordGoesOnOnlyWithTheSentCodeThenResetsWithIt() throws Exception {
        // The reply carries the code in code_value, and the next step accepts only that code: 1111
        // starts no screen, while 4321 starts ResetPasswordActivity.
        reply("auth_api/send_sms_code.json", "{\"code_value\":\"4321\"}");
        reply("auth_api/reset_password_by_sms.json", "{}");
        ForgotPasswordActivity a = open(ForgotPasswordActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("获取验证码"));
        // Next stays disabled until a code has been requested.
        assertFalse(a.findViewById(R.id.forgot_next).isEnabled());
        ((EditText) a.findViewById(R.id.forgot_phone)).setText("13800000000");
        a.findViewById(R.id.get_code).performClick();
        settle();
        assertTrue(a.findViewById(R.id.forgot_next).isEnabled());
        ((EditText) a.findViewById(R.id.sms_code)).setText("1111");
        a.findViewById(R.id.forgot_next).performClick();
        settle();
        // A wrong code must start no screen at all.
        assertNull(nextStarted());
        ((EditText) a.findViewById(R.id.sms_code)).setText("4321");
        a.findViewById(R.id.forgot_next).performClick();
        settle();
        Intent reset = nextStarted();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());

        // The reset screen is opened with the intent the forgot-password screen built. The request
        // fields checked below show that the phone and code travel to it this way.
        ResetPasswordActivity b = open(ResetPasswordActivity.class, reset);
        ((EditText) b.findViewById(R.id.new_password)).setText("abcdef");
        ((EditText) b.findViewById(R.id.check_password)).setText("abcdeg");
        b.findViewById(R.id.reset_sure).performClick();
        settle();
        // Mismatched entries (abcdef against abcdeg) must stop the reset before any request is
        // sent.
        assertNull(request("auth_api/reset_password_by_sms"));
        ((EditText) b.findViewById(R.id.check_password)).setText("abcdef");
        b.findViewById(R.id.reset_sure).performClick();
        settle();
        StubServer.Recorded r = request("auth_api/reset_password_by_sms");
        assertNotNull(r);
        assertEquals("13800000000", r.field("phone"));
        assertEquals("4321", r.field("auth_code"));
        assertEquals("abcdef", r.field("new_password"));
        // A successful reset sends the user back to LoginActivity.
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    public void loginWithOneSchoolSignsInThereSavesTheTokenAndOpensHome() throws Exception {
        // With exactly one school in the list, login goes ahead with school_id 7 without asking
        // the user to choose.
        reply("auth_api/get_school_by_teacher_username", "{\"school_list\":[{\"id\":7,\"name\":\"示例小学\"}]}");
        reply("auth_api/login", "{\"user_data\":{\"token\":\"tok-9\"}}");
        reply("authority/get_student_select_data", "{\"grade_class_for_select\":[]}");
        // Puts the default user-data reply into the replies folder, because home needs it after
        // sign-in.
        sampleUser();
        reply("app_homepage/new_teacher_index", HOME_PAGE);
        LoginActivity a = open(LoginActivity.class);
        ((EditText) a.findViewById(R.id.login_phone)).setText("13800000000");
        ((EditText) a.findViewById(R.id.login_password)).setText("secret1");
        a.findViewById(R.id.login).performClick();
        settle();
        StubServer.Recorded r = request("auth_api/login");
        assertNotNull(String.valueOf(server.requests()), r);
        assertTrue(r.query, r.query.contains("username=13800000000") && r.query.contains("password=secret1")
                && r.query.contains("school_id=7"));
        assertEquals(HomeActivity.class.getName(), lastStarted().getComponent().getClassName());
        // The token from the login reply must be stored under token_key in the default shared
        // preferences.
        assertEquals("tok-9", PreferenceManager.getDefaultSharedPreferences(app).getString("token_key", null));
    }

    @Test
    public void aForeignTeachersLoginSavesTheTokenAndOpensTheCloudStorage() throws Exception {
        reply("auth_api/get_school_by_teacher_username", "{\"school_list\":[{\"id\":7,\"name\":\"示例小学\"}]}");
        reply("auth_api/login", "{\"user_data\":{\"token\":\"tok-9\"}}");
        reply("authority/get_student_select_data", "{\"grade_class_for_select\":[]}");
        // This user data holds a foreigner object rather than a teacher, and sign-in must then
        // open CloudStorageActivity instead of HomeActivity.
        reply("auth_api/get_user_data", "{\"user_data\":{\"foreigner\":{\"id\":1,\"user_id\":5,\"school_id\":7,\"name\":\"Tom\",\"phone\":\"13800000000\"}}}");
        LoginActivity a = open(LoginActivity.class);
        ((EditText) a.findViewById(R.id.login_phone)).setText("13800000000");
        ((EditText) a.findViewById(R.id.login_password)).setText("secret1");
        a.findViewById(R.id.login).performClick();
        settle();
        assertEquals(CloudStorageActivity.class.getName(), lastStarted().getComponent().getClassName());
        assertEquals("tok-9", PreferenceManager.getDefaultSharedPreferences(app).getString("token_key", null));
    }

    @Test
    public void loginAsksNothingForABadPhoneOrShortPasswordAndLetsTheUserPickOneOfSeveralSchools() throws Exception {
        reply("auth_api/get_school_by_teacher_username",
                "{\"school_list\":[{\"id\":7,\"name\":\"示例小学\"},{\"id\":8,\"name\":\"第二中学\"}]}");
        LoginActivity a = open(LoginActivity.class);
        EditText phone = a.findViewById(R.id.login_phone);
        EditText password = a.findViewById(R.id.login_password);
        phone.setText("1380000");
        password.setText("secret1");
        // A 7-digit phone with a valid password, and then an 11-digit phone with a 5-character
        // password, must both be rejected without any school lookup.
        a.findViewById(R.id.login).performClick();
        phone.setText("13800000000");
        password.setText("12345");
        a.findViewById(R.id.login).performClick();
        settle();
        assertNull(request("auth_api/get_school_by_teacher_username"));
        password.setText("123456");
        // Only the third try, with 11 digits and 6 characters, reaches the school lookup.
        a.findViewById(R.id.login).performClick();
        settle();
        // With two schools returned, the choice is shown and the login request waits for it.
        assertTrue(texts(a).toString(), texts(a).contains("第二中学"));
        assertNull(request("auth_api/login"));
    }

    @Test
    public void leavingHomeBeforeTheAutoSignLocationArrivesAsksNothingAndKeepsTheAppUp() throws Exception {
        logIn();
        // Location permission, an enabled network provider and a last known position are set, so
        // the home page can find a position without waiting on a real fix.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location here = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.5);
        here.setLongitude(114.3);
        Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        Shadows.shadowOf(lm).setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, here);
        reply("teacher/get_unread_service_message", "{\"unread_message_list\":[]}");
        // The home page is parsed from HOME_PAGE with its menu id changed from 101 to 134. It is
        // handed to HomeActivity through the home extra as a Parcelable instead of being fetched
        // from the server.
        HomePage page = new com.google.gson.Gson().fromJson(HOME_PAGE.replace("\"id\":101,\"name\":\"通知公告\"", "\"id\":134,\"name\":\"考勤\""), HomePage.class);
        // the home page asks for a position to sign in by itself; the teacher leaves home before it comes
        org.robolectric.Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("home", (android.os.Parcelable) page))
                .create().start().stop().destroy();
        // Settling after create, start, stop and destroy, with no resume, gives any late location
        // result its chance to reach the server. No attendance config request may appear; if one
        // does, the failure message lists every request.
        settle();
        assertNull(String.valueOf(server.requests()), request("teacher_attendance/get_config"));
    }

    @Test
    public void homeShowsTheServerMenuAndItsItemOpensTheFunction() throws Exception {
        logIn();
        reply("teacher/get_unread_service_message", "{\"unread_message_list\":[]}");
        reply("app_homepage/new_teacher_index", HOME_PAGE);
        HomeActivity a = open(HomeActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("通知公告"));
        // Tapping the menu entry the server sent must open NoticeActivity.
        clickRow(a, "通知公告");
        assertEquals(NoticeActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeOnAPhoneShowsTheWholeMenuAndBothClassCirclePostsOneScrollLater() throws Exception {
        logIn();
        String[] names = {"通知公告", "作业管理", "我的日程", "投票结果", "晨午检", "请假", "报修", "资产"};
        StringBuilder menu = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // Builds eight menu entries with ids 101 to 108, with a comma before every entry but
            // the first. For example, i = 1 appends ,{"id":102,...}.
            menu.append(i == 0 ? "" : ",").append("{\"id\":").append(101 + i).append(",\"name\":\"").append(names[i]).append("\",\"role\":\"teacher\"}");
        }
        reply("teacher/get_unread_service_message", "{\"unread_message_list\":[]}");
        reply("app_homepage/new_teacher_index", "{\"service_switch_list\":[],\"news_list\":[{\"id\":12,\"title\":\"春季开学通知\"},"
                + "{\"id\":13,\"title\":\"运动会通知\"}],\"function_menu\":[{\"name\":\"办公\",\"function_list\":[" + menu + "]}],"
                + "\"class_zone_data\":{\"message_rows\":[{\"id\":55,\"content\":\"今天春游\",\"creator_name\":\"李老师\"},"
                + "{\"id\":56,\"content\":\"运动会\",\"creator_name\":\"赵老师\"}],\"message_image_dict\":{},\"comment_dict\":{},\"like_dict\":{}}}");
        HomeActivity a = open(HomeActivity.class);
        RecyclerView home = a.findViewById(R.id.f_home_recycler);
        // On a 360x640 dp screen every menu entry must be fully on screen before any scrolling.
        for (String name : names) assertTrue(name, whollyShown(find(home, name)));
        // Scrolling to the last adapter item must bring both class circle posts fully into view at
        // once.
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        settle();
        assertTrue(whollyShown(find(home, "今天春游")) && whollyShown(find(home, "运动会")));
    }

    @Test
    public void inboxShowsSyncedMessagesAndATapMarksItReadAndOpensItsTarget() throws Exception {
        logIn();
        reply("teacher/get_unread_service_message", "{\"unread_message_list\":[]}");
        reply("app_homepage/new_teacher_index", HOME_PAGE);
        reply("teacher/sync_message", "{\"todo_rows\":[],\"unsyn_rows\":[{\"id\":55,\"receiver_id\":1,\"title\":\"明天开会\","
                + "\"service\":\"notice\",\"operate\":\"add\",\"service_relative_id\":9,\"remind_time\":\"2024-05-01 08:00:00\"}]}");
        reply("teacher/read_message", "{}");
        HomeActivity a = open(HomeActivity.class);
        // Switching to the message tab loads the synced rows, and the unsynced message must then
        // be listed.
        clickText(a, "消息");
        assertTrue(texts(a).toString(), texts(a).contains("明天开会"));
        // Earlier screen starts are dropped, so the screen opened by the tap is the last one
        // started.
        drain();
        clickRow(a, "明天开会");
        StubServer.Recorded r = request("teacher/read_message");
        assertNotNull(String.valueOf(server.requests()), r);
        // The read request names the message id 55, while the opened NoticeDetailActivity receives
        // service_relative_id 9 as its id extra.
        assertTrue(r.body, r.body.contains("55"));
        Intent target = lastStarted();
        assertEquals(NoticeDetailActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(9, target.getIntExtra("id", 0));
    }

    @Test
    public void aMessageStoredBeforeAnUpgradeKeepsItsIdAndATapMarksThatOneRead() throws Exception {
        logIn();
        // teacher_id 1 equals the stored row's receiver_id.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("teacher_id", 1).commit();
        File path = app.getDatabasePath("VallaDorTeacher.DB");
        path.getParentFile().mkdirs();
        // The database file is written by hand before the app opens it. push_table already has the
        // is_cc column and one unread message with id 55, and the version is set to 3.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        db.execSQL("CREATE TABLE push_table (service_title TEXT, sender_role TEXT, receiver_role TEXT, read INTEGER NOT NULL, receiver_id INTEGER NOT NULL,"
                + " description TEXT, sender_name TEXT, title TEXT, sender_id INTEGER NOT NULL, service_relative_id INTEGER NOT NULL, operate TEXT,"
                + " remind_time TEXT, school_id INTEGER NOT NULL, service TEXT, receiver_name TEXT, id INTEGER NOT NULL, PRIMARY KEY(id))");
        db.execSQL("CREATE TABLE alarm_table (id INTEGER NOT NULL, alarm_id INTEGER NOT NULL,"
                + " alarm_num_id INTEGER NOT NULL, time INTEGER NOT NULL, title TEXT, PRIMARY KEY(id))");
        db.execSQL("ALTER TABLE push_table ADD COLUMN is_cc INTEGER DEFAULT 0 NOT NULL");
        db.execSQL("INSERT INTO push_table (id, read, receiver_id, title, sender_id, service_relative_id, service, operate, remind_time, school_id)"
                + " VALUES (55, 0, 1, '明天开会', 0, 9, 'notice', 'add', '2024-05-01 08:00:00', 0)");
        db.setVersion(3);
        db.close();
        reply("teacher/get_unread_service_message", "{\"unread_message_list\":[]}");
        reply("app_homepage/new_teacher_index", HOME_PAGE);
        // The sync returns no rows, so the listed message can only come from the row stored in the
        // file.
        reply("teacher/sync_message", "{\"todo_rows\":[],\"unsyn_rows\":[]}");
        reply("teacher/read_message", "{}");
        HomeActivity a = open(HomeActivity.class);
        clickText(a, "消息");
        assertTrue(texts(a).toString(), texts(a).contains("明天开会"));
        drain();
        clickRow(a, "明天开会");
        StubServer.Recorded r = request("teacher/read_message");
        assertNotNull(String.valueOf(server.requests()), r);
        // The read request must carry the stored id 55, so the row keeps its id when the app opens
        // this file.
        assertTrue(r.body, r.body.contains("55"));
    }

    @Test
    public void aPostWaitingForReviewOffersAgreeAndRejectAndAHandledOneDoesNot() throws Exception {
        logIn();
        reply("teacher/get_unread_service_message", "{\"unread_message_list\":[]}");
        reply("app_homepage/new_teacher_index", HOME_PAGE);
        // Fields shared by both messages; only id, title and service_relative_id differ between
        // them.
        String msg = "\"receiver_id\":1,\"service\":\"class_message\",\"operate\":\"add\",\"remind_time\":\"2024-05-01 08:00:00\"";
        reply("teacher/sync_message", "{\"todo_rows\":[],\"unsyn_rows\":[{\"id\":61,\"title\":\"春游动态待审核\",\"service_relative_id\":55," + msg + "},"
                + "{\"id\":62,\"title\":\"运动会动态待审核\",\"service_relative_id\":56," + msg + "}]}");
        reply("teacher/read_message", "{}");
        HomeActivity a = open(HomeActivity.class);
        clickText(a, "消息");
        drain();
        String post = "\"creator_name\":\"李老师\",\"class_name\":\"一年级1班\",\"create_time\":\"2024-04-01 08:00:00\"}";
        String rest = ",\"message_image_dict\":{\"image_list\":[]},\"comment_list\":[]}";
        // Post 55 has status 1 and must offer neither the agree button nor the reject button.
        reply("class_zone/detail", "{\"message_row\":{\"id\":55,\"status\":1,\"content\":\"今天春游\"," + post + rest);
        clickRow(a, "春游动态待审核");
        // The detail screen is opened with the intent that the inbox tap started.
        java.util.List<String> shown = texts(open(DynamicAuditDetailActivity.class, lastStarted()));
        assertTrue(shown.toString(), shown.contains("今天春游"));
        assertFalse(shown.toString(), shown.contains("同意") || shown.contains("驳回"));
        // The detail reply is replaced before the second tap, so that screen loads post 56 with
        // status 0, which must offer both buttons.
        reply("class_zone/detail", "{\"message_row\":{\"id\":56,\"status\":0,\"content\":\"运动会\"," + post + rest);
        clickRow(a, "运动会动态待审核");
        shown = texts(open(DynamicAuditDetailActivity.class, lastStarted()));
        assertTrue(shown.toString(), shown.contains("运动会") && shown.contains("同意") && shown.contains("驳回"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void toDoCentreListsWaitingItemsAndReturnsTheirCountToTheInboxBanner() throws Exception {
        logIn();
        reply("teacher/get_unread_service_message", "{\"unread_message_list\":[]}");
        reply("app_homepage/new_teacher_index", HOME_PAGE);
        reply("teacher/sync_message", "{\"todo_rows\":[],\"unsyn_rows\":[]}");
        reply("teacher/get_handle_data", "{\"count\":2,\"rows\":["
                + "{\"id\":1,\"title\":\"请假待审批\",\"service\":\"ask_leave\",\"operate\":\"add\",\"service_relative_id\":3},"
                + "{\"id\":2,\"title\":\"报修待处理\",\"service\":\"repair\",\"operate\":\"add\",\"service_relative_id\":4}]}");
        HomeActivity home = open(HomeActivity.class);
        clickText(home, "消息");
        drain();
        // The to-do entry on the inbox must open WaitApproveActivity.
        home.findViewById(R.id.ll_wait_approve).performClick();
        settle();
        Intent toDo = lastStarted();
        assertEquals(WaitApproveActivity.class.getName(), toDo.getComponent().getClassName());
        WaitApproveActivity a = open(WaitApproveActivity.class, toDo);
        assertTrue(texts(a).toString(), texts(a).contains("请假待审批"));
        // the kind of item (请假, 报修) in white on its icon
        for (String title : new String[]{"请假待审批", "报修待处理"}) {
            // Each item's kind icon text must have a contrast of at least 3 against its
            // background.
            assertTrue(title, contrast(rowWith(a.findViewById(R.id.wait_recycler), title).findViewById(R.id.f_info_img)) >= 3);
        }
        StubServer.Recorded r = request("teacher/get_handle_data");
        assertTrue(r.query, r.query.contains("data_type=todo"));
        a.finish();
        // receiveResult hands the finished screen's result intent to home, which is how the count
        // comes back to the banner.
        Shadows.shadowOf(home).receiveResult(toDo, Activity.RESULT_OK, Shadows.shadowOf(a).getResultIntent());
        settle();
        // The count of 2 from get_handle_data must appear in the banner text.
        assertEquals("2条未处理的工作，点击处理", ((TextView) home.findViewById(R.id.to_wait_approve)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_wait_approve).getVisibility());
        View banner = home.findViewById(R.id.to_wait_approve);
        while (banner != null && !banner.hasOnClickListeners()) banner = banner.getParent() instanceof View ? (View) banner.getParent() : null;
        // The loop climbs from the count text to the first ancestor with a click listener. That
        // ancestor must be ll_wait_approve, shown and with a non-zero height, so the count sits
        // inside the tappable banner.
        assertNotNull("the count is in no tappable banner", banner);
        assertEquals(R.id.ll_wait_approve, banner.getId());
        assertTrue(banner.isShown() && banner.getHeight() > 0);
    }

    @Test
    public void aHandledToDoItemStaysGoneWhenTheFilterGoesBackToAll() throws Exception {
        logIn();
        reply("teacher/get_handle_data", "{\"count\":3,\"rows\":["
                + "{\"id\":1,\"title\":\"请假待审批\",\"service\":\"ask_leave\",\"operate\":\"add\",\"service_relative_id\":3},"
                + "{\"id\":2,\"title\":\"报修待处理\",\"service\":\"repair\",\"operate\":\"add\",\"service_relative_id\":4},"
                + "{\"id\":3,\"title\":\"场馆待审批\",\"service\":\"site_book\",\"operate\":\"add\",\"service_relative_id\":5}]}");
        WaitApproveActivity a = open(WaitApproveActivity.class);
        View wait = null;
        // The filter row and the list live in a WaitFragment's view, which is found among the
        // activity's fragments.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.WaitFragment) wait = f.getView();
        }
        RecyclerView filters = wait.findViewById(R.id.rv_filter), list = wait.findViewById(R.id.wait_recycler);
        rowWith(filters, "请假").performClick();
        settle();
        // Filtering by the leave kind leaves one of the three items.
        assertEquals(1, list.getAdapter().getItemCount());
        // The tap opens the leave screen. The HandleBus posted next on the default EventBus is
        // what reports the item as handled to this list.
        rowWith(list, "请假待审批").performClick();
        // the leave screen reports the request as handled
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus());
        settle();
        rowWith(filters, "全部").performClick();
        settle();
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // After going back to all, the handled item stays out, so 3 items minus 1 gives 2 rows in
        // the adapter data.
        assertEquals(2, rows.size());
    }

    @Test
    public void aPushArrivingOnHomeShowsInTheInboxAndItsNotificationGoesThroughSplashThenHomeToItsTarget() throws Exception {
        logIn();
        // With this flag set and a signed-in teacher, the splash must start HomeActivity directly.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is first open app", true).commit();
        sampleUser();
        // The slogan endpoint answers with the JSON literal null.
        reply("slogan/get_current", "null");
        reply("teacher/get_unread_service_message", "{\"unread_message_list\":[]}");
        reply("app_homepage/new_teacher_index", HOME_PAGE);
        reply("teacher/sync_message", "{\"todo_rows\":[],\"unsyn_rows\":[]}");
        open(SplashActivity.class);
        Intent start = lastStarted();
        assertEquals(HomeActivity.class.getName(), start.getComponent().getClassName());
        HomeActivity a = open(HomeActivity.class, start);
        // The to-do frame stays invisible while there are no messages.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.fl_wait_to_do).getVisibility());
        clickText(a, "消息");

        UMessage push = new UMessage();
        push.custom = "{\"id\":56,\"receiver_id\":1,\"title\":\"新通知待阅\",\"service\":\"notice\",\"operate\":\"add\","
                + "\"service_relative_id\":12,\"remind_time\":\"2024-05-01 08:00:00\"}";
        // The push arrives through PushAgent's message handler as a custom message whose JSON
        // matches a synced message row.
        PushAgent.getInstance(app).getMessageHandler().dealWithCustomMessage(app, push);
        settle();
        assertTrue(texts(a).toString(), texts(a).contains("新通知待阅"));
        // The new message must raise the unread badge to 1 and make the to-do frame visible.
        assertEquals("1", ((TextView) a.findViewById(R.id.info_num)).getText().toString());
        assertTrue(a.findViewById(R.id.info_num).isShown());
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_wait_to_do).getVisibility());

        drain();
        // Clicking the notification must start SplashActivity; each later hop is opened from the
        // intent started by the one before it.
        PushAgent.getInstance(app).getNotificationClickHandler().dealWithCustomAction(app, push);
        settle();
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        open(SplashActivity.class, splash);
        Intent home = lastStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        open(HomeActivity.class, home);
        Intent target = null;
        // Home may start several screens. The one for NoticeDetailActivity must carry
        // service_relative_id 12 as its id extra.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (NoticeDetailActivity.class.getName().equals(i.getComponent().getClassName())) target = i;
        }
        assertNotNull(target);
        assertEquals(12, target.getIntExtra("id", 0));
    }

    @Test
    public void theSplashStillGoesHomeWhenANewAdvertImageCannotBeFetched() throws Exception {
        logIn();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is first open app", true).commit();
        sampleUser();
        // The advert's time window has already ended, and its image path has no reply of its own.
        // The splash still requests the image and must go on to start home.
        reply("slogan/get_current", "{\"image\":\"media/advert.png\",\"start_time\":\"2000-01-01 00:00:00\","
                + "\"end_time\":\"2000-01-02 00:00:00\",\"add_time\":\"2024-05-01 08:00:00\"}");
        open(SplashActivity.class);
        assertNotNull(request("media/advert.png"));
        assertEquals(HomeActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    public void aFinishedLeavePushOpensTheApprovedLeaveForTheApplicantAndThePendingOneForACopiedTeacher() throws Exception {
        // No server is involved here: JumpUtils picks the screen from the message's service,
        // operate and is_cc fields alone.
        JPushMsg msg = new JPushMsg();
        msg.setService("ask_leave");
        msg.setOperate("complete");
        msg.setService_relative_id(5);
        JumpUtils.startActivity(msg, app, true);
        Intent own = nextStarted();
        assertEquals(ApprovedVacateActivity.class.getName(), own.getComponent().getClassName());
        assertEquals(5, own.getIntExtra("id", 0));
        // With is_cc set to T, the same ask_leave/complete message must open
        // WaitApproveVacateActivity instead of ApprovedVacateActivity.
        msg.setIs_cc("T");
        JumpUtils.startActivity(msg, app, true);
        assertEquals(WaitApproveVacateActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void profileShowsTheTeacherAndLogoutSignsOutToLogin() throws Exception {
        logIn();
        // school_id is stored as a string preference.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("school_id", "1").commit();
        reply("auth_api/logout", "{}");
        MineActivity a = open(MineActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("王老师") && texts(a).contains("示例小学"));
        drain();
        a.findViewById(R.id.mine_setting).performClick();
        settle();
        Intent setting = lastStarted();
        assertEquals(MineSettingActivity.class.getName(), setting.getComponent().getClassName());
        // The phone shown on the profile is passed to settings in the phone extra.
        assertEquals("13800000000", setting.getStringExtra("phone"));

        MineSettingActivity b = open(MineSettingActivity.class, setting);
        b.findViewById(R.id.setting_logout).performClick();
        settle();
        // Logout first shows a DialogFragment tagged DeleteSureDialog, and only its sure button
        // sends the request.
        DialogFragment sure = (DialogFragment) b.getSupportFragmentManager().findFragmentByTag("DeleteSureDialog");
        sure.getDialog().findViewById(R.id.sure).performClick();
        settle();
        // Logout is sent as a GET and must clear token_key.
        assertEquals("GET", request("auth_api/logout").method);
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("token_key", null));
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    public void changePasswordChecksTheEntriesThenSendsThemAndAsksForANewLogin() throws Exception {
        logIn();
        reply("auth_api/change_password", "{}");
        ChangePasswordActivity a = open(ChangePasswordActivity.class);
        ((EditText) a.findViewById(R.id.old_password)).setText("oldpass");
        ((EditText) a.findViewById(R.id.new_password)).setText("newpass1");
        ((EditText) a.findViewById(R.id.sure_password)).setText("newpass2");
        a.findViewById(R.id.submit).performClick();
        settle();
        // newpass2 does not match newpass1, so no request may go out.
        assertNull(request("auth_api/change_password"));
        ((EditText) a.findViewById(R.id.sure_password)).setText("newpass1");
        a.findViewById(R.id.submit).performClick();
        settle();
        StubServer.Recorded r = request("auth_api/change_password");
        assertNotNull(String.valueOf(server.requests()), r);
        // Once the entries match, the old and new passwords are sent in the query.
        assertTrue(r.query, r.query.contains("old_password=oldpass") && r.query.contains("new_password=newpass1"));
        // A successful change clears the stored token and returns to LoginActivity.
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("token_key", null));
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    public void versionHistoryListsTheReleasesAndOpensTheDetailPage() throws Exception {
        logIn();
        reply("app_update/version_list", "{\"data_list\":[{\"version_no\":\"3.17.0\",\"add_time\":\"2024-03-01\","
                + "\"detail_url\":\"http://127.0.0.1/v3170.html\"}]}");
        VersionUpdateActivity a = open(VersionUpdateActivity.class);
        // The list request must carry version_no=3.18.0.
        assertTrue(request("app_update/version_list").query.contains("version_no=3.18.0"));
        String row = null;
        // Keeps the last text that contains the release number, and taps that text as the row.
        for (String t : texts(a)) if (t.contains("3.17.0")) row = t;
        assertNotNull(texts(a).toString(), row);
        drain();
        clickRow(a, row);
        Intent detail = lastStarted();
        assertEquals(VersionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the release's detail_url as its url extra.
        assertEquals("http://127.0.0.1/v3170.html", detail.getStringExtra("url"));
    }

    @Test
    public void feedbackSendsTheTextWithTheChosenImage() throws Exception {
        logIn();
        reply("proposal/add", "{}");
        // The picked file holds three bytes; the upload is checked only by its field name and file
        // name.
        File image = tmp.newFile("photo.jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        AppFeedbackNewActivity a = open(AppFeedbackNewActivity.class);
        ((EditText) a.findViewById(R.id.feedback_content)).setText("  ");
        a.findViewById(R.id.submit).performClick();
        settle();
        assertNull(request("proposal/add"));
        drain();
        a.findViewById(R.id.upload_header).performClick();
        settle();
        Intent pick = lastStarted();
        Intent picked = new Intent();
        // The picker's result is built by hand with the selection-path and original-image extras.
        // receiveResult delivers it against the intent that upload_header started.
        picked.putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH,
                new ArrayList<>(Collections.singletonList(image.getPath())));
        picked.putExtra(MatisseActivity.EXTRA_RESULT_ORIGINAL_ENABLE, true);
        Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, picked);
        ((EditText) a.findViewById(R.id.feedback_content)).setText("打卡页面太慢");
        ((EditText) a.findViewById(R.id.feedback_phone)).setText("13800000000");
        a.findViewById(R.id.submit).performClick();
        settle();
        StubServer.Recorded r = request("proposal/add");
        assertNotNull(String.valueOf(server.requests()), r);
        assertEquals("打卡页面太慢", r.field("content"));
        // The image must go out as a field named images with the file name photo.jpg; on failure
        // the message lists every field.
        assertTrue(r.toString() + r.fields, r.fields.stream().anyMatch(f -> "images".equals(f.name) && "photo.jpg".equals(f.filename)));
        // A successful send finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void feedbackSendsTheContactPhoneWithTheText() throws Exception {
        logIn();
        reply("proposal/add", "{}");
        AppFeedbackNewActivity a = open(AppFeedbackNewActivity.class);
        ((EditText) a.findViewById(R.id.feedback_content)).setText("打卡页面太慢");
        ((EditText) a.findViewById(R.id.feedback_phone)).setText("13900000000");
        a.findViewById(R.id.submit).performClick();
        settle();
        StubServer.Recorded r = request("proposal/add");
        assertNotNull(String.valueOf(server.requests()), r);
        // The contact phone is sent as the phone field, next to the content.
        assertEquals("13900000000", r.field("phone"));
    }

    @Test
    public void homeSavesAPageWhoseClassCircleHasCommentsLikesAndImagesAndThePortraitThenOpensMine() throws Exception {
        logIn();
        reply("teacher/get_unread_service_message", "{\"unread_message_list\":[]}");
        // Post 55 has one comment, one like and two images, and all of them must survive when the
        // page is saved.
        reply("app_homepage/new_teacher_index", "{\"class_zone_permission\":true,\"service_switch_list\":[],\"function_menu\":[],"
                + "\"news_list\":[{\"id\":12,\"title\":\"春季开学通知\"},{\"id\":13,\"title\":\"运动会通知\"}],"
                + "\"class_zone_data\":{\"message_count\":2,\"message_rows\":[{\"id\":55,\"content\":\"今天春游\",\"like_count\":1},"
                + "{\"id\":56,\"content\":\"运动会\"}],\"comment_dict\":{\"55\":[{\"id\":3,\"commentator_name\":\"张家长\",\"comment_to_name\":\"\",\"content\":\"真好\",\"status\":\"1\"}]},"
                + "\"like_dict\":{\"55\":[{\"id\":2,\"name\":\"张家长\"}]},"
                + "\"message_image_dict\":{\"55\":{\"image_list\":[{\"id\":1,\"image_url\":\"/i/1.jpg\"},{\"id\":2,\"image_url\":\"/i/2.jpg\"}]}}}}");
        HomeActivity a = open(HomeActivity.class);
        HomePage saved;
        // Home writes the page to home_page in the files dir with Java serialization, and reading
        // it back proves the nested comment and like data were written.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(app.getFilesDir(), "home_page")))) {
            saved = (HomePage) in.readObject();
        }
        // get(55) autoboxes to an Integer key, so comment_dict keys must come back as integers.
        // The like_dict entry for post 55 appears as the praises of the first message row.
        assertEquals("真好", saved.getClass_zone_data().getComment_dict().get(55).get(0).getContent());
        assertEquals("张家长", saved.getClass_zone_data().getMessage_rows().get(0).getPraises().get(0).getName());
        drain();
        a.findViewById(R.id.personal_center).performClick();
        settle();
        Intent mine = lastStarted();
        assertEquals(MineActivity.class.getName(), mine.getComponent().getClassName());
        MineActivity b = open(MineActivity.class, mine);
        assertTrue(texts(b).toString(), texts(b).contains("王老师"));
    }

    @Test
    public void aTeacherStartingLoggedInFetchesTheExpiredCachesOnceAndTheLeaveFormOffersTheirLeaveTypes() throws Exception {
        logIn();
        // With both flags set, the launch must come to rest on HomeActivity rather than on a
        // first-run screen.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is first open app", true)
                .putBoolean("is first get permission", true).commit();
        // Copies the default slogan, user-data and home-page replies into the replies folder,
        // replacing any copy already there.
        for (String path : new String[]{"slogan/get_current.json", "auth_api/get_user_data.json", "app_homepage/new_teacher_index.json"}) {
            File f = new File(replies, path);
            f.getParentFile().mkdirs();
            Files.copy(new File("stubs/server/replies/" + path).toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        File update = new File(replies, "client_cache/update.json");
        update.getParentFile().mkdirs();
        // The cache update supplies two leave types and one group of two teachers.
        Files.write(update.toPath(), ("{\"leave_type_list\":[\"事假\",\"病假\"],\"grouped_teacher_list\":[{\"group_char\":\"W\","
                + "\"teacher_list\":[{\"id\":1,\"user_id\":11,\"name\":\"王老师\"},{\"id\":2,\"user_id\":12,\"name\":\"吴老师\"}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        Activity rest = new AppLauncher().run(server);
        assertEquals(HomeActivity.class, rest.getClass());
        // The cache update must be requested exactly once during the whole launch; on failure the
        // message lists every request.
        assertEquals(String.valueOf(server.requests()), 1,
                server.requests().stream().filter(r -> r.path.equals("/client_cache/update.json")).count());
        // Both cache files must be written to the files dir.
        assertTrue(new File(app.getFilesDir(), "ask_for_leave").isFile() && new File(app.getFilesDir(), "depart_role_teacher_map").isFile());
        drain();

        ApplyVacateActivity v = open(ApplyVacateActivity.class);
        v.findViewById(R.id.vacate_category).performClick();
        Intent category = lastStarted();
        assertEquals(VacateCategoryActivity.class.getName(), category.getComponent().getClassName());
        VacateCategoryActivity c = open(VacateCategoryActivity.class, category);
        // The leave category screen must offer the two leave types that came from the cache
        // update.
        assertTrue(texts(c).toString(), texts(c).contains("事假") && texts(c).contains("病假"));
    }

    /**
     * Copies the default user-data reply into the replies folder, creating its parent folders
     * first and replacing any copy already there.
     */
    private void sampleUser() throws Exception {
        File f = new File(replies, "auth_api/get_user_data.json");
        f.getParentFile().mkdirs();
        Files.copy(new File("stubs/server/replies/auth_api/get_user_data.json").toPath(), f.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Consumes every started intent, so a later nextStarted or lastStarted sees only screens
     * started after this call.
     */
    private void drain() {
        while (nextStarted() != null) {
            // skip screens started so far
        }
    }

    /**
     * Consumes the whole queue and returns its final intent. For example, with splash then home
     * queued it returns home and leaves the queue empty. It fails the test when nothing was
     * started.
     */
    private Intent lastStarted() {
        Intent last = null;
        for (Intent i = nextStarted(); i != null; i = nextStarted()) last = i;
        assertNotNull("no screen was started", last);
        return last;
    }

    @Test
    public void weChatLoginSignsInThroughTheShareSdkWithTheAccountItReturns() throws Exception {
        reply("auth_api/get_school_by_teacher_openid", "{\"school_list\":[{\"id\":7,\"name\":\"示例小学\"}]}");
        reply("auth_api/other_login", "{\"user_data\":{\"token\":\"tok-wx\"}}");
        reply("authority/get_student_select_data", "{\"grade_class_for_select\":[]}");
        sampleUser();
        reply("app_homepage/new_teacher_index", HOME_PAGE);
        LoginActivity a = open(LoginActivity.class);
        clickText(a, "微信登录");
        // With no account set on UMShareAPI, authorisation fails with a toast and no school lookup
        // is made.
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertNull(request("auth_api/get_school_by_teacher_openid"));

        Map<String, String> account = new HashMap<>();
        account.put("openid", "wx-open-1");
        account.put("name", "王老师");
        account.put("iconurl", "http://127.0.0.1/wx.png");
        // Once an account is set for SHARE_MEDIA.WEIXIN, its openid is sent as bind_id with
        // bind_way=wx to both the school lookup and other_login.
        UMShareAPI.setAccount(SHARE_MEDIA.WEIXIN, account);
        clickText(a, "微信登录");
        StubServer.Recorded r = request("auth_api/get_school_by_teacher_openid");
        assertNotNull(String.valueOf(server.requests()), r);
        assertTrue(r.query, r.query.contains("bind_way=wx") && r.query.contains("bind_id=wx-open-1"));
        r = request("auth_api/other_login");
        assertNotNull(String.valueOf(server.requests()), r);
        assertTrue(r.query, r.query.contains("bind_way=wx") && r.query.contains("bind_id=wx-open-1") && r.query.contains("school_id=7"));
        assertEquals(HomeActivity.class.getName(), lastStarted().getComponent().getClassName());
        assertEquals("tok-wx", PreferenceManager.getDefaultSharedPreferences(app).getString("token_key", null));
    }

    @Test
    public void settingsBindsAnUnboundQqAccountThroughTheShareSdk() throws Exception {
        logIn();
        reply("auth_api/bind_account", "{}");
        MineSettingActivity a = open(MineSettingActivity.class);
        // The row text has two spaces between the platform and its state, and clicking it with no
        // account set fails the same way login does.
        clickText(a, "QQ  未绑定");
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertNull(request("auth_api/bind_account"));

        Map<String, String> account = new HashMap<>();
        account.put("openid", "qq-open-2");
        account.put("name", "小王");
        account.put("iconurl", "http://127.0.0.1/qq.png");
        UMShareAPI.setAccount(SHARE_MEDIA.QQ, account);
        clickText(a, "QQ  未绑定");
        StubServer.Recorded r = request("auth_api/bind_account");
        assertNotNull(String.valueOf(server.requests()), r);
        assertTrue(r.query, r.query.contains("bind_way=qq") && r.query.contains("bind_id=qq-open-2"));
        // After binding, the row shows the account's name in place of the unbound state.
        assertTrue(texts(a).toString(), texts(a).contains("QQ  小王"));
    }

    @Test
    public void smsCodeLoginClosesThePasswordLoginUnderHome() throws Exception {
        reply("auth_api/send_sms_code", "{\"code_value\":\"4321\"}");
        reply("auth_api/get_school_by_teacher_username", "{\"school_list\":[{\"id\":7,\"name\":\"示例小学\"}]}");
        reply("auth_api/sms_code_login", "{\"user_data\":{\"token\":\"tok-sms\"}}");
        reply("authority/get_student_select_data", "{\"grade_class_for_select\":[]}");
        sampleUser();
        reply("app_homepage/new_teacher_index", HOME_PAGE);
        LoginActivity a = open(LoginActivity.class);
        clickText(a, "验证码登录");
        // The code login screen is opened from the intent the password login started.
        LoginByCodeActivity b = open(LoginByCodeActivity.class, lastStarted());
        ((EditText) b.findViewById(R.id.login_phone)).setText("13800000000");
        b.findViewById(R.id.get_code).performClick();
        settle();
        ((EditText) b.findViewById(R.id.sms_code)).setText("4321");
        b.findViewById(R.id.login).performClick();
        settle();
        assertEquals(HomeActivity.class.getName(), lastStarted().getComponent().getClassName());
        assertTrue(b.isFinishing());
        // Both login screens must be finishing once home starts, so neither remains under home.
        assertTrue(a.isFinishing());
    }

    @Test
    public void homeClassFeedLikingAPostNamesTheTeacherUnderIt() throws Exception {
        logIn();
        reply("teacher/get_unread_service_message", "{\"unread_message_list\":[]}");
        reply("app_homepage/new_teacher_index", HOME_PAGE.replace("\"class_zone_data\":{}", "\"class_zone_data\":{\"message_rows\":["
                + "{\"id\":55,\"content\":\"今天春游\",\"creator_name\":\"李老师\",\"like_count\":2,\"liked\":false},"
                + "{\"id\":56,\"content\":\"运动会\",\"creator_name\":\"赵老师\",\"like_count\":0,\"liked\":false}],"
                + "\"message_image_dict\":{},\"comment_dict\":{},\"like_dict\":{}}"));
        reply("class_zone/like", "{\"like_id\":77}");
        HomeActivity a = open(HomeActivity.class);
        RecyclerView home = a.findViewById(R.id.f_home_recycler);
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        settle();
        assertTrue(texts(a).toString(), texts(a).contains("今天春游") && texts(a).contains("运动会"));
        // The post's container is the parent of the view showing its text; the praise button and
        // praise views are looked up inside it.
        View post = (View) find(a.getWindow().getDecorView(), "今天春游").getParent();
        post.findViewById(R.id.ll_dynamic_praise).performClick();
        settle();
        // The like request names message_id=55; on failure the message lists every request.
        assertTrue(String.valueOf(server.requests()), request("class_zone/like").query.contains("message_id=55"));
        assertEquals("王老师老师", ((TextView) post.findViewById(R.id.tv_praise)).getText().toString());
        // After the like, the praise text is filled and its row becomes visible.
        assertEquals(View.VISIBLE, post.findViewById(R.id.rl_praise).getVisibility());
    }

    // J8
    @Test
    public void businessCooperationShowsItsChoicesAndKeepsOnePickedPerGroup() throws Exception {
        logIn();
        BusinessCooperationActivity a = open(BusinessCooperationActivity.class);
        assertTrue(texts(a).toString(), texts(a).containsAll(java.util.Arrays.asList("商务合作", "学校合作", "培训机构合作", "企业合作", "学校教职工", "学生家长")));
        View school = a.findViewById(R.id.cooperation_school), business = a.findViewById(R.id.cooperation_business);
        View rank = a.findViewById(R.id.school_rank), parents = a.findViewById(R.id.student_parents);
        // Both choices must be laid out with a height before they are clicked.
        assertTrue(school.getHeight() > 0 && parents.getHeight() > 0);
        school.performClick();
        settle();
        parents.performClick();
        settle();
        business.performClick();
        settle();
        // The clicks go school, then parents, then business. Business replaces school in the first
        // group while parents stays chosen in the second, and school_rank is never picked.
        assertTrue(business.isSelected() && !school.isSelected() && parents.isSelected() && !rank.isSelected());
    }
}
