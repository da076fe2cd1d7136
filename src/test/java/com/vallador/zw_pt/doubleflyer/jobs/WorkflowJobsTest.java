/*
 * Drives the workflow screens under Robolectric: task lists, custom forms, custom approval flows,
 * leave and overtime claims, substitute lessons, lesson swaps and venue booking. Each test stubs
 * server replies by path, opens an activity, works its views the way a user would, and then checks
 * the recorded request's query, form fields or JSON body, or the visible state. Helpers stand in
 * for the screens an activity starts for a result. They read the started intent, answer it with
 * receiveResult and settle so the result handlers run before the next check. JSON templates with
 * format slots are filled per test, so one payload covers several statuses.
 */
package com.vallador.zw_pt.doubleflyer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.AppScreenTest;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplaceMultiApply;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.entry.TimeTable;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApplyVacateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowApplyInputActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowStepActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFLowRecordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeAdminDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineScheduleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineTasksActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceAppointActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleSwapAppointActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteAdminActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewTaskActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskDetailHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormDetailsActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormPreviewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitApproveVacateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.TaskInitiateFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import server.StubServer;

/** Workflow: tasks, custom forms, custom approval flows, leave, overtime, substitute teaching, lesson swaps. */
public class WorkflowJobsTest extends AppScreenTest {

    /**
     * Deal-person reply with one default auditor (id 7), one default copy recipient (id 9) and no
     * roles. Tests that use it expect "7" and "9" back as the auditor and copy ids of the
     * submitted request, and expect the auditor's name to show with a default suffix.
     */
    static final String ROLES = "{\"default_auditor_list\":[{\"id\":7,\"name\":\"王校长\"}],"
            + "\"default_cc_list\":[{\"id\":9,\"name\":\"李主任\"}],\"role_list\":[]}";

    /** Clicks the adapter row at the position, as a tap on it would. */
    static void clickRow(Activity a, int rvId, int position) {
        // The lookup fails with a message naming the id if the screen has no such list, so a
        // missing list does not surface as a bare NullPointerException.
        RecyclerView rv = a.findViewById(rvId);
        assertNotNull("no list " + rvId, rv);
        // Returns null for a position that is not laid out, so the row must already be on screen.
        // Tests scroll first when they need a lower row.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        // Fires the click listener the adapter bound to the row. Any activity it starts is read
        // back afterwards through nextStarted or the shadow.
        h.itemView.performClick();
    }

    /** Fills the remark of the shown handle dialog and confirms it. */
    static void confirmHandleDialog(Activity a, String remark) {
        // The dialog is found by its fragment tag, so callers settle after the pass or reject tap
        // to let the fragment transaction commit before this runs.
        DialogFragment d = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("HandleDialog");
        assertNotNull("no handle dialog", d);
        ((EditText) d.getView().findViewById(R.id.repair_remark)).setText(remark);
        // Tapping confirm with an empty remark is how the reject test triggers the validation
        // toast. The dialog stays findable afterwards, so the helper can be called again on the
        // same screen.
        d.getView().findViewById(R.id.sure).performClick();
    }

    /** Answers the screen the activity started for a result, as that screen would. */
    void answer(Activity a, Intent data) throws Exception {
        // Peek leaves the started-for-result record in place, unlike
        // getNextStartedActivityForResult. The intent sent back must be the started one, because
        // Robolectric matches the result to its request code through it.
        Intent started = shadowOf(a).peekNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, data);
        // Lets the activity's result handling and any request it triggers finish before the test
        // reads the screen.
        settle();
    }

    /**
     * Throws if the id is missing or the view is not a TextView. That is acceptable here, because
     * each caller names a view it expects on that screen.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // J21 ------------------------------------------------------------------------------------

    @Test
    public void tasksShowTheReceivedTasksWithTheirReplyStateAndOpenTheTapped() throws Exception {
        // Task 3 has a reply id of 0 and task 4 has a reply with status "2". The list must show
        // both reply-state labels together with the first task's name.
        logIn();
        reply("mission/my.json", "{\"count\":2,\"page_num\":1,\"data_list\":["
                + "{\"id\":3,\"name\":\"期末总结\",\"publisher_name\":\"王校长\",\"publish_time\":\"2024-06-01\",\"deadline\":\"2099-06-30 18:00:00\",\"reply_data\":{\"id\":0}},"
                + "{\"id\":4,\"name\":\"教案上交\",\"publisher_name\":\"李主任\",\"publish_time\":\"2024-06-02\",\"deadline\":\"2099-06-30 18:00:00\",\"reply_data\":{\"id\":9,\"status\":\"2\"}}]}");
        TaskActivity a = open(TaskActivity.class);
        List<String> t = texts(a);
        assertTrue(t.toString(), t.contains("期末总结") && t.contains("未回复") && t.contains("未通过"));

        // Position 1 is the second task, so the detail screen must receive the parcelable
        // "all_task" whose id is 4.
        clickRow(a, R.id.rv_base, 1);
        Intent next = nextStarted();
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, ((TaskAll.DataListBean) next.getParcelableExtra("all_task")).getId());
    }

    /**
     * The phone-sized qualifier and native graphics give the views real measured sizes, so the
     * whole-row checks below test the actual layout.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myTasksShowTwoOfTheDaysTasksWholeOnAPhone() throws Exception {
        logIn();
        // Template with an id slot and a name slot. The deadline lies far in the future and reply
        // id 0 marks the task as not replied.
        String task = "{\"id\":%d,\"name\":\"%s\",\"description\":\"本周五前提交\",\"publisher_name\":\"王校长\",\"publish_time\":\"2024-06-01\","
                + "\"deadline\":\"2099-06-30 18:00:00\",\"audio_url\":\"\",\"reply_data\":{\"id\":0}}";
        // The unviewed-count reply is stubbed even though this test never reads it.
        reply("mission/not_audit_list.json", "{\"count\":1}");
        reply("mission/recent_mission.json", "{\"date_data_list\":[{\"date\":\"2024-06-03\",\"weekday\":\"周一\",\"mission_list\":["
                + String.format(task, 3, "期末总结") + "," + String.format(task, 4, "教案上交") + "]}]}");
        MineTasksActivity a = open(MineTasksActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("期末总结") && texts(a).contains("教案上交"));
        RecyclerView tasks = a.findViewById(R.id.task_detail_list);
        // Both rows of the day's task list must fit fully inside the visible list on a phone
        // screen.
        assertTrue(whollyShown(row(tasks, 0)) && whollyShown(row(tasks, 1)));
    }

    @Test
    public void myTasksAskForTheUnviewedCountAndShowIt() throws Exception {
        logIn();
        String task = "{\"id\":%d,\"name\":\"%s\",\"publisher_name\":\"王校长\",\"deadline\":\"2099-06-30 18:00:00\",\"audio_url\":\"\",\"reply_data\":{\"id\":0}}";
        // A count of 3 is what the badge must show later.
        reply("mission/not_audit_list.json", "{\"count\":3}");
        reply("mission/recent_mission.json", "{\"date_data_list\":[{\"date\":\"2024-06-03\",\"weekday\":\"周一\",\"mission_list\":["
                + String.format(task, 3, "期末总结") + "," + String.format(task, 4, "教案上交") + "]}]}");
        MineTasksActivity a = open(MineTasksActivity.class, startedFromHomeMenu(108, "我的任务"));
        // The count request must ask for the count explicitly with get_count=T. The message lists
        // every recorded request so a failure shows what was sent instead.
        assertTrue(String.valueOf(server.requests()), request("mission/not_audit_list").query.contains("get_count=T"));
        TextView count = a.findViewById(R.id.task_num);
        // isShown also requires every ancestor to be visible, so this catches a badge hidden
        // through its parent.
        assertTrue(count.isShown());
        assertEquals("3", count.getText().toString());
        assertTrue(texts(a).toString(), texts(a).contains("期末总结") && texts(a).contains("教案上交"));
    }

    @Test
    public void taskManagementLabelsTheTasksWaitingForReview() throws Exception {
        logIn();
        // The tasks carry no reply data. The management list must still show them under its to-do
        // heading.
        String task = "{\"id\":%d,\"name\":\"%s\",\"publisher_name\":\"王校长\",\"deadline\":\"2099-06-30 18:00:00\",\"audio_url\":\"\"}";
        reply("mission/get_list.json", "{\"count\":2,\"page_num\":1,\"data_list\":["
                + String.format(task, 3, "期末总结") + "," + String.format(task, 4, "教案上交") + "]}");
        Activity a = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskManageActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("待处理任务") && texts(a).contains("期末总结"));
    }

    @Test
    public void taskManagementCountsOnlyTheRepliesNotYetReviewed() throws Exception {
        logIn();
        // Of 5 replies, 2 are not yet reviewed. The label must show 2, not 5 or the difference 3,
        // which proves it reads not_audit_replied_num.
        reply("mission/get_list.json", "{\"count\":1,\"page_num\":1,\"data_list\":[{\"id\":3,\"name\":\"期末总结\",\"publisher_name\":\"王校长\","
                + "\"deadline\":\"2099-06-30 18:00:00\",\"audio_url\":\"\",\"replied_num\":5,\"not_audit_replied_num\":2}]}");
        Activity a = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskManageActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("待审核数  2"));
    }

    // J22 ------------------------------------------------------------------------------------

    @Test
    public void formsListMyFormsAndOpenOneMarkedEndedPastItsDeadline() throws Exception {
        logIn();
        // The deadline has already passed, so the row must open its details marked as ended even
        // though the reply status still reads as not submitted.
        reply("custom_form/my.json", "{\"page_num\":1,\"data_list\":["
                + "{\"id\":15,\"name\":\"家访登记表\",\"publisher_name\":\"王校长\",\"publish_time\":\"2020-01-01 08:00\",\"deadline\":\"2020-01-02 08:00:00\",\"reply_status\":\"未提交\",\"remark\":\"\"}]}");
        TaskFormActivity a = open(TaskFormActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("家访登记表"));

        clickRow(a, R.id.rv_form, 0);
        Intent next = nextStarted();
        assertEquals(TaskFormDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The form id goes over as an int extra. The default of -1 makes a missing extra fail the
        // check.
        assertEquals(15, next.getIntExtra("id", -1));
        assertTrue(next.getBooleanExtra("end", false));
    }

    // J23 ------------------------------------------------------------------------------------

    @Test
    public void customFlowsShowMyApplicationsThePendingCountAndOpenOneAsCancelable() throws Exception {
        logIn();
        // A count of 3 and one auditable procedure: the badge should read "3" and the approve
        // entry should be visible. The two applications have statuses 0 and 1.
        reply("custom_procedure/deal_list.json", "{\"count\":3,\"audit_abled_procedure_list\":[5]}");
        reply("custom_procedure/my_apply.json", "{\"page_num\":1,\"data_list\":["
                + "{\"id\":31,\"procedure_name\":\"用章申请\",\"applicant_name\":\"张老师\",\"apply_time\":\"2024-06-01 08:00:00\",\"status\":0},"
                + "{\"id\":32,\"procedure_name\":\"采购申请\",\"applicant_name\":\"张老师\",\"apply_time\":\"2024-06-02 08:00:00\",\"status\":1}]}");
        CustomFlowListActivity a = open(CustomFlowListActivity.class);
        List<String> t = texts(a);
        assertTrue(t.toString(), t.contains("用章申请") && t.contains("采购申请") && t.contains("3"));
        RecyclerView flows = a.findViewById(R.id.rv_flow);
        // A zero height on the list or its second row would mean the list collapsed even though
        // its texts were bound.
        assertTrue(flows.getHeight() > 0 && flows.findViewHolderForAdapterPosition(1).itemView.getHeight() > 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.flow_approve).getVisibility());
        // Only the key is checked here, not its value.
        assertTrue(request("custom_procedure/deal_list").query.contains("get_count"));

        clickRow(a, R.id.rv_flow, 0);
        Intent next = nextStarted();
        assertEquals(CustomFlowDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31, next.getIntExtra("apply_id", -1));
        // Row 0 has status 0, and the detail screen must open with the cancel flag set. The extra
        // name is spelled "isCancle" and must match it exactly.
        assertTrue(next.getBooleanExtra("isCancle", false));
    }

    @Test
    public void customFlowsWithoutAuditableProceduresHideTheApproveEntryAndTheZeroBadge() throws Exception {
        logIn();
        // No pending items and no auditable procedures. The approve entry must be GONE, while the
        // badge is only INVISIBLE; the two checks tell these states apart.
        reply("custom_procedure/deal_list.json", "{\"count\":0,\"audit_abled_procedure_list\":[]}");
        reply("custom_procedure/my_apply.json", "{\"page_num\":1,\"data_list\":[]}");
        CustomFlowListActivity a = open(CustomFlowListActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.flow_approve).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.wait_approve_num).getVisibility());
    }

    @Test
    public void flowHistoryAsksTheFirstPageOfTwelveAndListsTheApplications() throws Exception {
        logIn();
        reply("custom_procedure/deal_list.json", "{\"count\":0,\"audit_abled_procedure_list\":[]}");
        reply("custom_procedure/my_apply.json", "{\"page_num\":1,\"data_list\":[]}");
        reply("custom_procedure/apply_history.json", "{\"page_num\":1,\"data_list\":["
                + "{\"id\":31,\"procedure_name\":\"用章申请\",\"applicant_name\":\"张老师\",\"apply_time\":\"2024-06-01 08:00:00\",\"status\":2},"
                + "{\"id\":32,\"procedure_name\":\"采购申请\",\"applicant_name\":\"张老师\",\"apply_time\":\"2024-06-02 08:00:00\",\"status\":1}]}");
        // The list is opened in admin mode, and the test reaches the record screen through its
        // visible text rather than a view id.
        CustomFlowListActivity list = open(CustomFlowListActivity.class, new Intent(app, CustomFlowListActivity.class).putExtra("isAdmin", true));
        clickText(list, "审批记录");
        // nextStarted gives the intent the list started, and opening it runs the record screen
        // with the same extras.
        Activity a = open(CustomFLowRecordActivity.class, nextStarted());
        String q = request("custom_procedure/apply_history").query;
        // The history request must ask for page 1 with a page size of 12.
        assertTrue(q, q.contains("page_index=1") && q.contains("page_size=12"));
        assertTrue(texts(a).toString(), texts(a).contains("用章申请") && texts(a).contains("采购申请"));
    }

    // J24 ------------------------------------------------------------------------------------

    @Test
    public void leaveApplicationSendsTheFormWithTheDefaultApprovers() throws Exception {
        logIn();
        // A start-time type of 0 is the config this path is tested with. The add reply is an empty
        // object, which counts as success.
        reply("ask_leave/get_config.json", "{\"ask_leave_start_time_type\":0}");
        reply("ask_leave/get_deal_person.json", ROLES);
        reply("ask_leave/add.json", "{}");
        ApplyVacateActivity a = open(ApplyVacateActivity.class);
        // The default auditor from ROLES is shown with its default suffix before anything is
        // entered.
        assertTrue(texts(a).toString(), texts(a).contains("王校长(默认)"));

        // The category row starts a picker for a result. answer returns the category as the picker
        // would, so the screen's result handler fills it in.
        a.findViewById(R.id.vacate_category).performClick();
        answer(a, new Intent().putExtra("category", "事假"));
        ((EditText) a.findViewById(R.id.vacate_reason)).setText("家中有事");
        ((TextView) a.findViewById(R.id.vacate_start_time)).setText("2024-06-03 08:00");
        ((TextView) a.findViewById(R.id.vacate_end_time)).setText("2024-06-03 17:00");
        ((EditText) a.findViewById(R.id.vacate_day)).setText("1");
        // The times are typed straight into their TextViews, which bypasses the date pickers but
        // fills the same views the submit reads.
        a.findViewById(R.id.submit).performClick();
        settle();

        StubServer.Recorded r = request("ask_leave/add");
        // If no add request was recorded, the failure message carries the latest toast, the
        // category text and all requests, so a validation stop can be seen.
        assertNotNull(ShadowToast.getTextOfLatestToast() + text(a, R.id.vacate_category_text) + server.requests(), r);
        assertEquals("事假", r.field("leave_type"));
        assertEquals("家中有事", r.field("apply_reason"));
        // The start time is sent exactly as shown, without seconds.
        assertEquals("2024-06-03 08:00", r.field("start_time"));
        assertEquals("1", r.field("total_days"));
        // The ids come from the ROLES defaults, since the test picks no approvers itself.
        assertEquals("7", r.field("auditor_ids"));
        assertEquals("9", r.field("cc_ids"));
        // Success finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void leaveApplicationWithoutDaysIsNotSent() throws Exception {
        // No days are entered, so the only toast expected is the one asking for the number of
        // days.
        logIn();
        reply("ask_leave/get_config.json", "{\"ask_leave_start_time_type\":0}");
        reply("ask_leave/get_deal_person.json", ROLES);
        ApplyVacateActivity a = open(ApplyVacateActivity.class);
        ((EditText) a.findViewById(R.id.vacate_reason)).setText("家中有事");
        ((TextView) a.findViewById(R.id.vacate_category_text)).setText("事假");
        ((TextView) a.findViewById(R.id.vacate_end_time)).setText("2024-06-03 17:00");
        // Submit runs validation. The toast must be the days prompt and no add request may be
        // recorded.
        a.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("请输入请假天数", ShadowToast.getTextOfLatestToast());
        assertNull(request("ask_leave/add"));
    }

    @Test
    public void leaveChangeSendsTheEditWithItsReasonAndKeepsTheUploadedPhotos() throws Exception {
        // Only the edit endpoint is stubbed, because a change to an existing leave must never call
        // add.
        logIn();
        reply("ask_leave/edit.json", "{}");
        // The image URL points at the stub server, so the existing photo resolves to a real
        // address.
        String img = server.url() + "/a.jpg";
        // Gson builds the leave the way a list reply would: id 5, status 1 and one uploaded image.
        Vacate.DataListBean leave = new com.google.gson.Gson().fromJson("{\"id\":5,\"status\":1,\"leave_type\":\"事假\","
                + "\"apply_reason\":\"家中有事\",\"total_days\":1,\"start_time\":\"2024-06-03 08:00:00\",\"end_time\":\"2024-06-03 17:00:00\","
                + "\"image_url_list\":[{\"image_url\":\"" + img + "\",\"thumbnail_url\":\"" + img + "\"}]}", Vacate.DataListBean.class);
        // Passing the leave as the "vacate" extra puts the screen in change mode.
        ApplyVacateActivity a = open(ApplyVacateActivity.class, new Intent(app, ApplyVacateActivity.class).putExtra("vacate", (Parcelable) leave));
        // The approver picker row is hidden when changing an existing leave.
        assertFalse(a.findViewById(R.id.submit_to).isShown());
        a.findViewById(R.id.submit).performClick();
        settle();
        // Without a change reason, submit stops at the change-reason toast before any request.
        assertEquals("请输入修改请假理由", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.change_vacate_reason)).setText("改到周二");
        a.findViewById(R.id.submit).performClick();
        settle();
        StubServer.Recorded r = request("ask_leave/edit");
        assertNotNull(String.valueOf(server.requests()), r);
        assertEquals("5", r.field("leave_id"));
        // The change reason goes in its own field, and the leave id is sent as "5".
        assertEquals("改到周二", r.field("change_apply_reason"));
        // The stored start time carries seconds, and the edit sends it trimmed to minutes.
        assertEquals("2024-06-03 08:00", r.field("start_time"));
        // Photos already uploaded go back as their full URLs in old_images, so they are kept.
        assertEquals(img, r.field("old_images"));
        assertNull(request("ask_leave/add"));
    }

    // J25 ------------------------------------------------------------------------------------

    static final String LEAVE = "{\"ask_leave_data\":{\"id\":5,\"status\":0,\"verify_abled\":true,\"applicant_name\":\"张老师\","
            + "\"leave_type\":\"事假\",\"apply_reason\":\"家中有事\",\"total_days\":1,\"start_time\":\"2024-06-03 08:00:00\","
            + "\"end_time\":\"2024-06-03 17:00:00\",\"apply_time\":\"2024-06-01 08:00:00\",\"auditor_names\":\"王校长\","
            + "\"change_apply_type\":%d,\"image_url_list\":[{\"image_url\":\"/i/1.jpg\",\"thumbnail_url\":\"/i/1.jpg\"},{\"image_url\":\"/i/2.jpg\",\"thumbnail_url\":\"/i/2.jpg\"}]}}";

    @Test
    public void leaveApprovalPassesTheRequestWithTheRemark() throws Exception {
        logIn();
        // A change type of 0 is the plain approval case.
        reply("ask_leave/detail.json", String.format(LEAVE, 0));
        reply("ask_leave/verify.json", "{}");
        WaitApproveVacateActivity a = open(WaitApproveVacateActivity.class,
                new Intent(app, WaitApproveVacateActivity.class).putExtra("id", 5));
        assertTrue(texts(a).toString(), texts(a).contains("张老师") && texts(a).contains("家中有事"));
        // Both image entries must produce visible rows in the photo list.
        assertEquals(2, ClassJobsTest.shownRows(a.findViewById(R.id.vacate_image_recycler)));

        // Pass opens the handle dialog and settle commits it before the remark is filled.
        a.findViewById(R.id.pass).performClick();
        settle();
        confirmHandleDialog(a, "同意");
        settle();
        StubServer.Recorded r = request("ask_leave/verify");
        assertNotNull(String.valueOf(server.requests()), r);
        // Approval sends status 1 for leave 5 in the query string.
        assertTrue(r.query, r.query.contains("leave_id=5") && r.query.contains("status=1"));
        // The remark appears percent-encoded in the query, so the check compares against the
        // encoded form.
        assertTrue(r.query, r.query.contains("reply_content=%E5%90%8C%E6%84%8F"));
        // A sent decision finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void leaveApprovalRejectNeedsARemarkAndSendsStatusTwo() throws Exception {
        logIn();
        reply("ask_leave/detail.json", String.format(LEAVE, 0));
        reply("ask_leave/verify.json", "{}");
        WaitApproveVacateActivity a = open(WaitApproveVacateActivity.class,
                new Intent(app, WaitApproveVacateActivity.class).putExtra("id", 5));
        // Reject opens the same handle dialog as pass.
        a.findViewById(R.id.reject).performClick();
        settle();
        confirmHandleDialog(a, "");
        settle();
        // An empty remark on reject shows the content prompt, sends no verify request and leaves
        // the dialog open for the second try.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(request("ask_leave/verify"));

        confirmHandleDialog(a, "时间冲突");
        settle();
        // Rejection is sent as status 2.
        assertTrue(request("ask_leave/verify").query.contains("status=2"));
    }

    // J26 ------------------------------------------------------------------------------------

    @Test
    public void overtimeApplicationSendsTheClaimAsJson() throws Exception {
        logIn();
        // The overtime screen loads its approvers from its own deal-person path and shows the
        // default one.
        reply("overtime/get_deal_person.json", ROLES);
        reply("overtime/add.json", "{}");
        OverTimeApplyActivity a = open(OverTimeApplyActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("王校长(默认)"));

        ((TextView) a.findViewById(R.id.tv_work_date)).setText("2024-06-08");
        ((TextView) a.findViewById(R.id.start_time)).setText("09:00");
        ((TextView) a.findViewById(R.id.end_time)).setText("12:00");
        ((TextView) a.findViewById(R.id.et_work_hours)).setText("3小时");
        ((EditText) a.findViewById(R.id.over_time_reason)).setText("运动会布置");
        a.findViewById(R.id.submit).performClick();
        settle();

        StubServer.Recorded r = request("overtime/add");
        assertNotNull(String.valueOf(server.requests()), r);
        // The claim goes as a JSON body. The shown "3" plus unit becomes the number 3, and the ids
        // are JSON arrays, unlike the leave form's plain fields.
        assertTrue(r.body, r.body.contains("\"work_date\":\"2024-06-08\"") && r.body.contains("\"overtime_hours\":3")
                && r.body.contains("\"auditor_ids\":[7]") && r.body.contains("\"cc_ids\":[9]") && r.body.contains("运动会布置"));
        // The screen finishes once the server accepts the claim.
        assertTrue(a.isFinishing());
    }

    @Test
    public void overtimeRefusedByTheServerKeepsTheFormAndShowsWhy() throws Exception {
        logIn();
        reply("overtime/get_deal_person.json", ROLES);
        // The add endpoint answers 400 with a message, and the screen must show that message as a
        // toast.
        refuse("overtime/add.json", 400, "当日已有加班申请");
        OverTimeApplyActivity a = open(OverTimeApplyActivity.class);
        ((TextView) a.findViewById(R.id.tv_work_date)).setText("2024-06-08");
        ((TextView) a.findViewById(R.id.start_time)).setText("09:00");
        ((TextView) a.findViewById(R.id.end_time)).setText("12:00");
        ((TextView) a.findViewById(R.id.et_work_hours)).setText("3小时");
        ((EditText) a.findViewById(R.id.over_time_reason)).setText("运动会布置");
        a.findViewById(R.id.submit).performClick();
        settle();
        // The request was sent, so the failure comes from the server and not from local
        // validation.
        assertNotNull(request("overtime/add"));
        assertEquals("当日已有加班申请", ShadowToast.getTextOfLatestToast());
        // The screen stays open so the entered claim is not lost.
        assertFalse(a.isFinishing());
    }

    // J27 ------------------------------------------------------------------------------------

    static final String OVERTIME = "{\"overtime_data\":{\"id\":11,\"status\":%d,\"verify_abled\":%b,\"applicant_name\":\"张老师\","
            + "\"work_date\":\"2024-06-08\",\"start_time\":\"09:00:00\",\"end_time\":\"12:00:00\",\"overtime_hours\":3,"
            + "\"apply_reason\":\"运动会布置\",\"apply_time\":\"2024-06-08 13:00:00\"}}";

    @Test
    public void overtimeApprovalPassesTheClaim() throws Exception {
        logIn();
        // Status 0 and verifiable: a pending claim this user may decide.
        reply("overtime/detail.json", String.format(OVERTIME, 0, true));
        reply("overtime/verify.json", "{}");
        OverTimeAdminDetailActivity a = open(OverTimeAdminDetailActivity.class,
                new Intent(app, OverTimeAdminDetailActivity.class).putExtra("id", 11));
        assertTrue(texts(a).toString(), texts(a).contains("09:00") && texts(a).contains("运动会布置"));

        a.findViewById(R.id.pass).performClick();
        settle();
        // An empty remark is accepted for approval, unlike a leave rejection.
        confirmHandleDialog(a, "");
        settle();
        StubServer.Recorded r = request("overtime/verify");
        assertNotNull(String.valueOf(server.requests()), r);
        // Approval sends overtime 11 with status 1.
        assertTrue(r.query, r.query.contains("overtime_id=11") && r.query.contains("status=1"));
    }

    @Test
    public void overtimeDecidedOrNotVerifiableOffersNoDecision() throws Exception {
        logIn();
        // Status 2 with verification allowed: the screen shows the rejected label and no pass
        // button.
        reply("overtime/detail.json", String.format(OVERTIME, 2, true));
        OverTimeAdminDetailActivity a = open(OverTimeAdminDetailActivity.class,
                new Intent(app, OverTimeAdminDetailActivity.class).putExtra("id", 11));
        assertTrue(texts(a).toString(), texts(a).contains("已驳回"));
        assertFalse(a.findViewById(R.id.pass).isShown());

        // Status 0 without verification rights: neither button may show.
        reply("overtime/detail.json", String.format(OVERTIME, 0, false));
        OverTimeAdminDetailActivity b = open(OverTimeAdminDetailActivity.class,
                new Intent(app, OverTimeAdminDetailActivity.class).putExtra("id", 11));
        assertFalse(b.findViewById(R.id.pass).isShown());
        assertFalse(b.findViewById(R.id.reject).isShown());
    }

    @Test
    public void overtimeDetailOffersWithdrawalOnlyForAPendingClaim() throws Exception {
        logIn();
        // Claim template with slots for id, status and applicant, each with the reply fields set.
        String claim = "{\"id\":%d,\"status\":%d,\"applicant_name\":\"%s\",\"work_date\":\"2024-06-08\",\"start_time\":\"09:00:00\","
                + "\"end_time\":\"12:00:00\",\"overtime_hours\":3,\"apply_reason\":\"运动会布置\",\"apply_time\":\"2024-06-08 13:00:00\","
                + "\"replier_name\":\"王校长\",\"reply_time\":\"2024-06-08 15:00:00\"}";
        // The handled list holds claim 11 with status 1 and claim 12 with status 2.
        reply("overtime/deal_list.json", "{\"page_num\":1,\"data_list\":[" + String.format(claim, 11, 1, "张老师") + "," + String.format(claim, 12, 2, "李老师") + "]}");
        OverTimeHistoryActivity h = open(OverTimeHistoryActivity.class);
        clickRow(h, "张老师");
        OverTimeDetailActivity approved = open(OverTimeDetailActivity.class, nextStarted());
        assertTrue(texts(approved).toString(), texts(approved).contains("运动会布置"));
        // An approved claim offers no withdrawal.
        assertFalse(approved.findViewById(R.id.revocation).isShown());

        // The user's own list starts with a claim of status 0, so row 0 is the pending one.
        reply("overtime/my.json", "{\"page_num\":1,\"data_list\":[" + String.format(claim, 13, 0, "王老师") + "," + String.format(claim, 14, 1, "王老师") + "]}");
        OverTimeActivity mine = open(OverTimeActivity.class);
        clickRow(mine, R.id.rv_over_time, 0);
        OverTimeDetailActivity pending = open(OverTimeDetailActivity.class, nextStarted());
        // The pending claim's detail must show the withdrawal button.
        assertTrue(pending.findViewById(R.id.revocation).isShown());
    }

    // J31 ------------------------------------------------------------------------------------

    static Week day(String d) {
        // Builds a Week with a fixed year, month "6" and the given day, all unpadded. The requests
        // below therefore carry course dates like year-6-day without leading zeros.
        Week w = new Week();
        w.setYears("2024");
        w.setMonth("6");
        w.setDate(d);
        // The weekday label is fixed. Tests use it only for the lesson that is moving, not to
        // check the weekday.
        w.setDayOfWeek("周一");
        return w;
    }

    static ScheduleSubject lesson(int period, int subject, int teacher, String name) {
        // A lesson in class 5 with the given period, subject and teacher. Name, time label and
        // times are fixed, so only the ids vary between tests.
        ScheduleSubject s = new ScheduleSubject();
        s.setClass_id(5);
        s.setClass_name("一年级1班");
        s.setPeriod_id(period);
        s.setSubject_id(subject);
        s.setSubject_name("语文");
        // The time label is built from the period number, which is the only label the tests read
        // back.
        s.setTimeName("第" + period + "节");
        s.setSubject_time("08:00-08:45");
        s.setTeacher_id(teacher);
        s.setName(name);
        return s;
    }

    @Test
    public void substituteRequestSendsTheLessonTheChosenTeacherAndTheApprovers() throws Exception {
        logIn();
        // A commit value of 1 makes the screen show the approve button and hide the agree one. The
        // next test uses 0 for the reverse.
        reply("course_substitute/get_config.json", "{\"commit_value\":1}");
        reply("course_substitute/get_deal_person.json", ROLES);
        reply("course_substitute/add.json", "{}");
        ArrayList<ScheduleReplaceMultiApply> subjects = new ArrayList<>();
        // One lesson: period 3, subject 8, teacher 1, on day 3.
        subjects.add(new ScheduleReplaceMultiApply(day("3"), lesson(3, 8, 1, "王老师")));
        ScheduleReplaceApplyActivity a = open(ScheduleReplaceApplyActivity.class,
                new Intent(app, ScheduleReplaceApplyActivity.class).putParcelableArrayListExtra("subjects", subjects));
        assertTrue(a.findViewById(R.id.submit_approve).isShown());
        assertFalse(a.findViewById(R.id.submit_agree).isShown());

        a.findViewById(R.id.choose_teacher).performClick();
        // The teacher picker is answered with teacher id 12 as a Serializable extra, which is the
        // id that must appear as to_teacher_id.
        answer(a, new Intent().putExtra("teacher", (java.io.Serializable) new TeacherInfo("13900000000", 12, "赵老师", "语文组", "")));
        ((EditText) a.findViewById(R.id.schedule_schedule_reason)).setText("外出培训");
        a.findViewById(R.id.submit_approve).performClick();
        settle();

        StubServer.Recorded r = request("course_substitute/add");
        assertNotNull(ShadowToast.getTextOfLatestToast() + server.requests(), r);
        // The body must carry the substitute id 12, the agreed flag, the approver ids as strings,
        // period 3 as timetable_id and the unpadded course date from day("3").
        assertTrue(r.body, r.body.contains("\"to_teacher_id\":12") && r.body.contains("\"agreed\":\"T\"")
                && r.body.contains("\"auditor_ids\":\"7\"") && r.body.contains("\"cc_ids\":\"9\"")
                && r.body.contains("\"timetable_id\":3") && r.body.contains("\"course_date\":\"2024-6-3\"")
                && r.body.contains("外出培训"));
    }

    @Test
    public void substituteRequestWithoutATeacherIsNotSent() throws Exception {
        logIn();
        // With a commit value of 0 the agree button is the one shown.
        reply("course_substitute/get_config.json", "{\"commit_value\":0}");
        reply("course_substitute/get_deal_person.json", ROLES);
        ArrayList<ScheduleReplaceMultiApply> subjects = new ArrayList<>();
        subjects.add(new ScheduleReplaceMultiApply(day("3"), lesson(3, 8, 1, "王老师")));
        ScheduleReplaceApplyActivity a = open(ScheduleReplaceApplyActivity.class,
                new Intent(app, ScheduleReplaceApplyActivity.class).putParcelableArrayListExtra("subjects", subjects));
        assertTrue(a.findViewById(R.id.submit_agree).isShown());
        ((EditText) a.findViewById(R.id.schedule_schedule_reason)).setText("外出培训");
        a.findViewById(R.id.submit_agree).performClick();
        settle();
        // Submitting without choosing a substitute teacher stops at that toast and sends nothing.
        assertEquals("请选择代课老师", ShadowToast.getTextOfLatestToast());
        assertNull(request("course_substitute/add"));
    }

    // J32 ------------------------------------------------------------------------------------

    static final String SUBSTITUTION = "{\"id\":51,\"status\":%d,\"verify_abled\":true,\"course_date\":\"2024-06-03\","
            + "\"timetable_name\":\"第三节\",\"class_name\":\"一年级1班\",\"subject_name\":\"语文\",\"from_teacher_name\":\"王老师\","
            + "\"to_teacher_name\":\"赵老师\",\"role_names\":\"教务处\",\"apply_reason\":\"外出培训\"}";

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void substituteHandlingListsMyToDosAndTheTeacherAgrees() throws Exception {
        logIn();
        // The to-do list holds one request with status 0.
        reply("course_substitute/get_list.json", "{\"count\":1,\"page_num\":1,\"data_list\":[" + String.format(SUBSTITUTION, 0) + "]}");
        reply("course_substitute/agree.json", "{}");
        ScheduleReplaceHandleActivity a = open(ScheduleReplaceHandleActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("赵老师"));
        // The handle screen must ask for the to-do list type.
        assertTrue(request("course_substitute/get_list").query.contains("data_type=todo"));
        // The waiting label is looked up by its text, and its contrast against its background must
        // be at least 3.
        assertTrue(contrast((android.widget.TextView) find(a.getWindow().getDecorView(), "待赵老师处理")) >= 3);

        clickRow(a, R.id.schedule_handle, 0);
        Intent next = nextStarted();
        assertEquals(ScheduleReplaceDetailActivity.class.getName(), next.getComponent().getClassName());
        ScheduleReplaceDetailActivity d = open(ScheduleReplaceDetailActivity.class, next);
        assertTrue(texts(d).toString(), texts(d).contains("外出培训"));
        d.findViewById(R.id.agree).performClick();
        settle();
        confirmHandleDialog(d, "可以");
        settle();
        StubServer.Recorded r = request("course_substitute/agree");
        assertNotNull(String.valueOf(server.requests()), r);
        // For a request at status 0, agreeing goes to the agree endpoint for substitution 51 with
        // status 2.
        assertTrue(r.query, r.query.contains("substitution_id=51") && r.query.contains("status=2"));
        assertTrue(d.isFinishing());
    }

    @Test
    public void substituteApprovalAtTheAdminStageGoesToApproveWithTheFinalStatus() throws Exception {
        logIn();
        reply("course_substitute/approve.json", "{}");
        // Opened directly with a status-2 request passed as the "schedule" parcelable, without a
        // list.
        ScheduleReplaceDetailActivity d = open(ScheduleReplaceDetailActivity.class,
                new Intent(app, ScheduleReplaceDetailActivity.class).putExtra("schedule",
                        (Parcelable) new com.google.gson.Gson().fromJson(String.format(SUBSTITUTION, 2), ScheduleReplace.DataListBean.class)));
        assertTrue(d.findViewById(R.id.reject).isShown());
        d.findViewById(R.id.reject).performClick();
        settle();
        confirmHandleDialog(d, "课时冲突");
        settle();
        StubServer.Recorded r = request("course_substitute/approve");
        assertNotNull(String.valueOf(server.requests()), r);
        // At this stage a rejection goes to the approve endpoint with status 4, and the agree
        // endpoint stays unused.
        assertTrue(r.query, r.query.contains("status=4"));
        assertNull(request("course_substitute/agree"));
    }

    @Test
    public void substituteFinishedRequestOffersNoDecisionWhileOneWaitingForMeDoes() throws Exception {
        logIn();
        // A finished request at status 3 that can be neither verified nor deleted. A copy at
        // status 4 follows it in the history.
        String done = String.format(SUBSTITUTION, 3).replace("\"verify_abled\":true", "\"verify_abled\":false,\"delete_abled\":false");
        reply("course_substitute/get_list.json", "{\"count\":2,\"page_num\":1,\"data_list\":[" + done + "," + done.replace("\"status\":3", "\"status\":4") + "]}");
        ScheduleReplaceHistoryActivity h = open(ScheduleReplaceHistoryActivity.class);
        clickRow(h, R.id.schedule_re_history, 0);
        ScheduleReplaceDetailActivity d = open(ScheduleReplaceDetailActivity.class, nextStarted());
        // The detail shows the approving role from role_names together with its agreed text.
        assertTrue(texts(d).toString(), texts(d).contains("教务处已同意"));
        // No agree, reject or withdrawal button may show for the finished request.
        assertFalse(d.findViewById(R.id.agree).isShown() || d.findViewById(R.id.reject).isShown() || d.findViewById(R.id.repeal).isShown());

        // Row 0 is now the pending status-0 request, while the finished one comes second.
        reply("course_substitute/get_list.json", "{\"count\":2,\"page_num\":1,\"data_list\":[" + String.format(SUBSTITUTION, 0) + "," + done + "]}");
        ScheduleReplaceHandleActivity a = open(ScheduleReplaceHandleActivity.class);
        clickRow(a, R.id.schedule_handle, 0);
        ScheduleReplaceDetailActivity p = open(ScheduleReplaceDetailActivity.class, nextStarted());
        assertTrue(p.findViewById(R.id.agree).isShown() && p.findViewById(R.id.reject).isShown());
    }

    // J33 ------------------------------------------------------------------------------------

    @Test
    public void lessonSwapSendsBothLessonsAndTheApprovers() throws Exception {
        logIn();
        // commit writes the teacher id synchronously, so the screen sees teacher 1 as the current
        // user when it opens.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("teacher_id", 1).commit();
        reply("course_exchange/get_config.json", "{\"commit_value\":1}");
        reply("course_exchange/get_deal_person.json", ROLES);
        reply("course_exchange/add.json", "{}");
        SwapScheduleActivity a = open(SwapScheduleActivity.class, new Intent(app, SwapScheduleActivity.class)
                .putExtra("subject", (Parcelable) lesson(3, 8, 1, "王老师")).putExtra("time", (Parcelable) day("3")));
        // The notify switch must be visible, and the view just before it in the same parent must
        // hold its label.
        View toge = a.findViewById(R.id.schedule_toge);
        android.view.ViewGroup column = (android.view.ViewGroup) toge.getParent();
        assertTrue(toge.isShown());
        assertEquals("通知老师", ((TextView) column.getChildAt(column.indexOfChild(toge) - 1)).getText().toString());
        a.findViewById(R.id.submit_approve).performClick();
        settle();
        // Submitting before a target lesson is chosen gives the choose-target toast.
        assertEquals("请选择调整到的课程", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.to_schedule).performClick();
        // The target lesson: period 6, subject 9, teacher 12, on day 5. It is returned under the
        // same extra names the screen was opened with.
        answer(a, new Intent().putExtra("time", (Parcelable) day("5")).putExtra("subject", (Parcelable) lesson(6, 9, 12, "赵老师")));
        // Passes on either the consent prompt naming the other teacher or the default approver,
        // whichever the layout shows.
        assertTrue(texts(a).toString(), texts(a).contains("请求赵老师老师同意调课") || texts(a).contains("王校长(默认)"));
        // the approvers' row has room on a phone-sized screen
        RecyclerView approvers = a.findViewById(R.id.swap_schedule_recycler);
        // The first approver row must exist and have a non-zero height.
        assertTrue(approvers.getChildCount() > 0 && approvers.getChildAt(0).getHeight() > 0);
        ((EditText) a.findViewById(R.id.swap_schedule_reason)).setText("外出培训");
        a.findViewById(R.id.submit_approve).performClick();
        settle();

        StubServer.Recorded r = request("course_exchange/add");
        assertNotNull(ShadowToast.getTextOfLatestToast() + server.requests(), r);
        // The class comes from the moving lesson. Each side sends its unpadded date, its period
        // and its teacher id.
        assertEquals("5", r.field("class_id"));
        assertEquals("2024-6-3", r.field("date_one"));
        assertEquals("3", r.field("period_one"));
        assertEquals("1", r.field("teacher_one"));
        assertEquals("2024-6-5", r.field("date_two"));
        assertEquals("6", r.field("period_two"));
        assertEquals("12", r.field("teacher_two"));
        // The agreed flag is sent as "T".
        assertEquals("T", r.field("agreed"));
        assertEquals("7", r.field("auditor_ids"));
        assertEquals("外出培训", r.field("reason"));
    }

    // J21
    @Test
    public void editingAPublishedTaskOpensTheNewTaskFormFilledWithIt() throws Exception {
        logIn();
        // Shared tail of each task's JSON, starting with a comma so it can follow the description
        // field.
        String task = ",\"publisher_name\":\"王校长\",\"publish_time\":\"2024-06-01\",\"deadline\":\"2099-06-30 18:00:00\","
                + "\"audio_url\":\"\",\"person_num\":2,\"image_url_list\":[],\"attachment_url_list\":[]";
        // Task 6 is the second row and the only one with forwarding and reply attachments enabled.
        // Those flags must reappear as checked switches.
        reply("mission/my_published.json", "{\"count\":2,\"page_num\":1,\"data_list\":["
                + "{\"id\":5,\"name\":\"教案上交\",\"description\":\"第一单元\"" + task + "},"
                + "{\"id\":6,\"name\":\"期末总结\",\"description\":\"写一份总结\",\"forwardable\":true,\"reply_attachment\":true" + task + "}]}");
        // Two replies without attachments. The detail must list a replier from this list.
        reply("mission/reply_list.json", "{\"reply_list\":[{\"id\":0,\"name\":\"张老师\",\"reply_attachment_list\":[]},"
                + "{\"id\":0,\"name\":\"李老师\",\"reply_attachment_list\":[]}]}");
        // In admin mode the published tasks live in a TaskInitiateFragment, so its list is found
        // by scanning the attached fragments.
        TaskActivity a = open(TaskActivity.class, new Intent(app, TaskActivity.class).putExtra("isAdmin", true));
        RecyclerView rv = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskInitiateFragment) rv = f.getView().findViewById(R.id.rv_base);
        }
        // rv stays null and this throws if the fragment was not added. Position 1 is task 6.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        TaskDetailHandleActivity b = open(TaskDetailHandleActivity.class, nextStarted());
        assertTrue(texts(b).toString(), texts(b).contains("期末总结") && texts(b).contains("李老师"));

        clickText(b, "编辑");
        Intent edit = nextStarted();
        assertEquals(NewTaskActivity.class.getName(), edit.getComponent().getClassName());
        NewTaskActivity c = open(NewTaskActivity.class, edit);
        assertEquals("期末总结", text(c, R.id.new_task_title));
        assertEquals("写一份总结", text(c, R.id.new_task_description));
        assertEquals("2099-06-30 18:00:00", text(c, R.id.new_task_end_time));
        // Forwarding and reply attachments are true in the reply. SMS notice is absent, so its
        // switch stays off.
        assertTrue(((CompoundButton) c.findViewById(R.id.other_send_toge)).isChecked());
        assertTrue(((CompoundButton) c.findViewById(R.id.revert_toge)).isChecked());
        assertFalse(((CompoundButton) c.findViewById(R.id.revert_notice_toge)).isChecked());
        // The title reads as an edit when the form is opened with a task.
        assertEquals("编辑任务", text(c, R.id.title));
        assertEquals("允许转发", besideSwitch(c, R.id.other_send_toge));
        assertEquals("需要回复附件", besideSwitch(c, R.id.revert_toge));
        assertEquals("回复短信通知", besideSwitch(c, R.id.revert_notice_toge));
        // A NewTaskActivity opened without extras keeps the new-task title.
        assertEquals("新建任务", text(open(NewTaskActivity.class), R.id.title));
    }

    /** A term's timetable of two periods holding the given lessons (period id to weekday to lesson). */
    static String timetable(String lessons) {
        // The term covers the current years. The two periods have ids 3 and 4, and the lessons sit
        // under course_schedule_dict.
        return "{\"term_info\":{\"id\":1,\"name\":\"上学期\",\"start_date\":\"2024-09-02\",\"end_date\":\"2030-01-20\"},"
                + "\"timetable_list\":[{\"id\":3,\"name\":\"第一节\",\"start_time\":\"08:00:00\",\"end_time\":\"08:45:00\"},"
                + "{\"id\":4,\"name\":\"第二节\",\"start_time\":\"09:00:00\",\"end_time\":\"09:45:00\"}],"
                + "\"course_schedule_dict\":{" + lessons + "},\"single_double_course_dict\":{},\"exchange_to_list\":[],\"exchange_from_list\":[]}";
    }

    /**
     * Period 3 on weekday 1 holds subject 8 with teacher 8, and period 4 on weekday 2 holds
     * subject 9 with teacher 9. This is why pickers show the first weekday with the first period
     * and the second weekday with the second.
     */
    static final String TWO_LESSONS = "\"3\":{\"1\":{\"subject_id\":8,\"subject_name\":\"语文\",\"class_name\":\"一年级1班\",\"teacher_id\":8,"
            + "\"teacher_name\":\"李老师\",\"class_id\":5}},\"4\":{\"2\":{\"subject_id\":9,\"subject_name\":\"数学\",\"class_name\":\"一年级1班\","
            + "\"teacher_id\":9,\"teacher_name\":\"赵老师\",\"class_id\":5}}";

    /** Opens the timetable the caller asked for, taps the lessons, confirms and hands the result back. */
    void pickLessons(Activity caller, String... subjects) throws Exception {
        // getNextStartedActivityForResult consumes the record, so each pick must follow exactly
        // one start.
        Intent pick = shadowOf(caller).getNextStartedActivityForResult().intent;
        MineScheduleActivity m = open(MineScheduleActivity.class, pick);
        // Without a calling activity the picker could not return a result, so this has to happen
        // before any tap.
        shadowOf(m).setCallingActivity(caller.getComponentName());
        for (String subject : subjects) {
            // Each subject is tapped through its nearest clickable ancestor and settled, which
            // allows several lessons to be selected before confirming.
            ClassJobsTest.clickNearestClickable(m, subject);
            settle();
        }
        m.findViewById(R.id.right_title).performClick();
        // Confirming must finish the picker. If it does not, the failure shows the toast that
        // blocked it.
        assertTrue(ShadowToast.getTextOfLatestToast(), m.isFinishing());
        // The picker's result intent is handed to the caller under the original request, as a real
        // return would do.
        shadowOf(caller).receiveResult(pick, Activity.RESULT_OK, shadowOf(m).getResultIntent());
        settle();
    }

    @Test
    public void substituteRequestTakesTheTeachersOwnLessonsPickedFromTheTimetableWithTheirDays() throws Exception {
        logIn();
        reply("course_substitute/get_config.json", "{\"commit_value\":1}");
        reply("course_substitute/get_deal_person.json", ROLES);
        reply("course/teacher_course_schedule.json", timetable(TWO_LESSONS));
        // Opened without extras, so the lessons come only from the timetable picker.
        ScheduleReplaceApplyActivity a = open(ScheduleReplaceApplyActivity.class);
        a.findViewById(R.id.current_schedule).performClick();
        settle();
        pickLessons(a, "语文", "数学");
        String shown = String.join("|", texts(a));
        // Both picked lessons show with their weekday and period, and the second also shows its
        // class and subject.
        assertTrue(shown, shown.contains("周一 第一节") && shown.contains("周二 第二节") && shown.contains("一年级1班 数学"));
    }

    @Test
    public void substituteAppointmentTakesTheLessonsPickedFromTheTeachersTimetable() throws Exception {
        logIn();
        reply("course/teacher_course_schedule.json", timetable(TWO_LESSONS));
        // The appointment is opened for teacher 7, whose timetable the picker must load.
        ScheduleReplaceAppointActivity a = open(ScheduleReplaceAppointActivity.class, new Intent(app, ScheduleReplaceAppointActivity.class)
                .putExtra("type", 1005).putExtra("teacher_id", 7).putExtra("teacher_name", "李老师"));
        a.findViewById(R.id.current_schedule).performClick();
        settle();
        pickLessons(a, "语文", "数学");
        // The timetable request carries the appointed teacher's id, not the logged-in user's.
        assertTrue(request("course/teacher_course_schedule").query.contains("teacher_id=7"));
        String shown = String.join("|", texts(a));
        assertTrue(shown, shown.contains("周一 第一节") && shown.contains("周二 第二节"));
        a.findViewById(R.id.choose_teacher).performClick();
        settle();
        // Choosing a teacher passes the two picked lessons as the "course" list.
        ArrayList<Parcelable> course = shadowOf(a).getNextStartedActivityForResult().intent.getParcelableArrayListExtra("course");
        assertEquals(2, course.size());
    }

    @Test
    public void aSwapTargetWhoseTeacherIsBusyThenIsRefusedAndAFreeOneIsTaken() throws Exception {
        logIn();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("teacher_id", 1).commit();
        reply("course_exchange/get_config.json", "{\"commit_value\":1}");
        reply("course_exchange/get_deal_person.json", ROLES);
        // The conflict reply lists 8, which matches the ids of the first lesson, so picking that
        // lesson must be refused.
        reply("course_exchange/conflict.json", "[8]");
        // The user's own timetable is empty. The target picker shows the class timetable, which
        // holds both lessons.
        reply("course/teacher_course_schedule.json", timetable(""));
        reply("course/class_course_schedule.json", timetable(TWO_LESSONS));
        SwapScheduleActivity a = open(SwapScheduleActivity.class, new Intent(app, SwapScheduleActivity.class)
                .putExtra("subject", (Parcelable) lesson(3, 8, 1, "王老师")).putExtra("time", (Parcelable) day("3")));
        a.findViewById(R.id.to_schedule).performClick();
        settle();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        MineScheduleActivity m = open(MineScheduleActivity.class, pick);
        shadowOf(m).setCallingActivity(a.getComponentName());
        String q = request("course_exchange/conflict").query;
        // The conflict check is asked for class 5 and period 3 of the moving lesson.
        assertTrue(q, q.contains("class_id=5") && q.contains("timetable_id=3"));
        ClassJobsTest.clickNearestClickable(m, "语文");
        assertEquals("该课节时间冲突", ShadowToast.getTextOfLatestToast());
        // After the refusal the picker stays open, so another lesson can be chosen.
        assertFalse(m.isFinishing());
        ClassJobsTest.clickNearestClickable(m, "数学");
        assertTrue(m.isFinishing());
        ScheduleSubject taken = shadowOf(m).getResultIntent().getParcelableExtra("subject");
        // The free lesson is returned with its teacher 9 and its day.
        assertEquals(9, taken.getTeacher_id());
        assertNotNull(shadowOf(m).getResultIntent().getParcelableExtra("time"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAppointedSwapTargetIsCheckedAgainstTheMovingLessonsTeacher() throws Exception {
        logIn();
        // The current teacher is 1, but the appointment is for teacher 11. The target check must
        // use teacher 11.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("teacher_id", 1).commit();
        reply("course_exchange/conflict.json", "[]");
        reply("course/teacher_course_schedule.json", timetable(TWO_LESSONS));
        reply("course/class_course_schedule.json", timetable(TWO_LESSONS));
        ScheduleSwapAppointActivity a = open(ScheduleSwapAppointActivity.class, new Intent(app, ScheduleSwapAppointActivity.class)
                .putExtra("type", 1005).putExtra("teacher_id", 11).putExtra("teacher_name", "李华"));
        a.findViewById(R.id.current_schedule).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        MineScheduleActivity own = open(MineScheduleActivity.class, pick);
        shadowOf(own).setCallingActivity(a.getComponentName());
        // The moving lesson is picked from the appointed teacher's own timetable and passed back.
        ClassJobsTest.clickNearestClickable(own, "数学");
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(own).getResultIntent());
        settle();
        // The request count is noted here so that only the requests made after this point are
        // checked.
        int before = server.requests().size();
        a.findViewById(R.id.to_schedule).performClick();
        MineScheduleActivity m = open(MineScheduleActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        String asked = server.requests().subList(before, server.requests().size()).toString();
        // The target picker loads the appointed teacher's timetable, and the query must name
        // teacher 11.
        assertTrue(asked, asked.contains("course/teacher_course_schedule.json?teacher_id=11"));
        assertTrue(texts(m).toString(), texts(m).contains("语文") && texts(m).contains("数学"));
    }

    @Test
    public void aSwapWeekShowsTheLessonAnotherTeacherTakesOver() throws Exception {
        Calendar wednesday = Calendar.getInstance();
        // A Wednesday at noon. Calendar keeps the current milliseconds, and the fragment is given
        // only this instant.
        wednesday.set(2024, Calendar.MAY, 8, 12, 0, 0);
        Gson gson = new Gson();
        ArrayList<ScheduleSubject> subjects = new ArrayList<>(Arrays.asList(gson.fromJson(
                "[{\"period_id\":7,\"start_time\":\"08:00:00\",\"subject_name\":\"语文\",\"teacher_name\":\"李老师\"}]", ScheduleSubject[].class)));
        // One exchange on the Monday of that week at period 7, which another teacher takes over
        // with another subject.
        ArrayList<com.vallador.zw_pt.doubleflyer.entry.Schedule.ExchangeTo> tos = new ArrayList<>(Arrays.asList(gson.fromJson(
                "[{\"exchange_date\":\"2024-05-06\",\"timetable_id\":7,\"to_teacher_id\":9,\"to_teacher_name\":\"王老师\",\"to_subject_name\":\"数学\"}]",
                com.vallador.zw_pt.doubleflyer.entry.Schedule.ExchangeTo[].class)));
        ArrayList<com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleTime> times = new ArrayList<>(Arrays.asList(gson.fromJson(
                "[{\"id\":7,\"name\":\"第一节\",\"start_time\":\"08:00:00\",\"end_time\":\"08:45:00\"}]",
                com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleTime[].class)));
        // A bare FragmentActivity hosts the fragment, so only the fragment's own layout is under
        // test.
        FragmentActivity a = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The exchange-to list comes sixth and the exchange-from list stays empty. The shown week
        // must display the incoming subject and teacher.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ScheduleSwapFragment
                .getInstant(true, 1002, wednesday.getTimeInMillis(), subjects, new ArrayList<>(), tos, times)).commitNow();
        settle();
        assertTrue(texts(a).toString(), texts(a).contains("数学") && texts(a).contains("王老师"));
    }

    @Test
    public void aSwapWeekWithALessonSwappedAwayStillShowsWhenThePhoneIsTurned() throws Exception {
        Calendar wednesday = Calendar.getInstance();
        wednesday.set(2024, Calendar.MAY, 8, 12, 0, 0);
        Gson gson = new Gson();
        // Two lessons share period 7. The exchange-from entry on the Monday at period 7 removes
        // one of them from the shown week.
        ArrayList<ScheduleSubject> subjects = new ArrayList<>(Arrays.asList(gson.fromJson("[{\"period_id\":7,\"start_time\":\"08:00:00\","
                + "\"subject_name\":\"语文\"},{\"period_id\":7,\"start_time\":\"08:00:00\",\"subject_name\":\"数学\"}]", ScheduleSubject[].class)));
        ArrayList<com.vallador.zw_pt.doubleflyer.entry.Schedule.ExchangeFrom> froms = new ArrayList<>(Arrays.asList(gson.fromJson(
                "[{\"exchange_date\":\"2024-05-06\",\"timetable_id\":7}]", com.vallador.zw_pt.doubleflyer.entry.Schedule.ExchangeFrom[].class)));
        org.robolectric.android.controller.ActivityController<FragmentActivity> c = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ScheduleSwapFragment
                .getInstant(true, 1001, wednesday.getTimeInMillis(), subjects, froms, new ArrayList<>(), new ArrayList<>())).commitNow();
        settle();
        // recreate rebuilds the activity as a configuration change would, and the restored
        // fragment must still apply the exchange.
        c.recreate();
        settle();
        // Only the remaining subject shows after the rebuild, and the swapped-away one does not.
        assertTrue(texts(c.get()).toString(), texts(c.get()).contains("数学") && !texts(c.get()).contains("语文"));
    }

    // J22
    @Test
    public void formWithChoiceQuestionsSendsTheTappedOptions() throws Exception {
        logIn();
        // The reply body is a literal JSON null. The check only needs the request to be recorded.
        reply("custom_form/reply.json", "null");
        // A required radio field and a required checkbox field, each with two options.
        ArrayList<FormNew.FieldsBean> form = new ArrayList<>(java.util.Arrays.asList(new com.google.gson.Gson().fromJson(
                "[{\"id\":1,\"key\":\"a\",\"name\":\"午餐\",\"field_type\":\"radio\",\"not_null\":true,\"options\":[\"米饭\",\"面条\"]},"
                + "{\"id\":2,\"key\":\"b\",\"name\":\"活动\",\"field_type\":\"checkbox\",\"not_null\":true,\"options\":[\"跑步\",\"跳绳\"]}]",
                FormNew.FieldsBean[].class)));
        android.os.Bundle b = new android.os.Bundle();
        b.putParcelableArrayList("form", form);
        // write and id turn the preview into a fillable form for form 5.
        b.putBoolean("write", true);
        b.putInt("id", 5);
        TaskFormPreviewActivity a = open(TaskFormPreviewActivity.class, new Intent(app, TaskFormPreviewActivity.class).putExtras(b));
        RecyclerView rv = a.findViewById(R.id.rv_preview);
        assertTrue(texts(a).toString(), texts(a).contains("米饭") && texts(a).contains("面条"));
        // Only the second radio option is tapped, so the first must not appear in the body.
        ClassJobsTest.clickNearestClickable(a, "面条");
        // The checkbox field is the second row and must be scrolled into view before its options
        // can be tapped.
        rv.scrollToPosition(1);
        settle();
        ClassJobsTest.clickNearestClickable(a, "跑步");
        ClassJobsTest.clickNearestClickable(a, "跳绳");
        a.findViewById(R.id.submit).performClick();
        settle();
        StubServer.Recorded r = request("custom_form/reply");
        assertNotNull(String.valueOf(server.requests()), r);
        // The body must name form 5 and both checkbox options, and must leave out the untapped
        // radio option.
        assertTrue(r.body, r.body.contains("\"form_id\":5") && r.body.contains("面条") && !r.body.contains("米饭")
                && r.body.contains("跑步") && r.body.contains("跳绳"));
    }

    @Test
    public void customFlowApplicationSendsTheTypedFieldWithAnOptionalOneLeftEmpty() throws Exception {
        logIn();
        // A required string field, an optional text field, a single step whose approver is teacher
        // 7, and two copy recipients.
        reply("custom_procedure/detail.json", "{\"form_field_list\":["
                + "{\"id\":1,\"key\":\"seal\",\"name\":\"用章事由\",\"field_type\":\"string\",\"not_null\":true},"
                + "{\"id\":2,\"key\":\"remark\",\"name\":\"备注\",\"field_type\":\"text\",\"not_null\":false}],"
                + "\"audit_steps_list\":[{\"step_no\":\"1\",\"auditor_data\":{\"teacher\":[{\"id\":7,\"name\":\"王校长\"}]}}],"
                + "\"procedure_data\":{\"name\":\"用章申请\",\"cc_list\":[{\"id\":9,\"name\":\"李主任\"},{\"id\":10,\"name\":\"赵主任\"}]}}");
        reply("custom_procedure/apply.json", "{}");
        CustomFlowApplyInputActivity a = open(CustomFlowApplyInputActivity.class,
                new Intent(app, CustomFlowApplyInputActivity.class).putExtra("id", 5));
        RecyclerView rv = a.findViewById(R.id.change_rcy);
        // Scrolling to the second row proves the optional field is rendered. Scrolling back is
        // needed because position 0 must be bound to type into it.
        rv.scrollToPosition(1);
        settle();
        assertTrue(texts(a).toString(), texts(a).contains("备注"));
        rv.scrollToPosition(0);
        settle();
        ((EditText) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_form_content)).setText("合同盖章");
        a.findViewById(R.id.submit).performClick();
        settle();
        StubServer.Recorded r = request("custom_procedure/apply");
        assertNotNull(ShadowToast.getTextOfLatestToast() + server.requests(), r);
        // The procedure id comes from the "id" extra.
        assertEquals("5", r.field("procedure_id"));
        // The approver ids come from the first step's teacher.
        assertEquals("7", r.field("auditor_ids"));
        assertEquals("合同盖章", r.field("seal"));
        // The optional field left blank is still sent, as an empty value under its key.
        assertEquals("", r.field("remark"));
    }

    @Test
    public void aCustomFlowFormWithTwoPhotoFieldsShowsOneAddTileInEach() throws Exception {
        logIn();
        // Two optional image fields with no photos yet.
        reply("custom_procedure/detail.json", "{\"form_field_list\":["
                + "{\"id\":1,\"key\":\"site\",\"name\":\"现场照片\",\"field_type\":\"image\",\"not_null\":false},"
                + "{\"id\":2,\"key\":\"bill\",\"name\":\"票据照片\",\"field_type\":\"image\",\"not_null\":false}],"
                + "\"audit_steps_list\":[{\"step_no\":\"1\",\"auditor_data\":{\"teacher\":[{\"id\":7,\"name\":\"王校长\"}]}}],"
                + "\"procedure_data\":{\"name\":\"报销申请\",\"cc_list\":[]}}");
        CustomFlowApplyInputActivity a = open(CustomFlowApplyInputActivity.class,
                new Intent(app, CustomFlowApplyInputActivity.class).putExtra("id", 5));
        RecyclerView rv = a.findViewById(R.id.change_rcy);
        for (int field = 0; field < 2; field++) {
            rv.scrollToPosition(field);
            settle();
            RecyclerView grid = row(rv, field).findViewById(R.id.tv_form_image_rcy);
            // Each field's photo grid holds exactly one child, the add tile, so the two grids do
            // not share their contents.
            assertEquals(1, grid.getChildCount());
        }
    }

    @Test
    public void customFlowWhoseFirstStepHasNoNamedTeacherOpensItsForm() throws Exception {
        logIn();
        // The first step names a role but no teacher. The form must still open with its name and
        // field.
        reply("custom_procedure/detail.json", "{\"form_field_list\":[{\"id\":1,\"key\":\"seal\",\"name\":\"用章事由\",\"field_type\":\"string\",\"not_null\":true}],"
                + "\"audit_steps_list\":[{\"step_no\":\"1\",\"auditor_data\":{\"teacher\":[],\"role\":[{\"id\":3,\"name\":\"校长\"}]}}],"
                + "\"procedure_data\":{\"name\":\"用章申请\",\"cc_list\":[]}}");
        CustomFlowApplyInputActivity a = open(CustomFlowApplyInputActivity.class,
                new Intent(app, CustomFlowApplyInputActivity.class).putExtra("id", 5));
        assertTrue(texts(a).toString(), texts(a).contains("用章申请") && texts(a).contains("用章事由"));
    }

    @Test
    public void newFlowStepsAddedInTheDialogReopenInTheirOrder() throws Exception {
        logIn();
        CustomFlowNewActivity a = open(CustomFlowNewActivity.class);
        a.findViewById(R.id.step).performClick();
        Intent toSteps = shadowOf(a).getNextStartedActivityForResult().intent;
        CustomFlowStepActivity steps = open(CustomFlowStepActivity.class, toSteps);
        // Each entry holds the step name, the approver id and the approver name.
        String[][] added = {{"组长审批", "7", "王组长"}, {"校长审批", "9", "李校长"}};
        for (String[] step : added) {
            ((View) find(steps.getWindow().getDecorView(), "+ 添加审批步骤").getParent()).performClick();
            settle();
            // The step dialog is found by its tag after settle has committed it.
            DialogFragment d = (DialogFragment) steps.getSupportFragmentManager().findFragmentByTag("FlowStepDialog");
            ((EditText) d.getView().findViewById(R.id.step_name)).setText(step[0]);
            d.getView().findViewById(R.id.ll_approve_name).performClick();
            Approver who = new Approver();
            who.setId(Integer.parseInt(step[1]));
            who.setName(step[2]);
            ArrayList<Approver> picked = new ArrayList<>();
            picked.add(who);
            // The approver picker is answered with a one-item "role" list, as the picker would
            // return it.
            shadowOf(steps).receiveResult(shadowOf(steps).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra("role", picked));
            settle();
            d.getView().findViewById(R.id.sure).performClick();
            settle();
        }
        steps.findViewById(R.id.sure).performClick();
        // The step screen's result is handed to the new-flow screen under the original request.
        shadowOf(a).receiveResult(toSteps, Activity.RESULT_OK, shadowOf(steps).getResultIntent());
        settle();
        a.findViewById(R.id.step).performClick();
        // Reopening the step screen must show the steps it was given back, in the order they were
        // added.
        CustomFlowStepActivity again = open(CustomFlowStepActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        RecyclerView rv = again.findViewById(R.id.rv_step);
        assertEquals("组长审批", ((TextView) row(rv, 0).findViewById(R.id.role)).getText().toString());
        assertEquals("校长审批", ((TextView) row(rv, 1).findViewById(R.id.role)).getText().toString());
    }

    @Test
    public void flowStepWhoseApproversWereAllUnpickedAsksForAnApprover() throws Exception {
        logIn();
        CustomFlowNewActivity a = open(CustomFlowNewActivity.class);
        a.findViewById(R.id.step).performClick();
        CustomFlowStepActivity steps = open(CustomFlowStepActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        ((View) find(steps.getWindow().getDecorView(), "+ 添加审批步骤").getParent()).performClick();
        settle();
        DialogFragment d = (DialogFragment) steps.getSupportFragmentManager().findFragmentByTag("FlowStepDialog");
        ((EditText) d.getView().findViewById(R.id.step_name)).setText("组长审批");
        Approver who = new Approver();
        who.setId(7);
        who.setName("王组长");
        ArrayList<Approver> picked = new ArrayList<>();
        picked.add(who);
        // First one approver is picked, then an empty list. The second answer must replace the
        // first and not be ignored.
        for (ArrayList<Approver> pick : Arrays.asList(picked, new ArrayList<Approver>())) {
            d.getView().findViewById(R.id.ll_approve_name).performClick();
            shadowOf(steps).receiveResult(shadowOf(steps).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra("role", pick));
            settle();
        }
        d.getView().findViewById(R.id.sure).performClick();
        settle();
        // With no approver left, confirming shows the pick-an-approver toast and the dialog stays
        // open.
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());
        assertTrue(d.getDialog().isShowing());
    }

    @Test
    public void newFlowCopyRecipientsClearedInThePickerAreNotKept() throws Exception {
        logIn();
        CustomFlowNewActivity a = open(CustomFlowNewActivity.class);
        ArrayList<Approver> picked = new ArrayList<>();
        // Two copy recipients, ids 7 and 9, picked in the first round.
        for (int id : new int[]{7, 9}) {
            Approver who = new Approver();
            who.setId(id);
            picked.add(who);
        }
        // The second round returns an empty list, which must clear the earlier pick.
        for (ArrayList<Approver> chosen : java.util.Arrays.asList(picked, new ArrayList<Approver>())) {
            a.findViewById(R.id.copy).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra("role", chosen));
            settle();
        }
        // The recipient count shows empty text, not the earlier count.
        assertEquals("", ((TextView) a.findViewById(R.id.step_copy_num)).getText().toString());
        a.findViewById(R.id.copy).performClick();
        settle();
        // The next picker is started with an empty default_ids list, so no cleared recipient is
        // preselected.
        assertEquals(new ArrayList<Integer>(), shadowOf(a).getNextStartedActivityForResult().intent.getIntegerArrayListExtra("default_ids"));
    }

    // J34 ------------------------------------------------------------------------------------

    /** The timetable and teacher caches that the home screen's cache update leaves. */
    void cachedTimetableAndTeachers() throws Exception {
        // Two periods with ids 3 and 4 and the same winter and summer times. The TypeToken keeps
        // the element type past erasure.
        ArrayList<TimeTable> times = new Gson().fromJson("[{\"id\":3,\"name\":\"第一节\",\"winter_start_time\":\"08:00\",\"winter_end_time\":\"08:45\","
                + "\"summer_start_time\":\"08:00\",\"summer_end_time\":\"08:45\"},{\"id\":4,\"name\":\"第二节\",\"winter_start_time\":\"09:00\","
                + "\"winter_end_time\":\"09:45\",\"summer_start_time\":\"09:00\",\"summer_end_time\":\"09:45\"}]", new TypeToken<ArrayList<TimeTable>>() { }.getType());
        // Gson turns the JSON keys "1" and "8" into Integer keys, so teachers 1 and 8 can be found
        // by id.
        HashMap<Integer, TeacherInfo> teachers = new Gson().fromJson("{\"1\":{\"id\":1,\"name\":\"王老师\"},\"8\":{\"id\":8,\"name\":\"李老师\"}}",
                new TypeToken<HashMap<Integer, TeacherInfo>>() { }.getType());
        for (Object[] f : new Object[][]{{"time_table", times}, {"depart_role_teacher_map", teachers}}) {
            // Each object is written with Java serialization to a file named after its cache key.
            // try-with-resources closes every stream before the screens read them.
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(app.getFilesDir(), (String) f[0])))) {
                out.writeObject(f[1]);
            }
        }
    }

    static String today() {
        // The date in year-month-day form, used so the stubbed bookings fall on today in the shown
        // week.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** The grid cell of today in the given row (0 = first lesson). */
    static View todayCell(RecyclerView grid, int row) {
        // Maps Calendar's Sunday-first numbering to a Monday-first column. Monday (2) becomes
        // (2+5)%7=0, and Sunday (1) becomes 6.
        int day = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Row 1 starts at position 7, so the second lesson on a Monday is position 7.
        return grid.findViewHolderForAdapterPosition(row * 7 + day).itemView;
    }

    /** Checks that the grid's two rows of seven days are laid out side by side with real height. */
    static void assertWeekGrid(RecyclerView grid) {
        // Two periods times seven days gives 14 cells.
        assertEquals(14, grid.getAdapter().getItemCount());
        View mon = grid.findViewHolderForAdapterPosition(0).itemView;
        View tue = grid.findViewHolderForAdapterPosition(1).itemView;
        View nextRow = grid.findViewHolderForAdapterPosition(7).itemView;
        // Tuesday must start at or right of Monday's edge, and the next row must start at or below
        // it. This proves a seven-column grid and not a single column.
        assertTrue(mon.getHeight() > 0 && mon.getWidth() > 0 && tue.getLeft() >= mon.getRight() && nextRow.getTop() >= mon.getBottom());
        assertTrue(grid.getHeight() > 0);
    }

    @Test
    public void venueWeekPicksAFreeLessonAndOpensAnotherTeachersBooking() throws Exception {
        logIn();
        cachedTimetableAndTeachers();
        // Today has a booking by teacher 8 at period 4 (row 1), while period 3 (row 0) stays free.
        reply("site_book/get_reqs_for_teacher", "{\"today\":\"" + today() + "\",\"term_start\":\"2024-09-02\",\"term_end\":\"2030-01-20\","
                + "\"teacher_reqs\":[],\"site_disabled\":[],\"site_booked\":[{\"book_day\":\"" + today() + "\",\"timetable_id\":4,\"teacher_id\":8}]}");
        SiteActivity a = open(SiteActivity.class, new Intent(app, SiteActivity.class).putExtra("site_id", 6)
                .putExtra("site_name", "录播教室").putExtra("site_place", "实验楼"));
        assertTrue(texts(a).toString(), texts(a).contains("录播教室") && texts(a).contains("申请"));
        RecyclerView grid = a.findViewById(R.id.site_recycler);
        assertWeekGrid(grid);
        View free = todayCell(grid, 0);
        // The free cell shows the bookable label. Tapping it ticks its checkbox and starts
        // nothing.
        assertEquals("可预约", ((TextView) free.findViewById(R.id.site_can_order)).getText().toString());
        free.performClick();
        assertTrue(((CheckBox) free.findViewById(R.id.site_apply)).isChecked());
        View booked = todayCell(grid, 1);
        // The booked cell shows the teacher's name, looked up in the cached map through teacher id
        // 8.
        assertEquals("李老师", ((TextView) booked.findViewById(R.id.site_can_order)).getText().toString());
        booked.performClick();
        Intent next = nextStarted();
        assertEquals(SiteHandleActivity.class.getName(), next.getComponent().getClassName());
        // Tapping another teacher's booking opens the handling screen with the filter flag set.
        assertTrue(next.getBooleanExtra("filter", false));
    }

    // J35 ------------------------------------------------------------------------------------

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void venueAdminOpensAWaitingBookingAndEntersCloseMode() throws Exception {
        logIn();
        cachedTimetableAndTeachers();
        // Two requests wait at period 3 today (row 0), and teacher 1 has booked period 4 (row 1).
        reply("site_book/get_reqs_for_admin", "{\"today\":\"" + today() + "\",\"term_start\":\"2024-09-02\",\"term_end\":\"2030-01-20\","
                + "\"site_disabled\":[],\"site_booked\":[{\"book_day\":\"" + today() + "\",\"timetable_id\":4,\"teacher_id\":1}],"
                + "\"need_approve_reqs\":[{\"id\":31,\"book_day\":\"" + today() + "\",\"timetable_id\":3,\"teacher_id\":8},"
                + "{\"id\":32,\"book_day\":\"" + today() + "\",\"timetable_id\":3,\"teacher_id\":1}]}");
        SiteAdminActivity a = open(SiteAdminActivity.class, new Intent(app, SiteAdminActivity.class).putExtra("site_id", 6)
                .putExtra("site_name", "录播教室").putExtra("site_place", "实验楼"));
        RecyclerView grid = a.findViewById(R.id.site_recycler);
        assertWeekGrid(grid);
        // the waiting cell's words and request count, and the booked cell's teacher, read on their cells
        for (int id : new int[]{R.id.site_can_order, R.id.site_people, R.id.site_apply_num}) {
            assertTrue(contrast((TextView) todayCell(grid, 0).findViewById(id)) >= 3);
        }
        assertEquals("王老师", ((TextView) todayCell(grid, 1).findViewById(R.id.site_can_order)).getText().toString());
        assertTrue(contrast((TextView) todayCell(grid, 1).findViewById(R.id.site_can_order)) >= 3);
        // Before close mode only the open action shows, with no confirm button.
        assertTrue(texts(a).toString(), texts(a).contains("打开") && !texts(a).contains("确定"));
        // Tapping a waiting cell opens the handling screen.
        todayCell(grid, 0).performClick();
        assertEquals(SiteHandleActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickText(a, "关闭");
        // Close mode swaps the open action for confirm and cancel.
        assertTrue(texts(a).toString(), texts(a).contains("确定") && texts(a).contains("取消") && !texts(a).contains("打开"));
    }

    @Test
    public void venueWeekBarTappedBeforeTheWeekLoadsLeavesBothVenueScreensOpen() throws Exception {
        logIn();
        cachedTimetableAndTeachers();
        // Both week requests fail with 500, so the tap on the week bar comes before any week data
        // exists.
        refuse("site_book/get_reqs_for_teacher", 500, "加载失败");
        refuse("site_book/get_reqs_for_admin", 500, "加载失败");
        for (Class<? extends Activity> screen : java.util.Arrays.asList(SiteActivity.class, SiteAdminActivity.class)) {
            Activity a = open(screen, new Intent(app, screen).putExtra("site_id", 6).putExtra("site_name", "录播教室"));
            a.findViewById(R.id.site_month).performClick();
            settle();
            // Neither venue screen may finish or crash when the bar is tapped with no data.
            assertFalse(a.isFinishing());
        }
    }

    @Test
    public void venueAdminClosesNoLessonWhoseTickWasCancelled() throws Exception {
        logIn();
        cachedTimetableAndTeachers();
        reply("site_book/get_reqs_for_admin", "{\"today\":\"" + today() + "\",\"term_start\":\"2024-09-02\",\"term_end\":\"2030-01-20\","
                + "\"site_disabled\":[],\"site_booked\":[],\"need_approve_reqs\":[{\"id\":31,\"book_day\":\"" + today() + "\",\"timetable_id\":3,\"teacher_id\":8}]}");
        SiteAdminActivity a = open(SiteAdminActivity.class, new Intent(app, SiteAdminActivity.class).putExtra("site_id", 6)
                .putExtra("site_name", "录播教室").putExtra("site_place", "实验楼"));
        RecyclerView grid = a.findViewById(R.id.site_recycler);
        clickText(a, "关闭");
        // In close mode, tapping the waiting cell ticks it for closing.
        todayCell(grid, 0).performClick();
        assertTrue(((CheckBox) todayCell(grid, 0).findViewById(R.id.site_apply)).isChecked());
        // Cancel leaves close mode. Entering it again and confirming must find no ticked lesson
        // and show the choose-a-venue toast.
        clickText(a, "取消");
        clickText(a, "关闭");
        clickText(a, "确定");
        assertEquals("请选择关闭场馆", ShadowToast.getTextOfLatestToast());
    }

    /** The label in the switch's row. */
    private static String besideSwitch(Activity a, int id) {
        // Reads the label as the first child of the switch's parent, which is where these rows
        // keep their text.
        return ((TextView) ((android.view.ViewGroup) a.findViewById(id).getParent()).getChildAt(0)).getText().toString();
    }
}
