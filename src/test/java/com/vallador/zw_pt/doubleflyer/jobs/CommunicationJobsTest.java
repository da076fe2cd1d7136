/*
 * Robolectric screen tests for the app's communication features: the directory, teacher groups,
 * staff, parent and class notices, message boards, push-opened web pages, online questions, votes
 * and stored messages. Each test logs in, registers canned server replies by path, opens an
 * activity, and drives it with clicks and typed text. It then checks either the request the app
 * recorded (path, query or JSON body) or the Intent the app started next. Robolectric only records
 * started Intents and does not launch them, so tests chain screens by opening the next activity
 * from the Intent just drained. Tests that measure bounds or colour contrast pin a 360x640dp
 * screen with native graphics.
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
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.AppScreenTest;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.vallador.zw_pt.doubleflyer.entry.H5;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassNoticeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassNoticeNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassStudentListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FileActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManageContactActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManageDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManagePeopleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HeadmasterWillVisitActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewNoticeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeReceivePeopleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeSmsPeopleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OnlineAnswerActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OnlineAnsweredActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.PersonalFileActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherMessageBoardActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VoteSingleOrMoreActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeSmsFragment;
import com.vallador.zw_pt.doubleflyer.utils.JumpUtils;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Communication: directory, groups, staff/parent/class notices, message board, H5 pages, Q&A, votes. */
public class CommunicationJobsTest extends AppScreenTest {

    /**
     * The contact tab loads the school's teachers, leaving out the caller. Tapping a teacher first
     * reports the call to the server and then hands the number to the dialer.
     */
    @Test
    public void directoryListsSchoolTeachersAndCallingOneRecordsTheCallAndDials() throws Exception {
        logIn();
        // Both lists the contact tab asks for get replies. The class list is empty, so the single
        // teacher group is the only content and its teacher is row 0.
        reply("teacher/get_class_parent_list", "{\"class_list\":[]}");
        reply("teacher/get_school_teacher_list", "{\"teacher_teach_dict\":{\"7\":[\"数学\"]},\"teacher_list\":"
                + "[{\"group_char\":\"Z\",\"teacher_list\":[{\"id\":7,\"name\":\"张老师\",\"phone\":\"13900000007\"}]}]}");
        reply("front_event/phone_call", "null");
        HomeActivity a = open(HomeActivity.class);
        a.findViewById(R.id.tab_contact).performClick();
        settle();
        StubServer.Recorded r = request("teacher/get_school_teacher_list");
        assertNotNull(String.valueOf(server.requests()), r);
        // The query must carry ignore_teacher_id=1, the logged-in account's id, so the teacher
        // does not appear in their own directory.
        assertTrue(r.query, r.query.contains("ignore_teacher_id=1"));
        RecyclerView rv = a.findViewById(R.id.teacher_select_recycler);
        // Row 0 is the one teacher in group Z. The tap is settled before the phone_call request is
        // looked up, because reporting the call happens asynchronously.
        row(rv, 0).performClick();
        settle();
        StubServer.Recorded call = request("front_event/phone_call");
        assertNotNull(call);
        // The recorded call names the tapped teacher by the id 7 taken from the list reply.
        assertTrue(call.query, call.query.contains("to_person_id=7"));
        Intent dial = lastStarted();
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is involved.
        // The data must be the teacher's phone with a tel: scheme.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000007", dial.getDataString());
    }

    /**
     * A teacher's group list shows the replied group, and tapping it opens that group's detail
     * page keyed by the group id.
     */
    @Test
    public void groupManagementListsTeacherGroupsAndOpensAGroup() throws Exception {
        logIn();
        reply("teacher_notice/group_index", "[{\"id\":3,\"name\":\"语文教研组\",\"count\":5}]");
        GroupManageActivity a = open(GroupManageActivity.class,
                new Intent(app, GroupManageActivity.class).putExtra("teacher", true));
        assertTrue(texts(a).toString(), texts(a).contains("语文教研组"));
        row(a.findViewById(R.id.rv_group), 0).performClick();
        Intent next = lastStarted();
        assertEquals(GroupManageDetailActivity.class.getName(), next.getComponent().getClassName());
        // The group id 3 from the reply must travel as an int extra "id". The -1 default makes a
        // missing extra fail rather than read as 0.
        assertEquals(3, next.getIntExtra("id", -1));
    }

    /**
     * Adding members must send the group's current members followed by the teachers picked in the
     * contact picker, and nobody else.
     */
    @Test
    public void addingGroupMembersSendsTheMembersAndThePickedTeachersOnly() throws Exception {
        logIn();
        // The group already holds two teachers, 201 and 219, in that order.
        reply("teacher_notice/group_detail", "{\"name\":\"语文教研组\",\"teacher_list\":[{\"id\":201,\"name\":\"王芳\"},{\"id\":219,\"name\":\"赵强\"}]}");
        // The two teachers offered for picking sit under different letter groups, so picking both
        // crosses a group boundary in the picker list.
        reply("teacher/get_school_teacher_list", "{\"teacher_list\":[{\"group_char\":\"L\",\"teacher_list\":[{\"id\":11,\"name\":\"李华\"}]},"
                + "{\"group_char\":\"Z\",\"teacher_list\":[{\"id\":13,\"name\":\"周杰\"}]}]}");
        reply("teacher_notice/import_group", "null");
        GroupManageDetailActivity d = open(GroupManageDetailActivity.class,
                new Intent(app, GroupManageDetailActivity.class).putExtra("id", 3).putExtra("teacher", true));
        // look_more opens the full member list. Each open(..., lastStarted()) below builds the
        // next screen from the Intent the previous tap started.
        d.findViewById(R.id.look_more).performClick();
        Activity people = open(GroupManagePeopleActivity.class, lastStarted());
        // Rows 0 and 1 are the two existing members, so row 2 is the entry that leads on to the
        // contact picker.
        row(people.findViewById(R.id.rv_group_people), 2).performClick();
        Activity pick = open(GroupManageContactActivity.class, lastStarted());
        clickRow(pick, "李华");
        clickRow(pick, "周杰");
        // The done button's label counts the picked teachers, so it reads 完成(2) only after both
        // rows were ticked.
        clickText(pick, "完成(2)");
        StubServer.Recorded r = request("teacher_notice/import_group");
        assertNotNull(String.valueOf(server.requests()), r);
        // The query is URL-decoded because the comma-separated id list arrives encoded. The ids
        // must list existing members first, then picks in the order tapped: 201,219,11,13.
        assertTrue(r.query, java.net.URLDecoder.decode(r.query, "UTF-8").contains("teacher_ids=201,219,11,13"));
    }

    /**
     * A failed import followed by a retry must send the same member list, not one that grew from
     * the first attempt.
     */
    @Test
    public void addingGroupMembersAgainAfterARefusalSendsTheSameMembers() throws Exception {
        logIn();
        reply("teacher_notice/group_detail", "{\"name\":\"语文教研组\",\"teacher_list\":[{\"id\":201,\"name\":\"王芳\"},{\"id\":219,\"name\":\"赵强\"}]}");
        reply("teacher/get_school_teacher_list", "{\"teacher_list\":[{\"group_char\":\"L\",\"teacher_list\":[{\"id\":11,\"name\":\"李华\"}]}]}");
        // The first import is answered with a 500 and an error message.
        refuse("teacher_notice/import_group", 500, "请稍后再试");
        GroupManageDetailActivity d = open(GroupManageDetailActivity.class,
                new Intent(app, GroupManageDetailActivity.class).putExtra("id", 3).putExtra("teacher", true));
        d.findViewById(R.id.look_more).performClick();
        Activity people = open(GroupManagePeopleActivity.class, lastStarted());
        row(people.findViewById(R.id.rv_group_people), 2).performClick();
        Activity pick = open(GroupManageContactActivity.class, lastStarted());
        clickRow(pick, "李华");
        // The first tap on done hits the refusal. The picker stays open with its one pick still
        // counted.
        clickText(pick, "完成(1)");
        // Registering a new reply for the same path replaces the refusal, so the second tap
        // succeeds.
        reply("teacher_notice/import_group", "null");
        clickText(pick, "完成(1)");
        StubServer.Recorded last = null;
        // All recorded requests are scanned and the last import is kept, so the retry is checked
        // rather than the refused first call.
        for (StubServer.Recorded r : server.requests()) if (r.path.contains("teacher_notice/import_group")) last = r;
        assertNotNull(String.valueOf(server.requests()), last);
        // Splitting on & and comparing a whole parameter makes a repeated list fail. For example,
        // teacher_ids=201,219,11,11 would still pass a plain substring check, but it is not equal
        // to teacher_ids=201,219,11.
        assertTrue(last.query, java.util.Arrays.asList(java.net.URLDecoder.decode(last.query, "UTF-8").split("&")).contains("teacher_ids=201,219,11"));
    }

    /**
     * Received staff notices show their title with kind, SMS and attachment labels. The second row
     * must fit on a small screen, and tapping the first opens its detail by id.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void staffNoticesShowTheReceivedNoticeAndOpenItsDetail() throws Exception {
        logIn();
        // These fields are shared by both notices. The labels asserted below are expected from
        // them: 需签字 from teacher_notice_type 3, 短信 from is_teacher_sms, and 附件 from the single
        // attachment.
        String notice = "\"publish_time\":\"2024-04-01 08:00:00\",\"completion\":\"3/10\",\"teacher_notice_type\":3,\"is_teacher_sms\":true,"
                + "\"attachment\":[\"a.pdf\"],\"attach_name\":[],\"images\":[],\"thumbnails\":[]";
        reply("notice/my_received_list", "{\"count\":2,\"page_num\":1,\"data_list\":[{\"id\":21,\"title\":\"期中考试安排\"," + notice + "},"
                + "{\"id\":22,\"title\":\"家长会通知\"," + notice + "}]}");
        // The published tab gets an empty page, so only the received list holds rows.
        reply("notice/my_published_list", "{\"count\":0,\"page_num\":1,\"data_list\":[]}");
        NoticeActivity a = open(NoticeActivity.class);
        assertTrue(texts(a).toString(), texts(a).containsAll(java.util.Arrays.asList("期中考试安排", "需签字", "短信", "附件")));
        // At 360x640dp the second notice row must lie wholly inside the visible area, not be cut
        // off at the bottom.
        assertTrue(whollyShown(row(a.findViewById(R.id.notice_receive_recycler), 1)));
        row(a.findViewById(R.id.notice_receive_recycler), 0).performClick();
        Intent next = lastStarted();
        assertEquals(NoticeDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id is read from the extras Bundle, so it must be put as an int there.
        assertEquals(21, next.getExtras().getInt("id"));
    }

    /**
     * The detail page offers actions by notice kind. A confirmed kind-1 notice shows none, and an
     * unconfirmed kind-2 notice shows only 确认阅读.
     */
    @Test
    public void aReceivedNoticeOffersOnlyTheActionItsKindAsksFor() throws Exception {
        logIn();
        String notice = "\"publisher_name\":\"教务处\",\"publish_time\":\"2024-04-01 08:00:00\",\"completion\":\"3/10\",\"content\":\"请周知\","
                + "\"attachment\":[],\"attach_name\":[],\"images\":[],\"thumbnails\":[]";
        String known = "{\"id\":21,\"title\":\"期中考试安排\",\"teacher_notice_type\":1,\"is_confirmed\":true," + notice + "}";
        String toRead = "{\"id\":22,\"title\":\"家长会通知\",\"teacher_notice_type\":2,\"is_confirmed\":false," + notice + "}";
        reply("notice/my_received_list", "{\"count\":2,\"page_num\":1,\"data_list\":[" + known + "," + toRead + "]}");
        reply("notice/my_published_list", "{\"count\":0,\"page_num\":1,\"data_list\":[]}");
        NoticeActivity a = open(NoticeActivity.class);
        RecyclerView rv = a.findViewById(R.id.notice_receive_recycler);
        // a notice only to be known offers nothing to do
        reply("notice/detail", known);
        // The detail reply is registered just before each tap, because both detail screens fetch
        // the same path and each needs its own notice.
        row(rv, 0).performClick();
        NoticeDetailActivity detail = open(NoticeDetailActivity.class, lastStarted());
        java.util.List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.contains("期中考试安排"));
        // The attention checkbox must be hidden for this kind. The message explains that it shares
        // the 关注 row.
        assertFalse("the terms box stands in its 关注 row", detail.findViewById(R.id.cb_notice_attention).isShown());
        // Each action label is checked one by one, so a failure names the label that leaked onto a
        // view-only notice.
        for (String action : new String[]{"确认阅读", "提交", "关注", "接收情况", "播放语音"}) {
            assertFalse(action + " in " + shown, shown.contains(action));
        }
        // one to confirm as read offers 确认阅读, and no signing
        reply("notice/detail", toRead);
        row(rv, 1).performClick();
        shown = texts(open(NoticeDetailActivity.class, lastStarted()));
        // The read confirmation must appear without the signing submit button.
        assertTrue(shown.toString(), shown.contains("确认阅读") && !shown.contains("提交"));
    }

    /**
     * Sending is validated in order: first the title, then the recipients. No request goes out
     * while either is missing.
     */
    @Test
    public void newStaffNoticeIsRefusedUntilItHasRecipients() throws Exception {
        logIn();
        NewNoticeActivity a = open(NewNoticeActivity.class);
        a.findViewById(R.id.send).performClick();
        settle();
        // With everything empty, the first complaint is the missing title, before the recipients
        // are considered.
        assertEquals("请输入通知标题", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.new_notice_title)).setText("运动会");
        ((EditText) a.findViewById(R.id.send_content)).setText("周五举行");
        a.findViewById(R.id.send).performClick();
        settle();
        // With title and content filled in, the remaining complaint is the missing recipients.
        assertEquals("请选择发送对象", ShadowToast.getTextOfLatestToast());
        // Neither refused send may reach the server.
        assertNull(request("notice/add"));
    }

    /**
     * Tapping attach asks for storage permission, and once it is granted the file picker opens.
     */
    @Test
    public void newStaffNoticeOpensTheFilePickerOnceStorageIsAllowed() throws Exception {
        logIn();
        // A controller is kept instead of open(), so the lifecycle can be paused and resumed by
        // hand around the permission screen.
        ActivityController<NewNoticeActivity> c = Robolectric.buildActivity(NewNoticeActivity.class, new Intent(app, NewNoticeActivity.class)).setup();
        settle();
        c.get().findViewById(R.id.new_notice_attachment).performClick();
        // the system's permission screen comes over the notice and the teacher allows storage
        assertNotNull(nextStarted());
        // Pausing mirrors the system permission screen covering the notice screen.
        c.pause();
        // The grant is set on the application before the result is delivered, so a later
        // permission check also sees storage as allowed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
        // The request code and permission names are taken from the activity's own last request, so
        // the result matches what it asked for.
        c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Resuming and settling comes before the picker is looked for, since the picker may be
        // started after the activity returns to the front.
        c.resume();
        settle();
        Intent next = nextStarted();
        assertNotNull("no file picker", next);
        assertEquals(FileActivity.class.getName(), next.getComponent().getClassName());
        // The controller is taken through its full teardown so the activity does not outlive the
        // test.
        c.pause().stop().destroy();
    }

    /**
     * Parent notices list each notice with a readable read count, and a tap passes the whole
     * notice object on to the detail page.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void parentNoticesListThePublishedNoticeAndOpenItsDetail() throws Exception {
        logIn();
        reply("parent_notice/get_list", "{\"count\":2,\"page_num\":1,\"notice_list\":[{\"id\":31,\"title\":\"家长会通知\","
                + "\"content\":\"周六上午\",\"publisher_name\":\"王老师\",\"publish_time\":\"2024-04-01 08:00:00\","
                + "\"received_num\":2,\"stu_num\":30},{\"id\":32,\"title\":\"春游通知\",\"content\":\"周日\",\"publisher_name\":\"王老师\","
                + "\"publish_time\":\"2024-04-02 08:00:00\",\"received_num\":5,\"stu_num\":30}]}");
        ParentNoticeActivity a = open(ParentNoticeActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("家长会通知"));
        for (String count : new String[]{"2/", "5/"}) {
            // Each read count, such as 2/ and 5/, must reach at least a 3:1 contrast against its
            // circle, the WCAG minimum for large text.
            assertTrue(count + " reads on its circle", contrast((android.widget.TextView) find(a.getWindow().getDecorView(), count)) >= 3);
        }
        row(a.findViewById(R.id.parent_notice_recycler), 0).performClick();
        Intent next = lastStarted();
        assertEquals(ParentNoticeDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail gets the notice as a Parcelable under "parent", not as an id, so it must be
        // present.
        assertNotNull(next.getExtras().getParcelable("parent"));
    }

    /**
     * A class notice built with one chosen student is posted with that student's id, and the
     * compose screen closes on success.
     */
    @Test
    public void classNoticeIsSentToTheChosenStudentsOfTheClass() throws Exception {
        logIn();
        reply("class_notice/add", "{\"id\":41,\"publisher_id\":1,\"publisher_name\":\"王老师\",\"publish_time\":\"2024-04-01 08:00:00\"}");
        // The student list is built by hand and passed as Parcelables. add=false and class_id 1
        // ride in the same Bundle.
        MineClass.StudentListBean s = new MineClass.StudentListBean();
        s.setId(5);
        s.setName("小明");
        ArrayList<MineClass.StudentListBean> students = new ArrayList<>();
        students.add(s);
        Bundle b = new Bundle();
        b.putBoolean("add", false);
        b.putParcelableArrayList("students", students);
        b.putInt("class_id", 1);
        ClassNoticeNewActivity a = open(ClassNoticeNewActivity.class, new Intent(app, ClassNoticeNewActivity.class).putExtras(b));
        ((EditText) a.findViewById(R.id.class_notice_title)).setText("带水彩笔");
        ((EditText) a.findViewById(R.id.class_notice_supplement)).setText("明天美术课");
        a.findViewById(R.id.send).performClick();
        settle();
        StubServer.Recorded r = request("class_notice/add");
        assertNotNull(String.valueOf(server.requests()), r);
        // The JSON body must name class 1, list only student 5, and carry both the title and
        // supplement text as typed.
        assertTrue(r.body, r.body.contains("\"class_id\":1") && r.body.contains("\"student_id_list\":[5]")
                && r.body.contains("带水彩笔") && r.body.contains("明天美术课"));
        // The screen finishes itself once the add reply arrives.
        assertTrue(a.isFinishing());
    }

    /**
     * The teacher's board shows stored messages, and the 留言 dialog posts new text as the content
     * query parameter.
     */
    @Test
    public void messageBoardShowsMessagesAndPostsANewOne() throws Exception {
        logIn();
        reply("message/get_list", "{\"page_num\":1,\"data_list\":[{\"id\":1,\"person_name\":\"王老师\",\"content\":\"食堂太挤\","
                + "\"created_time\":\"2024-04-01 08:00\"}]}");
        reply("message/add", "null");
        TeacherMessageBoardActivity a = open(TeacherMessageBoardActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("食堂太挤"));
        clickText(a, "留言");
        // The dialog is not part of the activity's view tree, so it is fetched from the shadow's
        // latest dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_remark)).setText("建议错峰就餐");
        d.findViewById(R.id.sure).performClick();
        settle();
        StubServer.Recorded r = request("message/add");
        assertNotNull(String.valueOf(server.requests()), r);
        // content= must be present, and the decoded query must hold the typed text, because
        // non-ASCII text is percent-encoded.
        assertTrue(r.query, r.query.contains("content=") && java.net.URLDecoder.decode(r.query, "UTF-8").contains("建议错峰就餐"));
    }

    /**
     * A manager sees answered and unanswered messages, and replying sends the unanswered message's
     * id together with the reply text.
     */
    @Test
    public void managerRepliesToAnUnansweredMessage() throws Exception {
        logIn();
        // Message 1 has status 0 and no reply, while message 2 has status 1 and already a reply.
        // So the 回复 action is expected only for message 1.
        reply("message/get_list", "{\"page_num\":1,\"data_list\":[{\"id\":1,\"person_name\":\"王老师\",\"content\":\"食堂太挤\",\"status\":0,"
                + "\"created_time\":\"2024-04-01 08:00\"},{\"id\":2,\"person_name\":\"李老师\",\"content\":\"操场积水\",\"status\":1,"
                + "\"reply_content\":\"已处理\",\"created_time\":\"2024-04-02 08:00\"}]}");
        reply("message/reply", "null");
        com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ManagerMessageBoardActivity a =
                open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ManagerMessageBoardActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("食堂太挤") && texts(a).contains("操场积水"));
        clickText(a, "回复");
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_remark)).setText("下周错峰");
        d.findViewById(R.id.sure).performClick();
        settle();
        StubServer.Recorded r = request("message/reply");
        assertNotNull(String.valueOf(server.requests()), r);
        String q = java.net.URLDecoder.decode(r.query, "UTF-8");
        // The decoded query must tie the reply text to message_id=1.
        assertTrue(q, q.contains("message_id=1") && q.contains("reply_content=下周错峰"));
    }

    /**
     * A mailbox-reply push received with the app in front opens a web page whose address ends in
     * the push's relative id.
     */
    @Test
    public void principalMailboxPushOpensTheTeacherReplyPage() throws Exception {
        logIn();
        JPushMsg msg = new JPushMsg();
        msg.setService("schoolmaster_message");
        msg.setOperate("reply");
        msg.setService_relative_id(42);
        inFront();
        // The Intent carries an H5 value that selects the page, and PersonalFileActivity hosts the
        // web view that loads it.
        JumpUtils.startActivity(msg, app, true);
        Intent next = lastStarted();
        assertEquals(H5.TEACHER_MAILBOX_DETAIL, next.getSerializableExtra("h5"));
        PersonalFileActivity a = open(PersonalFileActivity.class, next);
        // The relative id 42 from the push is appended as the last path segment of the loaded
        // page.
        assertEquals("https://campus.example/mobile_vue/index#/teacher/presidentMail/teacherDetail/42", loadedUrl(a));
    }

    /**
     * A visit push opens the meeting page for the date written in its title.
     */
    @Test
    public void headmasterVisitPushOpensTheMeetingPageForTheDateInTheTitle() throws Exception {
        logIn();
        JPushMsg msg = new JPushMsg();
        msg.setService("visit");
        msg.setOperate("add");
        // The title is free text. Only its date token is expected in the address, and the text
        // before and after it is dropped.
        msg.setTitle("校长来访 2024-05-06 上午");
        inFront();
        JumpUtils.startActivity(msg, app, true);
        Intent next = lastStarted();
        HeadmasterWillVisitActivity a = open(HeadmasterWillVisitActivity.class, next);
        // The date appears as the date query parameter, in the same form as in the title.
        assertEquals("https://campus.example/mobile_vue/#/teacher/presidentMeeting/main?date=2024-05-06", loadedUrl(a));
    }

    /**
     * The question pool lists an open question, opening it passes its id, and the claim button
     * sends that id.
     */
    @Test
    public void onlineQuestionPoolShowsQuestionsAndOpensOne() throws Exception {
        logIn();
        String list = "{\"page_num\":1,\"data_list\":[{\"id\":61,\"subject\":\"数学\",\"alias\":\"小明妈妈\",\"stu_name\":\"小明\","
                + "\"quest_time\":\"2024-04-01 08:00:00\",\"text\":\"分数怎么约分\",\"images\":[],\"thumbnails\":[]}]}";
        reply("answer_quests/quests_pool", list);
        reply("answer_quests/teacher_get_list", "{\"page_num\":1,\"data_list\":[]}");
        // The detail reply for the opened question is registered up front, because the question
        // page fetches it as soon as it opens.
        reply("answer_quests/get_detail", "{\"status\":1,\"subject\":\"数学\",\"quest_text\":\"分数怎么约分\",\"quest_images\":[],\"quest_thumbnails\":[]}");
        reply("answer_quests/claim_quest", "null");
        OnlineAnswerActivity a = open(OnlineAnswerActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("分数怎么约分"));
        RecyclerView pool = null;
        // The pool list is found by walking the whole view tree and keeping a RecyclerView with a
        // bound first row. The claimed list is empty, so only the pool qualifies. If several did,
        // the last one found would win.
        for (RecyclerView rv : recyclers(a.getWindow().getDecorView(), new ArrayList<>())) {
            if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null) pool = rv;
        }
        assertNotNull(pool);
        row(pool, 0).performClick();
        Intent next = lastStarted();
        assertEquals(OnlineAnsweredActivity.class.getName(), next.getComponent().getClassName());
        // The pool row passes its id 61 as an int extra.
        assertEquals(61, next.getIntExtra("id", -1));
        OnlineAnsweredActivity q = open(OnlineAnsweredActivity.class, next);
        clickText(q, "认领");
        StubServer.Recorded r = request("answer_quests/claim_quest");
        assertNotNull(String.valueOf(server.requests()), r);
        // Claiming must send the same id as quest_id.
        assertTrue(r.query, r.query.contains("quest_id=61"));
    }

    /**
     * A single-choice vote sends its id in the query and the chosen item in the JSON body.
     */
    @Test
    public void voteSubmitsTheChosenOption() throws Exception {
        logIn();
        // max_choice_num 1 makes it single-choice. The end time lies far ahead, so the vote is
        // still open and can be submitted.
        reply("vote/detail", "{\"vote_data\":{\"name\":\"春游地点\",\"end_time\":\"2099-12-31 00:00:00\",\"total_voted_num\":0,"
                + "\"voter_num\":30,\"publisher_name\":\"王老师\",\"max_choice_num\":1,\"description\":\"选一个\",\"is_public\":true},"
                + "\"item_data_list\":[{\"id\":31,\"name\":\"公园\"},{\"id\":32,\"name\":\"博物馆\"}],"
                + "\"voter_data_list\":[],\"my_voted_item_id_list\":[]}");
        reply("vote/vote", "null");
        VoteSingleOrMoreActivity a = open(VoteSingleOrMoreActivity.class,
                new Intent(app, VoteSingleOrMoreActivity.class).putExtra("vote_id", 9));
        assertTrue(texts(a).toString(), texts(a).contains("春游地点"));
        // Row 0 is the first item, id 31.
        row(a.findViewById(R.id.vote_recycler), 0).performClick();
        a.findViewById(R.id.vote_submit).performClick();
        settle();
        StubServer.Recorded r = request("vote/vote");
        assertNotNull(String.valueOf(server.requests()), r);
        assertTrue(r.query, r.query.contains("vote_id=9"));
        // Only the tapped item's id may be in item_id_list.
        assertTrue(r.body, r.body.contains("\"item_id_list\":[31]"));
    }

    // --- helpers

    /** A push arrives while the app is in front: a screen is open. */
    private void inFront() throws Exception {
        // An empty class notice list lets ClassNoticeActivity open without showing anything. Its
        // only role is to be the screen in front when the push is handled.
        reply("class_notice/get_list", "{\"count\":0,\"notice_list\":[]}");
        open(ClassNoticeActivity.class);
        // Every Intent started while opening it is drained. The next lastStarted then returns only
        // what the push started.
        while (nextStarted() != null) {
            // drop what opening it started
        }
    }


    /**
     * Collects every RecyclerView under v depth-first, parents before children, into out and
     * returns that same list. A view that is neither type adds nothing.
     */
    private static ArrayList<RecyclerView> recyclers(View v, ArrayList<RecyclerView> out) {
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) recyclers(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** The last screen the app started. */
    private Intent lastStarted() {
        // Drains the started-Intent queue and keeps the last one. Any earlier Intents are
        // consumed, and the test fails if nothing was started at all.
        Intent last = null;
        for (Intent i = nextStarted(); i != null; i = nextStarted()) last = i;
        assertNotNull("nothing started", last);
        return last;
    }

    /**
     * Finds the page's web view and returns the last address it was told to load. It scans the
     * touchable views first and falls back to the view under web_container. If several web views
     * are touchable, the last one found wins.
     */
    private static String loadedUrl(Activity a) {
        WebView w = null;
        for (View v : a.getWindow().getDecorView().getTouchables()) if (v instanceof WebView) w = (WebView) v;
        if (w == null) w = findWeb(a.findViewById(R.id.web_container));
        assertNotNull(w);
        return shadowOf(w).getLastLoadedUrl();
    }

    /**
     * The SMS receipt page lists parents whose message failed, in readable text. Its send button
     * asks once and then reminds all parents who have not signed.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void smsReceiptPageRemindsTheParentsWhoHaveNotSigned() throws Exception {
        logIn();
        // Each student gets one parent with a phone, so both names render in the failed list.
        String parents = "\"parent_info\":[{\"relation\":\"妈妈\",\"phone\":\"13900000000\"}]";
        reply("notice/sms_result", "{\"teacher\":{\"success\":[],\"failed\":[],\"sending\":[]},"
                + "\"student\":{\"failed_cnt\":2,\"success\":[],\"sending\":[],\"failed\":[{\"class_name\":\"一年级1班\",\"stu_list\":["
                + "{\"name\":\"小明\"," + parents + "},{\"name\":\"小红\"," + parents + "}]}]}}");
        reply("notice/remind_not_confirm", "null");
        NoticeSmsPeopleActivity a = open(NoticeSmsPeopleActivity.class, new Intent(app, NoticeSmsPeopleActivity.class)
                .putExtra("id", 9).putExtra("parent_sms", true).putExtra("teacher_sms", false));
        assertTrue(texts(a).toString(), texts(a).contains("小红"));
        assertTrue(contrast((android.widget.TextView) find(a.getWindow().getDecorView(), "小红")) >= 3);
        View send = null;
        // Of the fragments, only the one whose arguments set send_vis shows the send button. The
        // button is taken from that fragment's own view.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoticeSmsFragment && f.getArguments().getBoolean("send_vis")) send = f.getView().findViewById(R.id.send);
        }
        send.performClick();
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        // The confirmation title must read exactly as shown before anything is sent.
        assertEquals("是否提醒全体未签字家长进行签字？", ((android.widget.TextView) d.findViewById(R.id.title)).getText().toString());
        d.findViewById(R.id.sure).performClick();
        settle();
        StubServer.Recorded r = request("notice/remind_not_confirm");
        assertNotNull(String.valueOf(server.requests()), r);
        // The remind request must name notice 9, address parents, and carry role=admin.
        assertTrue(r.query, r.query.contains("notice_id=9") && r.query.contains("person_type=parent") && r.query.contains("role=admin"));
    }

    /**
     * Taps send on the given fragment class where send_vis is set, then recreates the activity as
     * a rotation would. It returns the confirm dialog the fragment manager restored under the tag
     * ConfirmDialog. If no fragment matches, nothing is tapped and the lookup yields null.
     */
    private androidx.fragment.app.DialogFragment reminderAfterATurn(ActivityController<? extends androidx.fragment.app.FragmentActivity> c,
            Class<?> page) throws Exception {
        settle();
        for (androidx.fragment.app.Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getArguments().getBoolean("send_vis")) f.getView().findViewById(R.id.send).performClick();
        }
        settle();
        c.recreate();
        settle();
        return (androidx.fragment.app.DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
    }

    /**
     * After recreation the restored confirm dialog must still show its question, and confirming
     * must still send the parent reminder.
     */
    @Test
    public void smsReceiptReminderStillAsksAndSendsWhenThePhoneIsTurned() throws Exception {
        logIn();
        reply("notice/sms_result", "{\"teacher\":{\"success\":[],\"failed\":[],\"sending\":[]},\"student\":{\"failed_cnt\":1,"
                + "\"success\":[],\"sending\":[],\"failed\":[{\"class_name\":\"一年级1班\",\"stu_list\":[{\"name\":\"小红\",\"parent_info\":[]}]}]}}");
        reply("notice/remind_not_confirm", "null");
        ActivityController<NoticeSmsPeopleActivity> c = Robolectric.buildActivity(NoticeSmsPeopleActivity.class,
                new Intent(app, NoticeSmsPeopleActivity.class).putExtra("id", 9).putExtra("parent_sms", true)).setup();
        androidx.fragment.app.DialogFragment d = reminderAfterATurn(c, NoticeSmsFragment.class);
        assertEquals("是否提醒全体未签字家长进行签字？", ((android.widget.TextView) d.getDialog().findViewById(R.id.title)).getText().toString());
        d.getDialog().findViewById(R.id.sure).performClick();
        settle();
        StubServer.Recorded r = request("notice/remind_not_confirm");
        assertNotNull(String.valueOf(server.requests()), r);
        // Sending after the turn must still carry notice 9 and address parents.
        assertTrue(r.query, r.query.contains("notice_id=9") && r.query.contains("person_type=parent"));
        c.pause().stop().destroy();
    }

    /**
     * On the read-receipt page, the reminder confirmed after recreation must address teachers.
     */
    @Test
    public void unreadNoticeReminderIsSentWhenConfirmedAfterThePhoneIsTurned() throws Exception {
        logIn();
        reply("notice/receipt_detail", "{\"student\":{\"unconfirmed_stu\":[],\"confirmed_stu\":[]},\"teacher\":{\"unconfirmed_teacher_count\":1,"
                + "\"unconfirmed_teacher\":[{\"name\":\"张老师\",\"phone\":\"13900000001\"}],\"confirmed_teacher_count\":0,\"confirmed_teacher\":[]}}");
        reply("notice/remind_not_confirm", "null");
        ActivityController<NoticeReceivePeopleActivity> c = Robolectric.buildActivity(NoticeReceivePeopleActivity.class,
                new Intent(app, NoticeReceivePeopleActivity.class).putExtra("id", 9).putExtra("teacher_notice_type", 2)).setup();
        // The read page's fragment class is given so that the helper taps the send button on the
        // read list.
        androidx.fragment.app.DialogFragment d = reminderAfterATurn(c, com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeReadFragment.class);
        d.getDialog().findViewById(R.id.sure).performClick();
        settle();
        StubServer.Recorded r = request("notice/remind_not_confirm");
        assertNotNull(String.valueOf(server.requests()), r);
        // person_type=teacher ties the reminder to the unconfirmed teacher list in the reply.
        assertTrue(r.query, r.query.contains("notice_id=9") && r.query.contains("person_type=teacher"));
        c.pause().stop().destroy();
    }

    /**
     * The receivers page opens on the unread tab, showing its count and names in readable
     * contrast. Switching tabs shows the read names with the same contrast.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noticeReceiversShowWhoHasNotReadAndWhoHasReadTheNotice() throws Exception {
        logIn();
        reply("notice/receipt_detail", "{\"student\":{\"unconfirmed_stu\":[],\"confirmed_stu\":[]},\"teacher\":{"
                + "\"unconfirmed_teacher_count\":2,\"unconfirmed_teacher\":[{\"name\":\"张老师\",\"phone\":\"13900000001\"},{\"name\":\"王老师\",\"phone\":\"13900000002\"}],"
                + "\"confirmed_teacher_count\":2,\"confirmed_teacher\":[{\"name\":\"李老师\",\"phone\":\"\"},{\"name\":\"赵老师\",\"phone\":\"\"}]}}");
        NoticeReceivePeopleActivity a = open(NoticeReceivePeopleActivity.class, new Intent(app, NoticeReceivePeopleActivity.class)
                .putExtra("id", 9).putExtra("teacher_notice_type", 2));
        // (2) is the unread count taken from unconfirmed_teacher_count.
        assertTrue(texts(a).toString(), texts(a).containsAll(java.util.Arrays.asList("未读", "(2)", "张老师", "王老师")));
        assertTrue(contrast((android.widget.TextView) find(a.getWindow().getDecorView(), "张老师")) >= 3);
        // ll_read switches to the read tab. Settling lets it render before the read name is looked
        // up.
        a.findViewById(R.id.ll_read).performClick();
        settle();
        assertTrue(contrast((android.widget.TextView) find(a.getWindow().getDecorView(), "李老师")) >= 3);
    }

    /**
     * The home menu's vote-results entry must start SlideActivity.
     */
    @Test
    public void voteResultsFromTheHomeMenuOpenTheVotesWhereEachVotesResultsAreShown() throws Exception {
        logIn();
        Intent votes = startedFromHomeMenu(153, "投票结果");
        assertEquals(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SlideActivity.class.getName(), votes.getComponent().getClassName());
    }

    // J11
    @Test
    public void aGroupAdminTappingATeacherChoosesBetweenHisDetailsAndACall() throws Exception {
        // A user holding an admin function who taps a teacher gets a choice dialog with both
        // options laid out. Choosing the info option opens that teacher's record by id.
        logIn();
        // The stored user object is read from the files directory and rewritten with one admin
        // function entry of id 8. This happens before the home screen opens, so the screen sees
        // the changed user.
        java.io.File f = new java.io.File(app.getFilesDir(), "user_data");
        Home.UserDataBean user;
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.FileInputStream(f))) {
            user = (Home.UserDataBean) in.readObject();
        }
        Home.UserDataBean.AdminFunctionListBean groups = new Home.UserDataBean.AdminFunctionListBean();
        groups.setId(8);
        user.setAdmin_function_list(java.util.Collections.singletonList(groups));
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(new java.io.FileOutputStream(f))) {
            out.writeObject(user);
        }
        // The class list is empty and two teachers are listed under Z. The first, id 7, is row 0.
        reply("teacher/get_class_parent_list", "{\"class_list\":[]}");
        reply("teacher/get_school_teacher_list", "{\"teacher_teach_dict\":{},\"teacher_list\":[{\"group_char\":\"Z\",\"teacher_list\":"
                + "[{\"id\":7,\"name\":\"张老师\",\"phone\":\"13900000007\"},{\"id\":8,\"name\":\"赵老师\",\"phone\":\"13900000008\"}]}]}");
        HomeActivity a = open(HomeActivity.class);
        a.findViewById(R.id.tab_contact).performClick();
        settle();
        row(a.findViewById(R.id.teacher_select_recycler), 0).performClick();
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(a).toString(), texts(a).contains("教师信息"));
        // A positive height shows that both dialog options were laid out, not just present in the
        // tree.
        assertTrue(d.findViewById(R.id.teacher_info).getHeight() > 0 && d.findViewById(R.id.contact_parent).getHeight() > 0);
        d.findViewById(R.id.teacher_info).performClick();
        settle();
        Intent info = lastStarted();
        assertEquals("com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherInfoActivity", info.getComponent().getClassName());
        // The info page receives the tapped teacher's id 7.
        assertEquals(7, info.getIntExtra("id", -1));
    }

    /**
     * Extra fields come from the field list. A field whose key has no value in the teacher record
     * must show an empty box.
     */
    @Test
    public void aTeacherRecordShowsAnExtraFieldWithNoStoredValueAsEmpty() throws Exception {
        logIn();
        // The record holds hometown but has no hobby key.
        reply("teacher/detail", "{\"teacher_data\":{\"name\":\"张老师\",\"phone\":\"13900000007\",\"hometown\":\"杭州\"}}");
        reply("teacher/field_list", "{\"extra_field_list\":[{\"key\":\"hometown\",\"name\":\"籍贯\",\"content_type\":\"string\"},"
                + "{\"key\":\"hobby\",\"name\":\"爱好\",\"content_type\":\"string\"}]}");
        Activity a = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherInfoActivity.class,
                new Intent(app, com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherInfoActivity.class).putExtra("id", 7));
        ViewGroup extra = a.findViewById(R.id.ll_extra);
        // Extra fields are added as child rows of ll_extra in field-list order. Row 0 is hometown,
        // with its stored value.
        assertEquals("杭州", ((EditText) extra.getChildAt(0).findViewById(R.id.et_input)).getText().toString());
        // Row 1 is hobby with nothing stored, so its text must be an empty string rather than any
        // placeholder.
        assertEquals("", ((EditText) extra.getChildAt(1).findViewById(R.id.et_input)).getText().toString());
    }

    // J15
    @Test
    public void classStudentPickerEditsInEditModeAndReturnsAllTheStudentsChecked() throws Exception {
        // The class student picker hides select-all until 编辑 is tapped. Selecting all and
        // confirming returns every student in the result Intent.
        logIn();
        reply("class_notice/get_class_for_select", "{\"class_list\":[{\"id\":1,\"grouped_student_list\":[{\"student_list\":"
                + "[{\"id\":5,\"name\":\"小明\"},{\"id\":6,\"name\":\"小红\"}]}]}]}");
        Bundle b = new Bundle();
        b.putInt("class_id", 1);
        b.putString("class_name", "一年级1班");
        ClassStudentListActivity a = open(ClassStudentListActivity.class, new Intent(app, ClassStudentListActivity.class).putExtras(b));
        assertTrue(texts(a).toString(), texts(a).contains("小明") && texts(a).contains("小红"));
        // INVISIBLE keeps the select-all view's space while it is hidden outside edit mode.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.check_all).getVisibility());
        clickText(a, "编辑");
        assertEquals(View.VISIBLE, a.findViewById(R.id.check_all).getVisibility());
        clickText(a, "全选");
        clickText(a, "确定");
        // Both students 5 and 6 must come back as Parcelables under "students".
        ArrayList<android.os.Parcelable> back = shadowOf(a).getResultIntent().getParcelableArrayListExtra("students");
        assertEquals(2, back.size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEvaluatedClaimedQuestionShowsItsEvaluationLinkThatOpensTheScore() throws Exception {
        // A claimed list with an evaluated question (status 5, four stars) and another with status
        // 3 must show both rows wholly and readably. 查看评价 opens the evaluation dialog.
        logIn();
        String q = ",\"alias\":\"小明妈妈\",\"stu_name\":\"小明\",\"quest_time\":\"2024-04-01 08:00:00\","
                + "\"answer_time\":\"2024-04-01 08:10:00\",\"images\":[],\"thumbnails\":[]";
        // The pool is empty, so every row on screen belongs to the claimed list.
        reply("answer_quests/quests_pool", "{\"page_num\":1,\"data_list\":[]}");
        reply("answer_quests/teacher_get_list", "{\"page_num\":1,\"data_list\":["
                + "{\"id\":61,\"status\":5,\"stars\":4,\"subject\":\"数学\",\"text\":\"分数怎么约分\"" + q + "},"
                + "{\"id\":62,\"status\":3,\"subject\":\"语文\",\"text\":\"古诗怎么背\"" + q + "}]}");
        OnlineAnswerActivity a = open(OnlineAnswerActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("分数怎么约分"));
        // The claimed list is found by climbing from the first question's text view until the
        // parent is a RecyclerView.
        View first = find(a.getWindow().getDecorView(), "分数怎么约分");
        while (!(first.getParent() instanceof RecyclerView)) first = (View) first.getParent();
        RecyclerView claimed = (RecyclerView) first.getParent();
        View second = row(claimed, 1);
        // The message reports the row's bottom and the list height, so a failure shows how far the
        // second row overruns.
        assertTrue("the second question ends at " + second.getBottom() + " in a list " + claimed.getHeight() + " high", whollyShown(second));
        assertTrue(contrast((android.widget.TextView) second.findViewById(R.id.tv_name)) >= 3);
        clickText(a, "查看评价");
        // The evaluation appears as a dialog fragment tagged EvaluateDialog.
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("EvaluateDialog"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editingMessagesListsTheStoredMessagesAboveTheirActions() throws Exception {
        // Two stored push messages appear in the edit list above the 标为已读 and 删除 actions. Each
        // kind icon must contrast with its text.
        logIn();
        // teacher_id 7 matches receiver_id on the rows inserted below, so the list shows them as
        // this teacher's messages.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("teacher_id", 7).commit();
        // The app's Room database is opened by the same name, and two push rows are written
        // straight into it. Main-thread queries are allowed because the test runs on one thread.
        com.vallador.zw_pt.doubleflyer.db.AppDataBase db = androidx.room.Room.databaseBuilder(app,
                com.vallador.zw_pt.doubleflyer.db.AppDataBase.class, "VallaDorTeacher.DB").allowMainThreadQueries().build();
        String[] titles = {"期中考试安排", "家长会通知"};
        String[] services = {"teacher_activity", "notice"};
        for (int i = 0; i < titles.length; i++) {
            JPushMsg msg = new JPushMsg();
            msg.setId(i + 1);
            msg.setReceiver_id(7);
            msg.setService(services[i]);
            msg.setTitle(titles[i]);
            msg.setRemind_time("2024-05-06 08:00:00");
            db.pushDao().insertPush(msg);
        }
        // Closing releases this separate connection before the screen opens the same database.
        db.close();
        // The sync reply has no rows, so the list holds only the two inserted messages.
        reply("teacher/sync_message.json", "{\"todo_rows\":[],\"unsyn_rows\":[]}");
        com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditInfoActivity a = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditInfoActivity.class);
        assertTrue(texts(a).toString(), texts(a).containsAll(java.util.Arrays.asList("期中考试安排", "家长会通知", "标为已读", "删除")));
        // Exactly two rows must be shown, so the action bar does not hide either message.
        assertTrue(ClassJobsTest.shownRows(a.findViewById(R.id.info_recycler)) == 2);
        // the kind of message (活动, 通知) in white on its icon
        for (int i = 0; i < 2; i++) assertTrue(contrast(row(a.findViewById(R.id.info_recycler), i).findViewById(R.id.f_info_img)) >= 3);
    }
}
