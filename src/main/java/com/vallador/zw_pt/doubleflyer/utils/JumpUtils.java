/*
 * Routes a received push message to the screen that shows its record, choosing the screen and its
 * extras from the message's service string and, in most branches, its operate string. When the
 * message is null, it either opens the splash screen or brings the running app to the front. When
 * the caller reports that the app is not on top, the chosen target intent is not started itself.
 * It is put as a Parcelable under the key "j_push" inside an intent for SplashActivity, and that
 * outer intent is started. The class keeps no state, so every call is independent.
 */
package com.vallador.zw_pt.doubleflyer.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.vallador.zw_pt.doubleflyer.entry.H5;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ActivityTeacherDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApprovedVacateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceHandleDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicAuditDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HeadmasterWillVisitActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthInputActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceBehindHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ManagerMessageBoardActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OnlineAnsweredActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeAdminDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.PersonalFileActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairMaintenanceHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteHandleDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SplashActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentLeaveDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskDetailHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormAdminDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormDetailsActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherMessageBoardActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsApplyDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsClaimDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VoteSingleOrMoreActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitApproveVacateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitRepairActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkManageActivity;
import com.zw.baselibrary.util.UiUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only the static dispatcher below and has no fields, so nothing carries over from one push
 * message to the next.
 */
public class JumpUtils {
    /**
     * The context is used only to build explicit intents (and to start the splash screen in the
     * null case); the screens themselves are started through UiUtils.startActivity. topApp selects
     * between starting the target directly (true) and routing it through SplashActivity (false).
     */
    public static  void startActivity(JPushMsg jPushMsg, Context context, boolean topApp){
        // Stays null until a branch that recognises the service and operate assigns it, so
        // whatever assignment the inner switch makes is what later gets started or wrapped.
        Intent intent = null;
        // One variable is reused for two purposes: the extras placed on the target intent, and
        // then a fresh bundle that carries the target intent to SplashActivity.
        Bundle bundle;
        // With no message there is no target, so the only choices are a plain cold start or
        // surfacing the existing task.
        if (jPushMsg == null){
            if (!topApp){
                // A bare SplashActivity intent with no "j_push" extra, so nothing beyond the
                // normal start screen is requested.
                context.startActivity(new Intent(context, SplashActivity.class));
            }else {
                // The app is already running, so the existing task is brought to the front instead
                // of starting a new screen.
                SystemHelper.setTopApp(context);
            }
            return;
        }
        // Both strings are switched on in many branches, and a String switch calls hashCode on its
        // value, so each must be non-null wherever it is switched on; branches that only compare
        // with a literal's equals accept a null operate.
        String service = jPushMsg.getService();
        String operate = jPushMsg.getOperate();
        // Matching is exact and case-sensitive because a String switch compares with equals; a
        // service not listed here reaches default and nothing is started.
        switch (service){
            case "site_book":
                switch (operate){
                    // A new booking goes to the handling screen, with the record id stored as an
                    // int under "id" in a Bundle that putExtras merges into the intent.
                    case "add":
                        intent = new Intent(context, SiteHandleActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    // These three operates share one detail screen; "copy" is true when the
                    // message flags the receiver as a carbon-copy recipient (is_cc).
                    case "disable_site":
                    case "agree_req":
                    case "refuse_req":
                        intent = new Intent(context, SiteHandleDetailActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        bundle.putBoolean("copy",jPushMsg.isIs_cc());
                        intent.putExtras(bundle);
                        break;
                    default:
                        break;
                }
                // Same wrap-or-start step as every wrapping branch: the finished target intent,
                // with its extras, becomes the "j_push" Parcelable of a SplashActivity intent, and
                // that intent is started instead of the target.
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            // The operate value is not consulted here, so every asset_apply message opens the same
            // screen; isManager is true only when the receiver role equals "admin", and calling
            // equals on the literal makes a null role give false.
            case "asset_apply":
                intent = new Intent(context, ThingsClaimDetailActivity.class);
                intent.putExtra("id", jPushMsg.getService_relative_id());
                intent.putExtra("isManager", "admin".equals(jPushMsg.getReceiver_role()))  ;
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            // Purchase applications follow the same rule as asset applications: one screen for all
            // operates and a manager flag derived from the "admin" role.
            case "purchase_apply":
                intent = new Intent(context, ThingsApplyDetailActivity.class);
                intent.putExtra("id", jPushMsg.getService_relative_id());
                intent.putExtra("isManager", "admin".equals(jPushMsg.getReceiver_role()))  ;
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            // Both notice services open the same detail screen, and "received" is set to true for
            // either of them.
            case "notice":
            case "teacher_notice":
                intent = new Intent(context, NoticeDetailActivity.class);
                intent.putExtra("id", jPushMsg.getService_relative_id());
                intent.putExtra("received", true);
                // Only these two operates set head_teacher_help, to true or false; any other
                // operate leaves the extra absent, which is not the same as putting false.
                switch (operate) {
                    case "head_teacher_help":
                        intent.putExtra("head_teacher_help", true);
                        break;
                    case "add":
                        intent.putExtra("head_teacher_help", false);
                        break;
                }
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "course_exchange":
                switch (operate) {
                    // Creation by a teacher or by an admin opens the detail screen with only the
                    // id.
                    case "add":
                    case "admin_add":
                        intent = new Intent(context, SwapScheduleDetailActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    // "approve" is true only for receivers whose role is "admin", so the same
                    // agree message opens the screen in approval mode just for admins.
                    case "agree":
                        intent = new Intent(context, SwapScheduleDetailActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        bundle.putBoolean("approve", "admin".equals(jPushMsg.getReceiver_role()));
                        intent.putExtras(bundle);
                        break;
                    // Carries the same single id extra as the add case, under a separate label.
                    case "approve":
                        intent = new Intent(context, SwapScheduleDetailActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    default:
                        break;
                }
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "ask_leave":
                switch (operate) {
                    // All four of these request changes open the pending-approval screen for the
                    // leave record.
                    case "add":
                    case "cancel":
                    case "cancel_leave":
                    case "edit":
                        intent = new Intent(context, WaitApproveVacateActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    // A carbon-copy receiver of a completed leave sees the pending-approval
                    // screen; anyone else sees the approved-leave screen.
                    case "complete":
                        if (jPushMsg.isIs_cc())
                            intent = new Intent(context, WaitApproveVacateActivity.class);
                        else intent = new Intent(context, ApprovedVacateActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    // Uses the same carbon-copy split as "complete" for the same two screens.
                    case "verify":
                        if (jPushMsg.isIs_cc())
                            intent = new Intent(context, WaitApproveVacateActivity.class);
                        else intent = new Intent(context, ApprovedVacateActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    default:
                        break;
                }
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "repair":
                switch (operate){
                    // A new repair request opens the handling screen for the request id.
                    case "add":
                        intent = new Intent(context, RepairHandleActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    case "verify":
                        // Carbon-copy receivers get the handling screen and other receivers the
                        // waiting-repair screen; in both cases the id goes into a Bundle below.
                        if (jPushMsg.isIs_cc())intent = new Intent(context, RepairHandleActivity.class);
                        else intent = new Intent(context, WaitRepairActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    case "edit_repairman":
                        // The title is compared exactly with a fixed literal, so it must be
                        // non-null here; a matching title opens the maintenance-handling screen,
                        // and any other title opens the waiting-repair screen.
                        if (jPushMsg.getTitle().equals("维修通知"))
                            intent = new Intent(context, RepairMaintenanceHandleActivity.class);
                        else intent = new Intent(context, WaitRepairActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    case "complete":
                        // is_cc is tested before the role, so a carbon-copy receiver reaches the
                        // handling screen without the role being read; otherwise an "admin" role
                        // also gives the handling screen and every other role the waiting-repair
                        // screen.
                        if (jPushMsg.isIs_cc()) intent = new Intent(context, RepairHandleActivity.class);
                        else if (jPushMsg.getReceiver_role().equals("admin"))intent = new Intent(context, RepairHandleActivity.class);
                        else intent = new Intent(context, WaitRepairActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    // Spelled exactly as the operate value that arrives; it has the same first two
                    // tests as "complete" but sends the remaining receivers to the
                    // maintenance-handling screen.
                    case "applicant_comfirm":
                        if (jPushMsg.isIs_cc()) intent = new Intent(context, RepairHandleActivity.class);
                        else if (jPushMsg.getReceiver_role().equals("admin"))intent = new Intent(context, RepairHandleActivity.class);
                        else intent = new Intent(context, RepairMaintenanceHandleActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    // When the repairer submits completed work, the waiting-repair screen opens
                    // for every receiver.
                    case "repairman_done_submit":
                        intent = new Intent(context, WaitRepairActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                }
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "class_message":
                switch (operate) {
                    // This is the only operate handled, and the wrap-or-start step sits inside
                    // this case, so for any other class_message operate nothing is started.
                    case "add":
                        intent = new Intent(context, DynamicAuditDetailActivity.class);
                        intent.putExtra("id", jPushMsg.getService_relative_id());
                        if (!topApp){
                            Intent intent1 = new Intent(context, SplashActivity.class);
                            bundle = new Bundle();
                            bundle.putParcelable("j_push",intent);
                            intent1.putExtras(bundle);
                            UiUtils.startActivity(intent1);
                        }else {
                            UiUtils.startActivity(intent);
                        }
                        break;
                }
                // Ends the class_message branch; the inner break only leaves the operate switch.
                break;
            case "health_collect":
                switch (operate) {
                    case "submit":
                        // The "push" flag is put on the intent directly, while the student id and
                        // date go into the Bundle; putExtras then adds both to the same intent's
                        // extras.
                        intent = new Intent(context, HealthInputActivity.class);
                        bundle = new Bundle();
                        intent.putExtra("push", true);
                        // The remind time is split on single spaces and only the first piece is
                        // kept as "date", so a value shaped "D T" passes "D"; a value without a
                        // space passes whole.
                        String[] split = jPushMsg.getRemind_time().split(" ");
                        // The related id is passed under "stu_id" here rather than "id".
                        bundle.putInt("stu_id",jPushMsg.getService_relative_id());
                        bundle.putString("date", split[0]);
                        intent.putExtras(bundle);
                        break;
                }
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "stu_leave":
                // Student leave detail reads its id under "leave_id", and every operate opens this
                // screen.
                intent = new Intent(context, StudentLeaveDetailActivity.class);
                intent.putExtra("leave_id", jPushMsg.getService_relative_id());
                if (!topApp) {
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push", intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                } else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "new_homework":
                // Opens the homework management screen with no record id; the empty Bundle adds no
                // extras.
                intent = new Intent(context, WorkManageActivity.class);
                bundle =new Bundle();
                intent.putExtras(bundle);
                if (!topApp) {
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push", intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                } else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "message":
                switch (operate){
                    // A new message opens the manager's message board, and a reply opens the
                    // teacher's message board, both with the id.
                    case "add":
                        intent = new Intent(context, ManagerMessageBoardActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    case "reply":
                        intent = new Intent(context, TeacherMessageBoardActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                }
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "mission":
                switch (operate){
                    // Audit, complete and add all open the same task detail screen with the id.
                    case "audit":
                        intent = new Intent(context, TaskDetailActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    case "complete":
                        intent = new Intent(context, TaskDetailActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    case "add":
                        intent = new Intent(context, TaskDetailActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    case "edit_reply":
                    // Replies and edited replies open the task-handling screen instead of the task
                    // detail.
                    case "reply":
                        intent = new Intent(context, TaskDetailHandleActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                }
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "overtime":
                switch (operate){
                    case "verify":
                        // A carbon-copy receiver of a verified overtime record opens the admin
                        // detail screen; the applicant's side opens the ordinary detail screen.
                        if (jPushMsg.isIs_cc())
                            intent = new Intent(context, OverTimeAdminDetailActivity.class);
                        else
                            intent = new Intent(context, OverTimeDetailActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    case "add":
                        // New overtime requests always open the admin detail screen.
                        intent = new Intent(context, OverTimeAdminDetailActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;

                }
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "course_substitute":
                intent = new Intent(context, ScheduleReplaceDetailActivity.class);
                intent.putExtra("id", jPushMsg.getService_relative_id());
                // The raw receiver role is passed as "role", and "admin" is a boolean that is true
                // only when that role is exactly "admin".
                intent.putExtra("role", jPushMsg.getReceiver_role());
                intent.putExtra("admin", "admin".equals(jPushMsg.getReceiver_role()));
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "teacher_attendance":
                switch (operate) {
                    case "audit":
                    case "audit_supplement":
                    case "add_supplement":
                    case "add":
                        // With no break after putExtras, control falls into default, whose break
                        // ends the switch, so these four operates end up the same as if each case
                        // had its own break.
                        intent = new Intent(context, LocationAttendanceBehindHandleActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                    default:
                        break;
                }
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "vote":
                switch (operate){
                    case "complete":
                        // Complete, verify and add all open the voting screen with the id under
                        // "vote_id".
                        intent = new Intent(context, VoteSingleOrMoreActivity.class);
                        intent.putExtra("vote_id", jPushMsg.getService_relative_id());
                        break;
                    case "verify":
                        intent = new Intent(context, VoteSingleOrMoreActivity.class);
                        intent.putExtra("vote_id", jPushMsg.getService_relative_id());
                        break;
                    case "add":
                        intent = new Intent(context, VoteSingleOrMoreActivity.class);
                        intent.putExtra("vote_id", jPushMsg.getService_relative_id());
                        break;

                }
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "answer_quests":
                intent = new Intent(context, OnlineAnsweredActivity.class);
                intent.putExtra("id", jPushMsg.getService_relative_id());
                UiUtils.startActivity(intent);
                break;
            case "custom_procedure":
                // The flow record id travels under "apply_id", and the operate is not consulted.
                intent = new Intent(context, CustomFlowDetailActivity.class);
                intent.putExtra("apply_id", jPushMsg.getService_relative_id());
                if (!topApp){
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push",intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "custom_form":
                switch (operate) {
                    case "audit":
                    // Audit and add open the form details screen; reply and edit_reply open the
                    // admin detail screen; both use an int "id".
                    case "add":
                        intent = new Intent(context, TaskFormDetailsActivity.class);
                        intent.putExtra("id", jPushMsg.getService_relative_id());

                        break;
                    case "reply":
                    case "edit_reply":
                        intent = new Intent(context, TaskFormAdminDetailActivity.class);
                        intent.putExtra("id", jPushMsg.getService_relative_id());
                        break;
                    default:
                        break;
                }
                if (!topApp) {
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push", intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                } else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "teacher_activity":
                // Every teacher activity message opens the activity detail, keyed by
                // "activity_id".
                intent = new Intent(context, ActivityTeacherDetailActivity.class);
                intent.putExtra("activity_id", jPushMsg.getService_relative_id());
                if (!topApp) {
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push", intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                } else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "schoolmaster_message":
                intent = new Intent(context, PersonalFileActivity.class);
                // Only "reply" selects the teacher mailbox page; every other operate, including
                // null, selects the principal mailbox page, and both go to the same screen under
                // "h5".
                if ("reply".equals(jPushMsg.getOperate())) {
                    intent.putExtra("h5", H5.TEACHER_MAILBOX_DETAIL);
                } else {
                    intent.putExtra("h5", H5.PRINCIPAL_MAILBOX_DETAIL);
                }
                intent.putExtra("id", jPushMsg.getService_relative_id());
                if (!topApp) {
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push", intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                } else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "visit":
                intent = new Intent(context, HeadmasterWillVisitActivity.class);
                bundle = new Bundle();
                // The "push" flag is always set, while "date" is added only when the title
                // contains a matching date.
                intent.putExtra("push",true);
                // Picks a valid yyyy-MM-dd date out of the message title
                String dateRegex = "([0-9]{3}[1-9]|[0-9]{2}[1-9][0-9]{1}|[0-9]{1}[1-9][0-9]{2}|[1-9][0-9]{3})-(((0[13578]|1[02])-(0[1-9]|[12][0-9]|3[01]))|((0[469]|11)-(0[1-9]|[12][0-9]|30))|(02-(0[1-9]|[1][0-9]|2[0-8])))";
                // The year alternatives require at least one non-zero digit, so an all-zero year
                // is rejected; months 01, 03, 05, 07, 08, 10 and 12 allow days up to 31, months
                // 04, 06, 09 and 11 up to 30, and 02 only up to 28, so the 29th of February never
                // matches.
                Pattern pattern = Pattern.compile(dateRegex);
                Matcher matcher = pattern.matcher(jPushMsg.getTitle());
                // find scans for the first match anywhere in the title and the pattern has no
                // anchors, so a date inside longer text or next to other digits can still match;
                // with no match, the intent carries no "date" extra.
                if (matcher.find()){
                    // The matched text is prefixed with "?date=", so the receiver gets a
                    // query-string fragment rather than a bare date.
                    intent.putExtra("date","?date="+ matcher.group());
                }
                // This Bundle was never filled, so merging it adds nothing; the extras set above
                // are already on the intent.
                intent.putExtras(bundle);
                if (!topApp) {
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push", intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                }else {
                    UiUtils.startActivity(intent);
                }
                break;
            case "conference":
                switch (operate) {
                    case "apply_sign":
                    case "edit_apply":
                        // Sign-up and edited applications open the handling detail; putExtra with
                        // an int leaves the same int "id" extra as the Bundle route used in the
                        // next case.
                        intent = new Intent(context, AttendanceHandleDetailActivity.class);
                        intent.putExtra("id", jPushMsg.getService_relative_id());
                        break;
                    case "audit":
                    case "add":
                    case "edit":
                        // Audit, add and edit open the attendance detail with the id placed
                        // through a Bundle.
                        intent = new Intent(context, AttendanceDetailActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("id", jPushMsg.getService_relative_id());
                        intent.putExtras(bundle);
                        break;
                    default:
                        break;
                }
                if (!topApp) {
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("j_push", intent);
                    intent1.putExtras(bundle);
                    UiUtils.startActivity(intent1);
                } else {
                    UiUtils.startActivity(intent);
                }
                break;
            // Unlisted services start nothing, whether or not the app is on top.
            default:
                break;
        }
    }
}
