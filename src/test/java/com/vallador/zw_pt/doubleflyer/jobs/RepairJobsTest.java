/*
 * Drives the repair screens under Robolectric against a stub server, from the report through
 * approval and dispatch to the repairman's outcome. Each test logs in and queues canned JSON
 * replies for the endpoints a screen calls. It then opens the activity, taps its views and waits
 * with settle(). Finally it checks what the screen shows and the fields the app sent, as the
 * server recorded them. repairForm and openRepairHandle queue the replies that several tests
 * share. REPAIR is a repair-detail template whose %d status each test fills in with String.format.
 * Replies are queued before open(), because the screens already show fetched data right after
 * opening.
 */
package com.vallador.zw_pt.doubleflyer.jobs;

import static com.vallador.zw_pt.doubleflyer.jobs.WorkflowJobsTest.ROLES;
import static com.vallador.zw_pt.doubleflyer.jobs.WorkflowJobsTest.confirmHandleDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.vallador.zw_pt.doubleflyer.AppScreenTest;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.JPushRepair;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairHandleHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairMaintenanceActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairMaintenanceHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitRepairActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.StubServer;

/** Repairs: report, approve and dispatch, carry out. */
public class RepairJobsTest extends AppScreenTest {

    /**
     * Queues what the report form loads and submits to: the type list, the deal persons from
     * WorkflowJobsTest.ROLES, an auditor selector config of 0 and an empty add reply. The group
     * test sets up its own replies instead, because it needs a selector value of 1.
     */
    private void repairForm(String types) throws Exception {
        logIn();
        // types is spliced in as raw JSON. With "[]" the report goes through with no type_id,
        // while a non-empty list makes the type mandatory, as the second test shows.
        reply("repair/get_type_list.json", "{\"type_list\":" + types + "}");
        reply("repair/get_deal_person.json", ROLES);
        reply("authority/get_common_select_auditor_config.json", "{\"select_auditor_value\":0}");
        reply("repair/add.json", "{}");
    }

    // J28 ------------------------------------------------------------------------------------

    @Test
    public void repairReportSendsTheDetailPhoneAndDefaultApprovers() throws Exception {
        repairForm("[]");
        RepairApplyActivity a = open(RepairApplyActivity.class);
        // The default approver is labelled "(默认)". The message lists every text on screen, so a
        // failure shows what was drawn.
        assertTrue(texts(a).toString(), texts(a).contains("王校长(默认)"));
        ((EditText) a.findViewById(R.id.repair_reason)).setText("三楼教室灯坏了");
        ((EditText) a.findViewById(R.id.repair_phone)).setText("13800000000");
        a.findViewById(R.id.submit).performClick();
        settle();

        // request gives the recorded repair/add call, or null when none was made. The message
        // joins the latest toast with all recorded requests, so a refusal toast explains a missing
        // call.
        StubServer.Recorded r = request("repair/add");
        assertNotNull(ShadowToast.getTextOfLatestToast() + server.requests(), r);
        assertEquals("三楼教室灯坏了", r.field("title"));
        assertEquals("13800000000", r.field("phone"));
        // Nothing was picked on screen, so the ids sent are the defaults from the deal-person
        // reply.
        assertEquals("7", r.field("auditor_ids"));
        assertEquals("9", r.field("cc_ids"));
        // No types were offered, so type_id is left out altogether rather than sent empty.
        assertNull(r.field("type_id"));
        // A successful submit closes the form.
        assertTrue(a.isFinishing());
    }

    @Test
    public void repairReportIsHeldBackForABadPhoneOrAMissingType() throws Exception {
        // With one type on offer, the type becomes required.
        repairForm("[{\"id\":2,\"name\":\"电路\"}]");
        RepairApplyActivity a = open(RepairApplyActivity.class);
        ((EditText) a.findViewById(R.id.repair_reason)).setText("三楼教室灯坏了");
        ((EditText) a.findViewById(R.id.repair_phone)).setText("12345");
        a.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.repair_phone)).setText("13800000000");
        a.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("请选择报修类别", ShadowToast.getTextOfLatestToast());
        // Neither refused submit reached the server.
        assertNull(request("repair/add"));
    }

    @Test
    public void repairReportChoosingByGroupSendsTheGroupMembersAndTheDefaults() throws Exception {
        logIn();
        reply("repair/get_type_list.json", "{\"type_list\":[]}");
        // Group 100 has members 41 and 7, and 7 is also the default auditor.
        reply("repair/get_deal_person.json", "{\"default_auditor_list\":[{\"id\":7,\"name\":\"王校长\"}],\"default_cc_list\":[],"
                + "\"role_list\":[{\"id\":100,\"name\":\"后勤组\",\"member_list\":[{\"id\":41,\"name\":\"周师傅\"},{\"id\":7,\"name\":\"王校长\"}]}]}");
        // A selector value of 1 lets the sender choose a group through the repair_to_depart row.
        reply("authority/get_common_select_auditor_config.json", "{\"select_auditor_value\":1}");
        reply("repair/add.json", "{}");
        RepairApplyActivity a = open(RepairApplyActivity.class);
        a.findViewById(R.id.repair_to_depart).performClick();
        Approver group = new Approver();
        group.setId(100);
        group.setName("后勤组");
        ArrayList<Approver> chosen = new ArrayList<>();
        chosen.add(group);
        // The picker is started for a result. The test answers it with receiveResult and hands
        // back only the group's id and name under repair_role, so the member ids have to come from
        // the get_deal_person reply.
        Intent started = shadowOf(a).peekNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("repair_role", chosen));
        settle();
        assertTrue(texts(a).toString(), texts(a).contains("后勤组"));
        ((EditText) a.findViewById(R.id.repair_reason)).setText("三楼教室灯坏了");
        ((EditText) a.findViewById(R.id.repair_phone)).setText("13800000000");
        a.findViewById(R.id.submit).performClick();
        settle();
        StubServer.Recorded r = request("repair/add");
        assertNotNull(ShadowToast.getTextOfLatestToast() + server.requests(), r);
        // "41,7" lists the members in reply order. 7 is both a member and the default auditor, yet
        // it is sent once.
        assertEquals("41,7", r.field("auditor_ids"));
    }

    // J29 ------------------------------------------------------------------------------------

    static final String REPAIR = "{\"repair_data\":{\"id\":21,\"status\":%d,\"title\":\"三楼教室灯坏了\",\"applicant_name\":\"张老师\","
            + "\"applicant_phone\":\"13800000000\",\"apply_time\":\"2024-06-01 08:00:00\",\"auditor_names\":\"王校长\","
            + "\"replier_name\":\"王校长\",\"repairman_name\":\"周师傅\",\"repairman_id\":40,\"admin_remark\":\"\","
            + "\"complete_role\":\"admin\",\"image_url_list\":[{\"image_url\":\"/i/1.jpg\"},{\"image_url\":\"/i/2.jpg\"}],\"repairman_done_images_url_list\":[],\"complete_image_url_list\":[]}}";

    /**
     * Opens the handle screen for repair 21 in status 0, after queuing a config whose commit_value
     * is config, the detail, an empty verify reply and a recent-repairman list holding id 40.
     * Tests pass 0 for plain approve and reject, 1 for a pending repair next to a finished one,
     * and 4 for dispatching on approval.
     */
    private RepairHandleActivity openRepairHandle(int config) throws Exception {
        logIn();
        reply("repair/get_config.json", "{\"commit_value\":" + config + "}");
        // Status 0 fills the %d in REPAIR. Other tests format 2, 3 or -1 for later states.
        reply("repair/detail.json", String.format(REPAIR, 0));
        reply("repair/verify.json", "{}");
        reply("repair/get_recent_selected_repairman_list.json", "{\"repairman_list\":[{\"id\":40,\"name\":\"周师傅\"}]}");
        // The id extra makes the screen fetch repair/detail itself.
        return open(RepairHandleActivity.class, new Intent(app, RepairHandleActivity.class).putExtra("id", 21));
    }

    @Test
    public void repairApprovalPassesTheRequestWithTheAdminRemark() throws Exception {
        RepairHandleActivity a = openRepairHandle(0);
        assertTrue(texts(a).toString(), texts(a).contains("三楼教室灯坏了") && texts(a).contains("通过审批"));
        // The two image_url_list entries in REPAIR give two shown rows.
        assertEquals(2, ClassJobsTest.shownRows(a.findViewById(R.id.repair_recycler)));
        a.findViewById(R.id.approve).performClick();
        settle();
        // Approve opens the remark dialog, which the shared helper fills in and confirms.
        confirmHandleDialog(a, "尽快处理");
        settle();

        StubServer.Recorded r = request("repair/verify");
        assertNotNull(String.valueOf(server.requests()), r);
        assertEquals("21", r.field("repair_id"));
        assertEquals("尽快处理", r.field("admin_remark"));
        // Approval sends no repair_status; only rejection sends one, as -1.
        assertNull(r.field("repair_status"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void repairApprovalDispatchesStraightToARepairmanWhenConfigured() throws Exception {
        // commit_value 4 turns approve into opening the repairman picker, which fetches the recent
        // repairmen. No remark dialog opens and no verify is sent.
        RepairHandleActivity a = openRepairHandle(4);
        a.findViewById(R.id.approve).performClick();
        settle();
        assertNotNull(request("repair/get_recent_selected_repairman_list"));
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("MaintenancePeopleDialog"));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("HandleDialog"));
        assertNull(request("repair/verify"));
    }

    @Test
    public void repairRejectionSendsStatusMinusOne() throws Exception {
        RepairHandleActivity a = openRepairHandle(0);
        a.findViewById(R.id.reject).performClick();
        settle();
        confirmHandleDialog(a, "不属于报修范围");
        settle();
        StubServer.Recorded r = request("repair/verify");
        assertNotNull(String.valueOf(server.requests()), r);
        assertEquals("-1", r.field("repair_status"));
        assertEquals("不属于报修范围", r.field("admin_remark"));
    }

    @Test
    public void reassigningARepairmanNotRecentlyChosenEditsTheAssignment() throws Exception {
        logIn();
        reply("repair/get_config.json", "{\"commit_value\":0}");
        // Status 3 is a repair already assigned to repairman 40. Approve opens the picker to
        // change him.
        reply("repair/detail.json", String.format(REPAIR, 3));
        reply("repair/verify.json", "{}");
        reply("repair/edit_repairman.json", "{}");
        reply("repair/get_recent_selected_repairman_list.json", "{\"repairman_list\":[{\"id\":41,\"name\":\"李师傅\"}]}");
        RepairHandleActivity a = open(RepairHandleActivity.class, new Intent(app, RepairHandleActivity.class).putExtra("id", 21));
        a.findViewById(R.id.approve).performClick();
        settle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("MaintenancePeopleDialog");
        // rowWith finds the picker row showing that name. The dialog's views are reached through
        // its own view, not through the activity.
        rowWith(d.getView().findViewById(R.id.maintenance_rv), "李师傅").performClick();
        d.getView().findViewById(R.id.maintenance_sure).performClick();
        settle();
        StubServer.Recorded r = request("repair/edit_repairman");
        assertNotNull(String.valueOf(server.requests()), r);
        // Picking 41, who is not the assigned repairman, sends edit_repairman instead of verify,
        // and the screen stays open.
        assertEquals("41", r.field("repairman_id"));
        assertNull(request("repair/verify"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void finishedRepairInTheHistoryOffersNoActionWhileOneAwaitingApprovalDoes() throws Exception {
        logIn();
        reply("repair/get_config.json", "{\"commit_value\":1}");
        // Both history rows are in status 2. The detail reply matches that status, so the first
        // row opens a finished repair.
        reply("repair/deal_list.json", "{\"data_list\":[{\"id\":21,\"status\":2,\"title\":\"三楼教室灯坏了\",\"apply_time\":\"2024-06-01 08:00:00\"},"
                + "{\"id\":22,\"status\":2,\"title\":\"操场围栏松了\",\"apply_time\":\"2024-06-02 08:00:00\"}]}");
        reply("repair/detail.json", String.format(REPAIR, 2));
        RepairHandleHistoryActivity h = open(RepairHandleHistoryActivity.class);
        clickRow(h, "三楼教室灯坏了");
        // nextStarted is the intent the history row launched, so the detail opens with the extras
        // the row put in.
        RepairHandleActivity done = open(RepairHandleActivity.class, nextStarted());
        assertTrue(texts(done).toString(), texts(done).contains("流程结束"));
        // A finished repair shows none of the reject, handle or approve buttons.
        assertFalse(done.findViewById(R.id.reject).isShown() || done.findViewById(R.id.handle).isShown() || done.findViewById(R.id.approve).isShown());

        // A status-0 repair under commit_value 1 offers approve and reject but not handle.
        RepairHandleActivity pending = openRepairHandle(1);
        assertTrue(pending.findViewById(R.id.approve).isShown() && pending.findViewById(R.id.reject).isShown());
        assertFalse(pending.findViewById(R.id.handle).isShown());
    }

    // J30 ------------------------------------------------------------------------------------

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void repairmanReportsTheOutcomeOfAnAssignedRepair() throws Exception {
        // This case uses a fixed 360x640dp screen with native graphics, because it checks which
        // timeline rows are wholly visible.
        logIn();
        reply("repair/get_config.json", "{\"commit_value\":0}");
        // Status 3 is the assigned state a repairman reports on.
        reply("repair/detail.json", String.format(REPAIR, 3));
        reply("repair/repairman_done_submit.json", "{}");
        RepairMaintenanceHandleActivity h = open(RepairMaintenanceHandleActivity.class,
                new Intent(app, RepairMaintenanceHandleActivity.class).putExtra("id", 21));
        assertTrue(texts(h).toString(), texts(h).contains("确认报修完成"));
        // the latest two steps of the timeline (the repairman's with his phone, and the approval) show whole on a phone
        RecyclerView steps = h.findViewById(R.id.rv_flow);
        // n - 1 and n - 2 index the last two steps of the timeline adapter.
        int n = steps.getAdapter().getItemCount();
        assertTrue(whollyShown(row(steps, n - 1)) && whollyShown(row(steps, n - 2)) && texts(h).contains("修改电话"));
        h.findViewById(R.id.approve).performClick();
        // On this screen approve sends nothing. It starts RepairMaintenanceActivity.
        Intent next = nextStarted();
        assertEquals(RepairMaintenanceActivity.class.getName(), next.getComponent().getClassName());

        RepairMaintenanceActivity a = open(RepairMaintenanceActivity.class, next);
        a.findViewById(R.id.maintenance_sure).performClick();
        settle();
        // With no outcome chosen, submit is refused with a toast and no request goes out.
        assertEquals("请选择维修情况", ShadowToast.getTextOfLatestToast());
        assertNull(request("repair/repairman_done_submit"));

        // maintenance_part picks the partial outcome, which is sent as done_status 2.
        a.findViewById(R.id.maintenance_part).performClick();
        ((EditText) a.findViewById(R.id.maintenance_remark)).setText("换了灯管，镇流器待购");
        a.findViewById(R.id.maintenance_sure).performClick();
        settle();
        StubServer.Recorded r = request("repair/repairman_done_submit");
        assertNotNull(String.valueOf(server.requests()), r);
        assertEquals("21", r.field("repair_id"));
        assertEquals("2", r.field("done_status"));
        assertEquals("换了灯管，镇流器待购", r.field("done_remark"));
        // No photos were added, so done_images is left out.
        assertNull(r.field("done_images"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRepairPassedWithoutAnIdShowsItsDetail() throws Exception {
        logIn();
        reply("repair/get_config.json", "{\"commit_value\":0}");
        // Both screens also accept the repair itself under repair_handle instead of an id. Gson
        // parses REPAIR into the JPushRepair wrapper and its repair_data is passed, so no detail
        // reply is queued.
        JPushRepair repair = new Gson().fromJson(String.format(REPAIR, 3), JPushRepair.class);
        RepairMaintenanceHandleActivity h = open(RepairMaintenanceHandleActivity.class,
                new Intent(app, RepairMaintenanceHandleActivity.class).putExtra("repair_handle", repair.getRepair_data()));
        assertTrue(texts(h).toString(), texts(h).contains("三楼教室灯坏了") && texts(h).contains("确认报修完成"));
        RepairHandleActivity a = open(RepairHandleActivity.class,
                new Intent(app, RepairHandleActivity.class).putExtra("repair_handle", repair.getRepair_data()));
        assertTrue(texts(a).toString(), texts(a).contains("三楼教室灯坏了"));
    }

    // J28 ------------------------------------------------------------------------------------

    @Test
    public void aRejectedRepairEndsAtTheRejection() throws Exception {
        logIn();
        reply("repair/get_config.json", "{\"commit_value\":0}");
        // Status -1, loaded by id through my_detail, shows as rejected and ended, with no
        // confirmed step.
        reply("repair/my_detail.json", String.format(REPAIR, -1));
        WaitRepairActivity a = open(WaitRepairActivity.class, new Intent(app, WaitRepairActivity.class).putExtra("id", 21));
        assertTrue(texts(a).toString(), texts(a).contains("已驳回") && texts(a).contains("流程结束"));
        assertFalse(texts(a).toString(), texts(a).contains("已确认"));
    }
}
