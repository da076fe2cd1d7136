/*
 * Declares, for Dagger's Android injection support, one injector per activity class: each abstract
 * method tells the annotation processor to generate a subcomponent for the returned activity,
 * install the listed module in it, and bind that subcomponent's factory into a map keyed by the
 * activity class. When an activity is injected, the dispatching injector looks up the activity's
 * exact runtime class in that map, creates a fresh subcomponent with the activity instance bound
 * into it, and fills the activity's injected members from the listed module plus whatever the
 * parent component exposes. The methods share no state and their order has no effect; each
 * activity class may appear only once. These bindings take effect only when the module is
 * installed in a component that also includes dagger-android's injection module.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.AboutUsModule;
import com.vallador.zw_pt.doubleflyer.di.module.AddEvaluationModule;
import com.vallador.zw_pt.doubleflyer.di.module.AdminAlbumModule;
import com.vallador.zw_pt.doubleflyer.di.module.AlbumDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.AlbumFaceModule;
import com.vallador.zw_pt.doubleflyer.di.module.AllClassModule;
import com.vallador.zw_pt.doubleflyer.di.module.AllStudentScoresModule;
import com.vallador.zw_pt.doubleflyer.di.module.AllSubjectModule;
import com.vallador.zw_pt.doubleflyer.di.module.AppFeedbackNewModule;
import com.vallador.zw_pt.doubleflyer.di.module.ApplicationHallModule;
import com.vallador.zw_pt.doubleflyer.di.module.ApplyVacateModule;
import com.vallador.zw_pt.doubleflyer.di.module.ApprovedVacateModule;
import com.vallador.zw_pt.doubleflyer.di.module.AttendanceDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.AttendanceHandleDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.AttendanceHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.AttendanceListModule;
import com.vallador.zw_pt.doubleflyer.di.module.AttendanceNewModule;
import com.vallador.zw_pt.doubleflyer.di.module.AttendanceScanModule;
import com.vallador.zw_pt.doubleflyer.di.module.BusinessCooperationModule;
import com.vallador.zw_pt.doubleflyer.di.module.CardAttendanceModule;
import com.vallador.zw_pt.doubleflyer.di.module.CardAttendanceMonthModule;
import com.vallador.zw_pt.doubleflyer.di.module.ChangePasswordModule;
import com.vallador.zw_pt.doubleflyer.di.module.ClassCircleModule;
import com.vallador.zw_pt.doubleflyer.di.module.ClassModule;
import com.vallador.zw_pt.doubleflyer.di.module.ClassNoticeDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.ClassNoticeModule;
import com.vallador.zw_pt.doubleflyer.di.module.ClassNoticeNewModule;
import com.vallador.zw_pt.doubleflyer.di.module.ClassNoticeReceiveModule;
import com.vallador.zw_pt.doubleflyer.di.module.ClassStudentListModule;
import com.vallador.zw_pt.doubleflyer.di.module.CloudFileDetailsModule;
import com.vallador.zw_pt.doubleflyer.di.module.CloudMoveFileModule;
import com.vallador.zw_pt.doubleflyer.di.module.CloudSearchModule;
import com.vallador.zw_pt.doubleflyer.di.module.CloudStorageModule;
import com.vallador.zw_pt.doubleflyer.di.module.CopyToPersonModule;
import com.vallador.zw_pt.doubleflyer.di.module.CourseManagerModule;
import com.vallador.zw_pt.doubleflyer.di.module.CourseMessageModule;
import com.vallador.zw_pt.doubleflyer.di.module.CustomFLowRecordModule;
import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowApplyInputModule;
import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowApproveModule;
import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowApproverModule;
import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowListModule;
import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowListTypeModule;
import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowNewModule;
import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowStepModule;
import com.vallador.zw_pt.doubleflyer.di.module.DayCheckChooseStuModule;
import com.vallador.zw_pt.doubleflyer.di.module.DayCheckRemarkSettingModule;
import com.vallador.zw_pt.doubleflyer.di.module.DayCheckStuEntryInfoModule;
import com.vallador.zw_pt.doubleflyer.di.module.DayCheckStuEntryModule;
import com.vallador.zw_pt.doubleflyer.di.module.DepartmentContactModule;
import com.vallador.zw_pt.doubleflyer.di.module.DownloadModule;
import com.vallador.zw_pt.doubleflyer.di.module.DownloadRecordModule;
import com.vallador.zw_pt.doubleflyer.di.module.DownloadRecordSpecialModule;
import com.vallador.zw_pt.doubleflyer.di.module.DutyAddressListModule;
import com.vallador.zw_pt.doubleflyer.di.module.DutyHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.DutyManageListModule;
import com.vallador.zw_pt.doubleflyer.di.module.DutyScanModule;
import com.vallador.zw_pt.doubleflyer.di.module.DutyScanResultModule;
import com.vallador.zw_pt.doubleflyer.di.module.DutyTeacherListModule;
import com.vallador.zw_pt.doubleflyer.di.module.DynamicAuditDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.DynamicAuditModule;
import com.vallador.zw_pt.doubleflyer.di.module.DynamicDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.DynamicMineInitiateModule;
import com.vallador.zw_pt.doubleflyer.di.module.EditInfoModule;
import com.vallador.zw_pt.doubleflyer.di.module.EditorAlbumModule;
import com.vallador.zw_pt.doubleflyer.di.module.EditorEvaluationModule;
import com.vallador.zw_pt.doubleflyer.di.module.ElectiveChooseModule;
import com.vallador.zw_pt.doubleflyer.di.module.ElectiveClassStuModule;
import com.vallador.zw_pt.doubleflyer.di.module.ElectiveCourseLeaveStuModule;
import com.vallador.zw_pt.doubleflyer.di.module.ElectiveCoursesModule;
import com.vallador.zw_pt.doubleflyer.di.module.ElectiveStudentsModule;
import com.vallador.zw_pt.doubleflyer.di.module.ElectiveTaskModule;
import com.vallador.zw_pt.doubleflyer.di.module.EvaluateAllClassModule;
import com.vallador.zw_pt.doubleflyer.di.module.EvaluationStudentModule;
import com.vallador.zw_pt.doubleflyer.di.module.EvaluationTeacherModule;
import com.vallador.zw_pt.doubleflyer.di.module.FeedbackHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.FileManagementModule;
import com.vallador.zw_pt.doubleflyer.di.module.ForgotPasswordModule;
import com.vallador.zw_pt.doubleflyer.di.module.FriendsCircleModule;
import com.vallador.zw_pt.doubleflyer.di.module.GradeClassAnalyzeModule;
import com.vallador.zw_pt.doubleflyer.di.module.GradeDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.GroupManageContactModule;
import com.vallador.zw_pt.doubleflyer.di.module.GroupManageDeleteModule;
import com.vallador.zw_pt.doubleflyer.di.module.GroupManageDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.GroupManageModule;
import com.vallador.zw_pt.doubleflyer.di.module.GroupManagePeopleModule;
import com.vallador.zw_pt.doubleflyer.di.module.HeadTeacherRemarkModule;
import com.vallador.zw_pt.doubleflyer.di.module.HealthCollectModule;
import com.vallador.zw_pt.doubleflyer.di.module.HealthCollectStudentModule;
import com.vallador.zw_pt.doubleflyer.di.module.HealthInputModule;
import com.vallador.zw_pt.doubleflyer.di.module.HelpCenterModule;
import com.vallador.zw_pt.doubleflyer.di.module.HomeModule;
import com.vallador.zw_pt.doubleflyer.di.module.HomeworkReadOverDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.HomeworkReadOverModule;
import com.vallador.zw_pt.doubleflyer.di.module.InitiateDynamicModule;
import com.vallador.zw_pt.doubleflyer.di.module.IntegralWebViewModule;
import com.vallador.zw_pt.doubleflyer.di.module.LiveApplyModule;
import com.vallador.zw_pt.doubleflyer.di.module.LiveDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.LiveListModule;
import com.vallador.zw_pt.doubleflyer.di.module.LocationAttendanceBehindHandleModule;
import com.vallador.zw_pt.doubleflyer.di.module.LocationAttendanceByDayModule;
import com.vallador.zw_pt.doubleflyer.di.module.LocationAttendanceByMonthModule;
import com.vallador.zw_pt.doubleflyer.di.module.LocationAttendanceDayDetailRecordModule;
import com.vallador.zw_pt.doubleflyer.di.module.LocationAttendanceDayRecordModule;
import com.vallador.zw_pt.doubleflyer.di.module.LocationAttendanceManagerModule;
import com.vallador.zw_pt.doubleflyer.di.module.LocationAttendanceMapModule;
import com.vallador.zw_pt.doubleflyer.di.module.LocationAttendanceModule;
import com.vallador.zw_pt.doubleflyer.di.module.LocationAttendanceMonthRecordModule;
import com.vallador.zw_pt.doubleflyer.di.module.LocationAttendanceMonthReportModule;
import com.vallador.zw_pt.doubleflyer.di.module.LocationAttendanceMySupplementsModule;
import com.vallador.zw_pt.doubleflyer.di.module.LocationAttendanceSupplementDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.LocationAttendanceUserMonthReportModule;
import com.vallador.zw_pt.doubleflyer.di.module.LoginByCodeModule;
import com.vallador.zw_pt.doubleflyer.di.module.LoginModule;
import com.vallador.zw_pt.doubleflyer.di.module.ManagerMessageBoardModule;
import com.vallador.zw_pt.doubleflyer.di.module.MineAgendaModule;
import com.vallador.zw_pt.doubleflyer.di.module.MineClassModule;
import com.vallador.zw_pt.doubleflyer.di.module.MineInformationModule;
import com.vallador.zw_pt.doubleflyer.di.module.MineModule;
import com.vallador.zw_pt.doubleflyer.di.module.MineScheduleModule;
import com.vallador.zw_pt.doubleflyer.di.module.MineSettingModule;
import com.vallador.zw_pt.doubleflyer.di.module.MineTasksModule;
import com.vallador.zw_pt.doubleflyer.di.module.MonthVitalityRankModule;
import com.vallador.zw_pt.doubleflyer.di.module.NewAlbumModule;
import com.vallador.zw_pt.doubleflyer.di.module.NewDutyModule;
import com.vallador.zw_pt.doubleflyer.di.module.NewNoticeModule;
import com.vallador.zw_pt.doubleflyer.di.module.NewTaskModule;
import com.vallador.zw_pt.doubleflyer.di.module.NewsAllModule;
import com.vallador.zw_pt.doubleflyer.di.module.NewsCollectionModule;
import com.vallador.zw_pt.doubleflyer.di.module.NewsListModule;
import com.vallador.zw_pt.doubleflyer.di.module.NoticeDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.NoticeModule;
import com.vallador.zw_pt.doubleflyer.di.module.NoticeReceivePeopleModule;
import com.vallador.zw_pt.doubleflyer.di.module.NoticeSmsPeopleModule;
import com.vallador.zw_pt.doubleflyer.di.module.OnlineAnswerModule;
import com.vallador.zw_pt.doubleflyer.di.module.OnlineAnsweredModule;
import com.vallador.zw_pt.doubleflyer.di.module.OutsideSignModule;
import com.vallador.zw_pt.doubleflyer.di.module.OverTimeAdminDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.OverTimeAllHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.OverTimeApplyModule;
import com.vallador.zw_pt.doubleflyer.di.module.OverTimeDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.OverTimeHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.OverTimeManagerModule;
import com.vallador.zw_pt.doubleflyer.di.module.OverTimeModule;
import com.vallador.zw_pt.doubleflyer.di.module.ParentNoticeDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.ParentNoticeModule;
import com.vallador.zw_pt.doubleflyer.di.module.ParentNoticeNewModule;
import com.vallador.zw_pt.doubleflyer.di.module.ParentNoticePeopleModule;
import com.vallador.zw_pt.doubleflyer.di.module.ParentNoticeReceiveModule;
import com.vallador.zw_pt.doubleflyer.di.module.PermissionModule;
import com.vallador.zw_pt.doubleflyer.di.module.ProcessEvaluationModule;
import com.vallador.zw_pt.doubleflyer.di.module.ProcessEvaluationOverviewModule;
import com.vallador.zw_pt.doubleflyer.di.module.RepairApplyModule;
import com.vallador.zw_pt.doubleflyer.di.module.RepairDepartModule;
import com.vallador.zw_pt.doubleflyer.di.module.RepairHandleHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.RepairHandleListModule;
import com.vallador.zw_pt.doubleflyer.di.module.RepairHandleModule;
import com.vallador.zw_pt.doubleflyer.di.module.RepairHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.RepairListModule;
import com.vallador.zw_pt.doubleflyer.di.module.RepairMaintenanceHandleModule;
import com.vallador.zw_pt.doubleflyer.di.module.RepairMaintenanceHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.RepairMaintenanceListModule;
import com.vallador.zw_pt.doubleflyer.di.module.RepairMaintenanceModule;
import com.vallador.zw_pt.doubleflyer.di.module.ReplacePhoneNextModule;
import com.vallador.zw_pt.doubleflyer.di.module.ResetPasswordModule;
import com.vallador.zw_pt.doubleflyer.di.module.ResourceAssistantDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.ResourceAssistantListModule;
import com.vallador.zw_pt.doubleflyer.di.module.ResourceAssistantNewModule;
import com.vallador.zw_pt.doubleflyer.di.module.ResourceAssistantPlayVideoModule;
import com.vallador.zw_pt.doubleflyer.di.module.ResourceViewHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.SWCameraStreamingModule;
import com.vallador.zw_pt.doubleflyer.di.module.SalaryDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.SalaryListModule;
import com.vallador.zw_pt.doubleflyer.di.module.ScheduleAddModule;
import com.vallador.zw_pt.doubleflyer.di.module.ScheduleMessageModule;
import com.vallador.zw_pt.doubleflyer.di.module.ScheduleReplaceApplyModule;
import com.vallador.zw_pt.doubleflyer.di.module.ScheduleReplaceAppointModule;
import com.vallador.zw_pt.doubleflyer.di.module.ScheduleReplaceDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.ScheduleReplaceHandleModule;
import com.vallador.zw_pt.doubleflyer.di.module.ScheduleReplaceHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.ScheduleReplaceListModule;
import com.vallador.zw_pt.doubleflyer.di.module.ScheduleSwapAppointModule;
import com.vallador.zw_pt.doubleflyer.di.module.SchoolFeedbackModule;
import com.vallador.zw_pt.doubleflyer.di.module.SchoolLeaveStuModule;
import com.vallador.zw_pt.doubleflyer.di.module.SchoolTeacherModule;
import com.vallador.zw_pt.doubleflyer.di.module.ScoresSmsStatusModule;
import com.vallador.zw_pt.doubleflyer.di.module.SendClassScoresModule;
import com.vallador.zw_pt.doubleflyer.di.module.SignInBehindHandleModule;
import com.vallador.zw_pt.doubleflyer.di.module.SignInBehindListModule;
import com.vallador.zw_pt.doubleflyer.di.module.SignInBehindModule;
import com.vallador.zw_pt.doubleflyer.di.module.SignInBehindNewHandleModule;
import com.vallador.zw_pt.doubleflyer.di.module.SignInListModule;
import com.vallador.zw_pt.doubleflyer.di.module.SiteAdminModule;
import com.vallador.zw_pt.doubleflyer.di.module.SiteApplyRecordModule;
import com.vallador.zw_pt.doubleflyer.di.module.SiteHandleDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.SiteHandleModule;
import com.vallador.zw_pt.doubleflyer.di.module.SiteManageModule;
import com.vallador.zw_pt.doubleflyer.di.module.SiteModule;
import com.vallador.zw_pt.doubleflyer.di.module.SiteMyApplyModule;
import com.vallador.zw_pt.doubleflyer.di.module.SiteReservationModule;
import com.vallador.zw_pt.doubleflyer.di.module.SlideModule;
import com.vallador.zw_pt.doubleflyer.di.module.SplashModule;
import com.vallador.zw_pt.doubleflyer.di.module.StudentDayCheckAdminHomeModule;
import com.vallador.zw_pt.doubleflyer.di.module.StudentDayCheckTeacherHomeModule;
import com.vallador.zw_pt.doubleflyer.di.module.StudentInClassModule;
import com.vallador.zw_pt.doubleflyer.di.module.StudentInfoModule;
import com.vallador.zw_pt.doubleflyer.di.module.StudentLeaveDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.StudentLeaveModule;
import com.vallador.zw_pt.doubleflyer.di.module.StudentleaveApproveModule;
import com.vallador.zw_pt.doubleflyer.di.module.SubjectModule;
import com.vallador.zw_pt.doubleflyer.di.module.SuppliesDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.SuppliesHandOverModule;
import com.vallador.zw_pt.doubleflyer.di.module.SuppliesModule;
import com.vallador.zw_pt.doubleflyer.di.module.SwapScheduleApplyHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.SwapScheduleDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.SwapScheduleHandleModule;
import com.vallador.zw_pt.doubleflyer.di.module.SwapScheduleHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.SwapScheduleModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskAllModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskDetailHandleModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskFormAdminDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskFormApplyModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskFormApproveModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskFormDetailsModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskFormListModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskFormManagerModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskFormModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskFormPreviewModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskFormSubmitModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskFormTypeModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskManageListModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskManageModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskRevertModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskSubmitDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.TeacherActivityDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.TeacherActivityModule;
import com.vallador.zw_pt.doubleflyer.di.module.TeacherInfoModule;
import com.vallador.zw_pt.doubleflyer.di.module.TeacherMessageBoardModule;
import com.vallador.zw_pt.doubleflyer.di.module.TeacherModule;
import com.vallador.zw_pt.doubleflyer.di.module.ThingsApplyDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.ThingsApplyInputModule;
import com.vallador.zw_pt.doubleflyer.di.module.ThingsApplyListModule;
import com.vallador.zw_pt.doubleflyer.di.module.ThingsApproveModule;
import com.vallador.zw_pt.doubleflyer.di.module.ThingsClaimClassModule;
import com.vallador.zw_pt.doubleflyer.di.module.ThingsClaimDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.ThingsClaimInputModule;
import com.vallador.zw_pt.doubleflyer.di.module.ThingsClaimListModule;
import com.vallador.zw_pt.doubleflyer.di.module.ThingsDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.ThingsEntryListModule;
import com.vallador.zw_pt.doubleflyer.di.module.ThingsEntryOrgListModule;
import com.vallador.zw_pt.doubleflyer.di.module.ThingsHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.ThingsInputHistoryDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.ThingsNewModule;
import com.vallador.zw_pt.doubleflyer.di.module.UnbindModule;
import com.vallador.zw_pt.doubleflyer.di.module.UploadModule;
import com.vallador.zw_pt.doubleflyer.di.module.UploadPhotoModule;
import com.vallador.zw_pt.doubleflyer.di.module.VacateAllHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.VacateHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.VacateListModule;
import com.vallador.zw_pt.doubleflyer.di.module.VersionUpdateModule;
import com.vallador.zw_pt.doubleflyer.di.module.VideoTrimmerModule;
import com.vallador.zw_pt.doubleflyer.di.module.VitalityRankModule;
import com.vallador.zw_pt.doubleflyer.di.module.VitalityRankMoreModule;
import com.vallador.zw_pt.doubleflyer.di.module.VoteDetailsModule;
import com.vallador.zw_pt.doubleflyer.di.module.VoteResultModule;
import com.vallador.zw_pt.doubleflyer.di.module.VoteSingleOrMoreModule;
import com.vallador.zw_pt.doubleflyer.di.module.WaitApproveModule;
import com.vallador.zw_pt.doubleflyer.di.module.WaitApproveVacateListModule;
import com.vallador.zw_pt.doubleflyer.di.module.WaitApproveVacateModule;
import com.vallador.zw_pt.doubleflyer.di.module.WaitRepairModule;
import com.vallador.zw_pt.doubleflyer.di.module.WatchVideoModule;
import com.vallador.zw_pt.doubleflyer.di.module.WebViewModule;
import com.vallador.zw_pt.doubleflyer.di.module.WorkAssignModule;
import com.vallador.zw_pt.doubleflyer.di.module.WorkFeedBackModule;
import com.vallador.zw_pt.doubleflyer.di.module.WorkHeadTeacherModule;
import com.vallador.zw_pt.doubleflyer.di.module.WorkHistoryModule;
import com.vallador.zw_pt.doubleflyer.di.module.WorkManageModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AboutUsActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ActivityTeacherActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ActivityTeacherDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AddEvaluationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AdminAlbumActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AlbumDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AlbumFaceActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AllClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AllStudentScoresDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AllSubjectActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AppFeedbackNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApplicationHallActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApplyVacateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApprovedVacateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceHandleDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceScanActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.BusinessCooperationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CardAttendanceActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CardAttendanceMonthActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ChangePasswordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassCircleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassNoticeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassNoticeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassNoticeNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassNoticeReceiveActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassStudentListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudFileDetailsActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudMoveFileActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudSearchActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudStorageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CopyToPersonActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CourseManagerActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CourseMessageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFLowRecordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowApplyInputActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowApproveActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowApproverActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowListTypeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowStepActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DayCheckChooseStuActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DayCheckRemarkSettingActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DayCheckStuEntryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DayCheckStuEntryInfoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DepartmentContactActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DownloadActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DownloadRecordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DownloadRecordSpecialActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyAddressListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyManageListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyScanActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyScanResultActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyTeacherListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicAuditActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicAuditDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicMineInitiateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditInfoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditorAlbumActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditorEvaluationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveChooseActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveClassStuActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveCourseLeaveStuActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveCoursesActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveStudentsActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveTaskActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EvaluateAllClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EvaluationStudentActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EvaluationTeacherActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FeedbackHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FileManagementActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ForgotPasswordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FriendsCircleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GradeClassAnalyzeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GradeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManageContactActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManageDeleteActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManageDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManagePeopleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HeadTeacherRemarkActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthCollectActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthCollectStudentActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthInputActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HelpCenterActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeworkReadOverActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeworkReadOverDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.InitiateDynamicActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.IntegralWebViewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LiveApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LiveDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LiveListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceBehindHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceByDayActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceByMonthActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceDayDetailRecordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceDayRecordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceManagerActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceMapActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceMonthRecordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceMonthReportActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceMySupplementsActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceSupplementDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceUserMonthReportActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginByCodeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ManagerMessageBoardActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineAgendaActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineInformationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineScheduleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineSettingActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineTasksActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MonthVitalityRankActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewAlbumActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewDutyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewNoticeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewTaskActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewsAllActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewsCollectionActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewsListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeReceivePeopleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeSmsPeopleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OnlineAnswerActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OnlineAnsweredActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OutsideSignActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeAdminDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeAllHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeManagerActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticeNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticePeopleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticeReceiveActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.PermissionActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ProcessEvaluationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ProcessEvaluationOverviewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairDepartActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairHandleHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairHandleListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairMaintenanceActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairMaintenanceHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairMaintenanceHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairMaintenanceListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ReplacePhoneNextActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResetPasswordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantPlayVideoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceViewHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SWCameraStreamingActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SalaryDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SalaryListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleAddActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleMessageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceAppointActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleSwapAppointActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SchoolFeedbackActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SchoolLeaveStuActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SchoolTeacherActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScoresSmsStatusActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScoresTypeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInBehindActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInBehindHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInBehindListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInBehindNewHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteAdminActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteApplyRecordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteHandleDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteManageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteMyApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteReservationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SlideActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SplashActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentDayCheckAdminHomeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentDayCheckTeacherHomeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentInClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentInfoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentLeaveActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentLeaveApproveActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentLeaveDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SubjectActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SuppliesActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SuppliesDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SuppliesHandOverActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleApplyHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskAllActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskDetailHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormAdminDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormApproveActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormDetailsActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormManagerActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormPreviewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormSubmitActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormTypeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskManageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskManageListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskRevertActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskSubmitDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherInfoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherMessageBoardActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsApplyDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsApplyInputActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsApplyListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsApproveActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsClaimClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsClaimDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsClaimInputActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsClaimListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsEntryListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsEntryOrgListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsInputHistoryDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.UnbindActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.UploadActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.UploadPhotoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VacateAllHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VacateHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VacateListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VersionUpdateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VideoTrimmerActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VitalityRankActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VitalityRankMoreActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VoteDetailsActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VoteResultActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VoteSingleOrMoreActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitApproveActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitApproveVacateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitApproveVacateListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitRepairActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WatchVideoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WebViewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkAssignActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkFeedBackActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkHeadTeacherActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkManageActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.android.ContributesAndroidInjector;

/**
 * Abstract because Dagger never instantiates it and never calls its methods; they exist only as
 * declarations for code generation. Two methods returning the same activity type would register
 * two factories under one class key, which Dagger rejects at build time. An activity left out of
 * this list compiles fine but fails only when something tries to inject it, because no factory is
 * bound for its class. Giving a new screen injection support takes one more method here naming its
 * own module, following the same annotation pattern.
 */
@dagger.Module
public abstract class ActivityBindingModule {

    /**
     * Generates ActivityBindingModule_ProvideSplashActivity with a nested
     * SplashActivitySubcomponent; SplashModule's bindings exist only inside that subcomponent, so
     * no other screen can request them.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SplashModule.class)
    abstract SplashActivity provideSplashActivity();

    /**
     * Keyed by LoginActivity.class exactly; a subclass of LoginActivity is looked up under its own
     * class and finds no entry here.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginActivity provideLoginActivity();

    /**
     * The AddEvaluationActivity instance being injected is itself bound in its subcomponent, so
     * AddEvaluationModule providers may take it as a parameter.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AddEvaluationModule.class)
    abstract AddEvaluationActivity provideAddEvaluationActivity();

    /**
     * Any TeacherModule binding annotated with a scope other than ActivityScope makes the build
     * fail, since this subcomponent carries only that scope.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TeacherModule.class)
    abstract TeacherActivity provideTeacherActivity();

    /**
     * A dependency that ChangePasswordModule needs but neither it nor the parent component
     * provides is reported at build time, not when the screen opens.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ChangePasswordModule.class)
    abstract ChangePasswordActivity provideChangePasswordActivity();

    /**
     * Scoped bindings in MineClassModule live as long as the subcomponent, so each injection of a
     * MineClassActivity gets its own copies.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = MineClassModule.class)
    abstract MineClassActivity provideMineClassActivity();

    /**
     * The method is never invoked; its name only shapes the generated class name
     * ActivityBindingModule_ProvideDayCheckChooseStuActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DayCheckChooseStuModule.class)
    abstract DayCheckChooseStuActivity provideDayCheckChooseStuActivity();

    /**
     * Giving DayCheckStuEntryActivity bindings from a second module means listing both in the
     * modules array, which merges them into this one subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DayCheckStuEntryModule.class)
    abstract DayCheckStuEntryActivity provideDayCheckStuEntryActivity();

    /**
     * Unscoped bindings from DayCheckStuEntryInfoModule yield a new object at every injection
     * point, even within a single injection of the activity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DayCheckStuEntryInfoModule.class)
    abstract DayCheckStuEntryInfoActivity provideDayCheckStuEntryInfoActivity();

    /**
     * Keyed by SWCameraStreamingActivity.class; its subcomponent is built from
     * SWCameraStreamingModule plus whatever the parent component exposes.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SWCameraStreamingModule.class)
    abstract SWCameraStreamingActivity provideSWCameraStreamingActivity();

    /**
     * Declaring ClassCircleActivity a second time in this component would put two factories under
     * one map key, which Dagger rejects at build time.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ClassCircleModule.class)
    abstract ClassCircleActivity provideClassCircleActivity();

    /**
     * Parameters are not allowed on these methods; the MonthVitalityRankActivity instance reaches
     * MonthVitalityRankModule through the generated factory instead.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = MonthVitalityRankModule.class)
    abstract MonthVitalityRankActivity provideMonthVitalityRankActivity();

    /**
     * VitalityRankActivity and VitalityRankMoreActivity below get separate subcomponents, so an
     * ActivityScope object is never shared between the two through Dagger.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = VitalityRankModule.class)
    abstract VitalityRankActivity provideVitalityRankActivity();

    /**
     * Each injection of VitalityRankMoreActivity builds a fresh subcomponent from
     * VitalityRankMoreModule, so a recreated activity receives new scoped objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = VitalityRankMoreModule.class)
    abstract VitalityRankMoreActivity provideVitalityRankMoreActivity();

    /**
     * Generated subcomponent
     * ActivityBindingModule_ProvideNewAlbumActivity.NewAlbumActivitySubcomponent installs
     * NewAlbumModule and nothing else from this module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = NewAlbumModule.class)
    abstract NewAlbumActivity provideNewAlbumActivity();

    /**
     * ClassActivity is matched by its runtime class name when injected; without this entry the
     * injection call throws rather than skipping silently.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ClassModule.class)
    abstract ClassActivity provideClassActivity();

    /**
     * StudentLeaveModule providers can also consume parent-component bindings, because the
     * generated subcomponent is a child of the component that installs this module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = StudentLeaveModule.class)
    abstract StudentLeaveActivity provideStudentLeaveActivity();

    /**
     * An ActivityScope binding in SignInListModule is created once per SignInListActivity
     * injection and shared by all its injection points in that pass.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SignInListModule.class)
    abstract SignInListActivity provideSignInListActivity();

    /**
     * The NoticeDetailActivity instance handed to the factory is available to NoticeDetailModule
     * providers without any extra declaration.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = NoticeDetailModule.class)
    abstract NoticeDetailActivity provideNoticeDetailActivity();

    /**
     * Removing this entry still compiles; only an attempt to inject NewsAllActivity fails, because
     * the map then has no factory for its class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = NewsAllModule.class)
    abstract NewsAllActivity provideNewsAllActivity();

    /**
     * Errors in NewNoticeModule, such as a binding it cannot satisfy, surface while the annotation
     * processor builds this subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = NewNoticeModule.class)
    abstract NewNoticeActivity provideNewNoticeActivity();

    /**
     * DynamicAuditActivity and DynamicAuditDetailActivity below are separate entries, so
     * DynamicAuditModule bindings are not visible in the detail activity's graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DynamicAuditModule.class)
    abstract DynamicAuditActivity provideDynamicAuditActivity();

    /**
     * Keyed by DynamicAuditDetailActivity.class; its graph is DynamicAuditDetailModule plus the
     * parent component's exposed bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DynamicAuditDetailModule.class)
    abstract DynamicAuditDetailActivity provideDynamicAuditDetailActivity();

    /**
     * A ContributesAndroidInjector method placed inside NewTaskModule would nest its injector
     * under this activity's subcomponent rather than under the parent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = NewTaskModule.class)
    abstract NewTaskActivity provideNewTaskActivity();

    /**
     * StudentDayCheckTeacherHomeActivity and the admin entry below use different modules in
     * separate subcomponents, so each may bind the same type differently without conflict.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = StudentDayCheckTeacherHomeModule.class)
    abstract StudentDayCheckTeacherHomeActivity provideStudentDayCheckTeacherHomeActivity();

    /**
     * Generated name follows the method:
     * ActivityBindingModule_ProvideStudentDayCheckAdminHomeActivity, nesting
     * StudentDayCheckAdminHomeActivitySubcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = StudentDayCheckAdminHomeModule.class)
    abstract StudentDayCheckAdminHomeActivity provideStudentDayCheckAdminHomeActivity();

    /**
     * EditInfoModule bindings must be unscoped or carry ActivityScope, or code generation for this
     * subcomponent fails.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = EditInfoModule.class)
    abstract EditInfoActivity provideEditInfoActivity();

    /**
     * SuppliesActivity gets its own graph; SuppliesDetailActivity and SuppliesHandOverActivity
     * further down do not share its ActivityScope objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SuppliesModule.class)
    abstract SuppliesActivity provideSuppliesActivity();

    /**
     * Keyed by SiteActivity.class exactly, so a class extending SiteActivity needs its own entry
     * to be injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SiteModule.class)
    abstract SiteActivity provideSiteActivity();

    /**
     * Generated as ActivityBindingModule_ProvideSiteManageActivity.SiteManageActivitySubcomponent,
     * built from SiteManageModule and the parent graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SiteManageModule.class)
    abstract SiteManageActivity provideSiteManageActivity();

    /**
     * SiteApplyRecordModule providers can take SiteApplyRecordActivity as a parameter, since the
     * factory binds the instance being injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SiteApplyRecordModule.class)
    abstract SiteApplyRecordActivity provideSiteApplyRecordActivity();

    /**
     * A scoped binding in SiteMyApplyModule is shared by every field of one SiteMyApplyActivity
     * injection, never across separate instances.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SiteMyApplyModule.class)
    abstract SiteMyApplyActivity provideSiteMyApplyActivity();

    /**
     * The map entry for SiteAdminActivity must stay unique; a second method returning it anywhere
     * in the same component would clash at build time.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SiteAdminModule.class)
    abstract SiteAdminActivity provideSiteAdminActivity();

    /**
     * Each injection call for SiteHandleDetailActivity builds a new subcomponent from
     * SiteHandleDetailModule, whenever that call happens.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SiteHandleDetailModule.class)
    abstract SiteHandleDetailActivity provideSiteHandleDetailActivity();

    /**
     * AlbumDetailModule is installed only here, so its bindings cannot reach the
     * EditorAlbumActivity or AdminAlbumActivity graphs.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AlbumDetailModule.class)
    abstract AlbumDetailActivity provideAlbumDetailActivity();

    /**
     * Missing dependencies of SiteReservationModule fail the build in this generated subcomponent
     * rather than crashing SiteReservationActivity later.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SiteReservationModule.class)
    abstract SiteReservationActivity provideSiteReservationActivity();

    /**
     * Keyed by TaskFormTypeActivity.class; its graph shares nothing with the other TaskForm
     * entries beyond what the parent component exposes.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskFormTypeModule.class)
    abstract TaskFormTypeActivity provideTaskFormTypeActivity();

    /**
     * FriendsCircleModule alone supplies this activity's own bindings; listing more modules in the
     * array would merge them into the same subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = FriendsCircleModule.class)
    abstract FriendsCircleActivity provideFriendsCircleActivity();

    /**
     * Every injection of MineTasksActivity, including after the activity is recreated, yields a
     * new subcomponent and new ActivityScope objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = MineTasksModule.class)
    abstract MineTasksActivity provideMineTasksActivity();

    /**
     * SiteHandleActivity and SiteHandleDetailActivity use distinct modules and subcomponents, so
     * each may bind the same type to a different implementation.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SiteHandleModule.class)
    abstract SiteHandleActivity provideSiteHandleActivity();

    /**
     * Generated subcomponent
     * ActivityBindingModule_ProvideTaskFormListActivity.TaskFormListActivitySubcomponent holds
     * TaskFormListModule's bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskFormListModule.class)
    abstract TaskFormListActivity provideTaskFormListActivity();

    /**
     * The method name repeats Task, so the generated class is
     * ActivityBindingModule_ProvideTaskTaskFormActivity; the map key is still
     * TaskFormActivity.class, and renaming the method changes only generated names.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskFormModule.class)
    abstract TaskFormActivity provideTaskTaskFormActivity();

    /**
     * A ThingsHistoryModule binding with a scope other than ActivityScope stops code generation
     * for this entry.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ThingsHistoryModule.class)
    abstract ThingsHistoryActivity provideThingsHistoryActivity();

    /**
     * Injecting ThingsApplyListActivity looks up its exact runtime class; this entry supplies the
     * factory built from ThingsApplyListModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ThingsApplyListModule.class)
    abstract ThingsApplyListActivity provideThingsApplyListActivity();

    /**
     * ThingsNewActivity is bound into its subcomponent, letting ThingsNewModule providers receive
     * the activity without a separate binding.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ThingsNewModule.class)
    abstract ThingsNewActivity provideThingsNewActivity();

    /**
     * ThingsApplyInputModule providers may also consume parent-component bindings, because the
     * generated subcomponent inherits the parent graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ThingsApplyInputModule.class)
    abstract ThingsApplyInputActivity provideThingsApplyInputActivity();

    /**
     * Scoped objects from ThingsApplyDetailModule belong to one injection of
     * ThingsApplyDetailActivity and are not reused by another instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ThingsApplyDetailModule.class)
    abstract ThingsApplyDetailActivity provideThingsApplyDetailActivity();

    /**
     * Deleting this entry still compiles, yet any injection of ThingsApproveActivity would then
     * throw for lack of a bound factory.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ThingsApproveModule.class)
    abstract ThingsApproveActivity provideThingsApproveActivity();

    /**
     * Keyed by ReplacePhoneNextActivity.class and built from ReplacePhoneNextModule; no other
     * entry here sees that module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ReplacePhoneNextModule.class)
    abstract ReplacePhoneNextActivity provideReplacePhoneNextActivity();

    /**
     * ResetPasswordActivity and ForgotPasswordActivity below have separate graphs, so their
     * modules can bind the same type independently.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ResetPasswordModule.class)
    abstract ResetPasswordActivity provideResetPasswordActivity();

    /**
     * The generated name ActivityBindingModule_ProvideForgotPasswordActivity follows this method;
     * the activity class alone decides the map key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ForgotPasswordModule.class)
    abstract ForgotPasswordActivity provideForgotPasswordActivity();

    /**
     * SignInBehindListModule's dependencies must come from itself or the parent component; any gap
     * is a compile-time error for this subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SignInBehindListModule.class)
    abstract SignInBehindListActivity provideSignInBehindListActivity();

    /**
     * An unscoped SlideModule binding is created at each injection point of SlideActivity; an
     * ActivityScope one is created once per injection.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SlideModule.class)
    abstract SlideActivity provideSlideActivity();

    /**
     * MineActivity is keyed by its exact class; MineClassActivity, MineTasksActivity and the other
     * Mine screens have their own entries and modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = MineModule.class)
    abstract MineActivity provideMineActivity();

    /**
     * AllClassModule can receive the AllClassActivity instance as a dependency, because the
     * generated factory binds it when creating the subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AllClassModule.class)
    abstract AllClassActivity provideAllClassActivity();

    /**
     * NoticeModule bindings are not shared with NoticeDetailActivity, NoticeReceivePeopleActivity
     * or NoticeSmsPeopleActivity, which each build their own subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = NoticeModule.class)
    abstract NoticeActivity provideNoticeActivity();

    /**
     * Generated as ActivityBindingModule_ProvideNoticeReceivePeopleActivity with a nested
     * NoticeReceivePeopleActivitySubcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = NoticeReceivePeopleModule.class)
    abstract NoticeReceivePeopleActivity provideNoticeReceivePeopleActivity();

    /**
     * A binding scoped other than ActivityScope inside NoticeSmsPeopleModule makes this
     * subcomponent fail to generate.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = NoticeSmsPeopleModule.class)
    abstract NoticeSmsPeopleActivity provideNoticeSmsPeopleActivity();

    /**
     * TaskActivity gets TaskModule; the many Task-prefixed screens below each name their own
     * module and never share its scoped objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskModule.class)
    abstract TaskActivity provideTaskActivity();

    /**
     * Injecting a TaskAllActivity twice, as on recreation, builds two subcomponents and so two
     * sets of ActivityScope objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskAllModule.class)
    abstract TaskAllActivity provideTaskAllActivity();

    /**
     * Keyed by TaskManageActivity.class; TaskManageListActivity just below is a different key with
     * a different module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskManageModule.class)
    abstract TaskManageActivity provideTaskManageActivity();

    /**
     * TaskManageListModule dependencies that nothing in this subcomponent or its parent provides
     * are caught at build time.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskManageListModule.class)
    abstract TaskManageListActivity provideTaskManageListActivity();

    /**
     * The TaskDetailActivity instance is injectable into TaskDetailModule providers via the
     * instance bound by the generated factory.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskDetailModule.class)
    abstract TaskDetailActivity provideTaskDetailActivity();

    /**
     * A second method returning TaskRevertActivity in this component would duplicate the map key
     * and fail the build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskRevertModule.class)
    abstract TaskRevertActivity provideTaskRevertActivity();

    /**
     * ScheduleReplaceAppointModule, plus parent bindings, supplies
     * ScheduleReplaceAppointActivity's members when it is injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ScheduleReplaceAppointModule.class)
    abstract ScheduleReplaceAppointActivity provideScheduleReplaceAppointActivity();

    /**
     * SuppliesDetailActivity gets its own subcomponent, so it does not see SuppliesActivity's
     * ActivityScope instances.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SuppliesDetailModule.class)
    abstract SuppliesDetailActivity provideSuppliesDetailActivity();

    /**
     * Generated as ActivityBindingModule_ProvideSuppliesHandOverActivity; renaming the method
     * renames this generated class only.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SuppliesHandOverModule.class)
    abstract SuppliesHandOverActivity provideSuppliesHandOverActivity();

    /**
     * Without this entry ScheduleReplaceApplyActivity would still compile, but its injection would
     * throw at runtime.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ScheduleReplaceApplyModule.class)
    abstract ScheduleReplaceApplyActivity provideScheduleReplaceApplyActivity();

    /**
     * As with the TaskForm entry above, the doubled Task in the method name affects only the
     * generated class name; TaskFormDetailsActivity.class is the key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskFormDetailsModule.class)
    abstract TaskFormDetailsActivity provideTaskTaskFormDetailsActivity();

    /**
     * TaskFormSubmitModule providers may request TaskFormSubmitActivity directly, because the
     * factory binds the instance being injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskFormSubmitModule.class)
    abstract TaskFormSubmitActivity provideTaskFormSubmitActivity();

    /**
     * An ActivityScope binding in TaskFormApplyModule is single within one injection of
     * TaskFormApplyActivity and new for the next.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskFormApplyModule.class)
    abstract TaskFormApplyActivity provideTaskFormApplyActivity();

    /**
     * TaskFormApproveModule bindings stay inside this subcomponent; TaskFormApplyActivity above
     * cannot request them.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskFormApproveModule.class)
    abstract TaskFormApproveActivity provideTaskFormApproveActivity();

    /**
     * The method name carries an extra Task, giving
     * ActivityBindingModule_ProvideTaskTaskFormAdminDetailActivity; injection still keys on
     * TaskFormAdminDetailActivity.class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskFormAdminDetailModule.class)
    abstract TaskFormAdminDetailActivity provideTaskTaskFormAdminDetailActivity();

    /**
     * Keyed by MineSettingActivity.class exactly, so a subclass would need its own entry to be
     * injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = MineSettingModule.class)
    abstract MineSettingActivity provideMineSettingActivity();

    /**
     * MineInformationModule providers may draw on parent-component bindings, since the generated
     * subcomponent is a child of that component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = MineInformationModule.class)
    abstract MineInformationActivity provideMineInformationActivity();

    /**
     * A conflicting scope on any MineScheduleModule binding fails generation for this
     * subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = MineScheduleModule.class)
    abstract MineScheduleActivity provideMineScheduleActivity();

    /**
     * MineAgendaActivity and MineScheduleActivity above are separate keys, so their modules can
     * bind one type to different implementations.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = MineAgendaModule.class)
    abstract MineAgendaActivity provideMineAgendaActivity();

    /**
     * Each SchoolFeedbackActivity injection creates its own subcomponent from
     * SchoolFeedbackModule, so scoped state is not carried over between instances.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SchoolFeedbackModule.class)
    abstract SchoolFeedbackActivity provideSchoolFeedbackActivity();

    /**
     * Generated name is ActivityBindingModule_ProvideFeedbackHistoryActivity with a nested
     * FeedbackHistoryActivitySubcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = FeedbackHistoryModule.class)
    abstract FeedbackHistoryActivity provideFeedbackHistoryActivity();

    /**
     * The method name has no provide prefix and equals the class name; Dagger uses it only to name
     * ActivityBindingModule_VideoTrimmerActivity, and the key remains VideoTrimmerActivity.class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = VideoTrimmerModule.class)
    abstract VideoTrimmerActivity VideoTrimmerActivity();

    /**
     * TaskFormPreviewModule dependencies unsatisfied here or in the parent are reported during
     * annotation processing.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskFormPreviewModule.class)
    abstract TaskFormPreviewActivity provideTaskFormPreviewActivity();

    /**
     * CloudMoveFileActivity is bound as an instance in its subcomponent, available to
     * CloudMoveFileModule providers.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CloudMoveFileModule.class)
    abstract CloudMoveFileActivity provideCloudMoveFileActivity();

    /**
     * IntegralWebViewActivity and WebViewActivity further down are distinct keys with distinct
     * modules and no shared scoped objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = IntegralWebViewModule.class)
    abstract IntegralWebViewActivity provideIntegralWebViewActivity();

    /**
     * Deleting this declaration leaves FileManagementActivity without an injector factory, which
     * shows up only when it is injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = FileManagementModule.class)
    abstract FileManagementActivity provideFileManagementActivity();

    /**
     * ClassNoticeModule is installed solely here; ClassNoticeNew, ClassNoticeDetail and
     * ClassNoticeReceive activities each get their own module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ClassNoticeModule.class)
    abstract ClassNoticeActivity provideClassNoticeActivity();

    /**
     * An ActivityScope object from ClassNoticeNewModule is reused across fields within one
     * injection of ClassNoticeNewActivity only.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ClassNoticeNewModule.class)
    abstract ClassNoticeNewActivity provideClassNoticeNewActivity();

    /**
     * Generated as
     * ActivityBindingModule_ProvideCopyToPersonActivity.CopyToPersonActivitySubcomponent,
     * containing CopyToPersonModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CopyToPersonModule.class)
    abstract CopyToPersonActivity provideCopyToPersonActivity();

    /**
     * Keyed by VoteSingleOrMoreActivity.class; the exact runtime class must match for the factory
     * to be found.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = VoteSingleOrMoreModule.class)
    abstract VoteSingleOrMoreActivity provideVoteSingleOrMoreActivity();

    /**
     * CloudStorageModule bindings cannot carry a scope other than ActivityScope without breaking
     * generation here.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CloudStorageModule.class)
    abstract CloudStorageActivity provideCloudStorageActivity();

    /**
     * CloudFileDetailsModule providers may take the CloudFileDetailsActivity instance bound by the
     * generated factory.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CloudFileDetailsModule.class)
    abstract CloudFileDetailsActivity provideCloudFileDetailsActivity();

    /**
     * ClassNoticeDetailActivity does not see ClassNoticeModule; it is served by
     * ClassNoticeDetailModule and the parent component alone.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ClassNoticeDetailModule.class)
    abstract ClassNoticeDetailActivity provideClassNoticeDetailActivity();

    /**
     * A duplicate return of ClassStudentListActivity in this component would fail the build with
     * two factories for one key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ClassStudentListModule.class)
    abstract ClassStudentListActivity provideClassStudentListActivity();

    /**
     * VoteResultModule and VoteDetailsModule below are installed in different subcomponents, so
     * neither sees the other's bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = VoteResultModule.class)
    abstract VoteResultActivity provideVoteResultActivity();

    /**
     * Each injection of VoteDetailsActivity builds a fresh subcomponent, so a recreated activity
     * receives new ActivityScope objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = VoteDetailsModule.class)
    abstract VoteDetailsActivity provideVoteDetailsActivity();

    /**
     * Generated name is ActivityBindingModule_ProvideDutyManageListActivity; the map key is
     * DutyManageListActivity.class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DutyManageListModule.class)
    abstract DutyManageListActivity provideDutyManageListActivity();

    /**
     * Missing dependencies of NewDutyModule surface as build errors for this generated
     * subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = NewDutyModule.class)
    abstract NewDutyActivity provideNewDutyActivity();

    /**
     * CustomFlowListModule bindings are visible to CustomFlowListActivity only;
     * CustomFlowListTypeActivity further down uses its own module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CustomFlowListModule.class)
    abstract CustomFlowListActivity provideCustomFlowListActivity();

    /**
     * CustomFlowNewActivity is bound into its subcomponent, so CustomFlowNewModule providers can
     * depend on it directly.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CustomFlowNewModule.class)
    abstract CustomFlowNewActivity provideCustomFlowNewActivity();

    /**
     * Without this entry, injecting CustomFlowApproverActivity would throw, though the project
     * would still compile.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CustomFlowApproverModule.class)
    abstract CustomFlowApproverActivity provideCustomFlowApproverActivity();

    /**
     * A scope other than ActivityScope on a CustomFlowApplyInputModule binding fails code
     * generation for this entry.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CustomFlowApplyInputModule.class)
    abstract CustomFlowApplyInputActivity provideCustomFlowApplyInputActivity();

    /**
     * Keyed by DayCheckRemarkSettingActivity.class; its graph is DayCheckRemarkSettingModule plus
     * the parent's bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DayCheckRemarkSettingModule.class)
    abstract DayCheckRemarkSettingActivity provideDayCheckRemarkSettingActivity();

    /**
     * UploadPhotoActivity and UploadActivity further down are distinct keys, so UploadPhotoModule
     * and UploadModule bindings never mix.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = UploadPhotoModule.class)
    abstract UploadPhotoActivity provideUploadPhotoActivity();

    /**
     * Scoped ApprovedVacateModule objects last for one injection of ApprovedVacateActivity and are
     * rebuilt on the next.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ApprovedVacateModule.class)
    abstract ApprovedVacateActivity provideApprovedVacateActivity();

    /**
     * The generated class ActivityBindingModule_ProvideOutsideSignActivity nests
     * OutsideSignActivitySubcomponent, which installs OutsideSignModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OutsideSignModule.class)
    abstract OutsideSignActivity provideOutsideSignActivity();

    /**
     * DutyScanActivity and DutyScanResultActivity below each get their own subcomponent, so no
     * ActivityScope object passes between them through Dagger.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DutyScanModule.class)
    abstract DutyScanActivity provideDutyScanActivity();

    /**
     * DutyScanResultModule providers may take the DutyScanResultActivity instance as a dependency,
     * as the factory binds it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DutyScanResultModule.class)
    abstract DutyScanResultActivity provideDutyScanResultActivity();

    /**
     * HelpCenterModule dependencies missing from this subcomponent and its parent make the build
     * fail here.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = HelpCenterModule.class)
    abstract HelpCenterActivity provideHelpCenterActivity();

    /**
     * Declaring DutyAddressListActivity twice would register two factories under one class key and
     * be rejected at build time.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DutyAddressListModule.class)
    abstract DutyAddressListActivity provideDutyAddressListActivity();

    /**
     * Keyed by AboutUsActivity.class and built from AboutUsModule plus the parent graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AboutUsModule.class)
    abstract AboutUsActivity provideAboutUsActivity();

    /**
     * AlbumFaceModule bindings stay local to AlbumFaceActivity; the other album activities in this
     * module cannot request them.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AlbumFaceModule.class)
    abstract AlbumFaceActivity provideAlbumFaceActivity();

    /**
     * Each injection of ClassNoticeReceiveActivity builds a new subcomponent from
     * ClassNoticeReceiveModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ClassNoticeReceiveModule.class)
    abstract ClassNoticeReceiveActivity provideClassNoticeReceiveActivity();

    /**
     * Generated as ActivityBindingModule_ProvideWorkAssignActivity; only the method name feeds
     * this generated name.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = WorkAssignModule.class)
    abstract WorkAssignActivity provideWorkAssignActivity();

    /**
     * CloudSearchModule providers can receive the CloudSearchActivity being injected, because the
     * generated factory binds that instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CloudSearchModule.class)
    abstract CloudSearchActivity provideCloudSearchActivity();

    /**
     * Removing ApplyVacateActivity here still compiles, yet its injection would fail at runtime
     * without a bound factory.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ApplyVacateModule.class)
    abstract ApplyVacateActivity provideApplyVacateActivity();

    /**
     * A binding in NewsListModule with a scope other than ActivityScope breaks generation of this
     * subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = NewsListModule.class)
    abstract NewsListActivity provideNewsListActivity();

    /**
     * Keyed by DownloadActivity.class; DownloadRecordActivity and DownloadRecordSpecialActivity
     * further down have separate keys.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DownloadModule.class)
    abstract DownloadActivity provideDownloadActivity();

    /**
     * CourseManagerModule and CourseMessageModule further down live in different subcomponents and
     * may bind the same type differently.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CourseManagerModule.class)
    abstract CourseManagerActivity provideCourseManagerActivity();

    /**
     * The letter k before Activity in the method name only changes the generated name to
     * ActivityBindingModule_ProvideElectiveCourseskActivity; the key is
     * ElectiveCoursesActivity.class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ElectiveCoursesModule.class)
    abstract ElectiveCoursesActivity provideElectiveCourseskActivity();

    /**
     * ElectiveTaskModule dependencies not met here or by the parent component are reported at
     * compile time.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ElectiveTaskModule.class)
    abstract ElectiveTaskActivity provideElectiveTaskActivity();

    /**
     * ElectiveChooseActivity is bound into its subcomponent, giving ElectiveChooseModule providers
     * access to the instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ElectiveChooseModule.class)
    abstract ElectiveChooseActivity provideElectiveChooseActivity();

    /**
     * ActivityScope objects from ElectiveClassStuModule are shared within one injection of
     * ElectiveClassStuActivity only.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ElectiveClassStuModule.class)
    abstract ElectiveClassStuActivity provideElectiveClassStuActivity();

    /**
     * Generated as ActivityBindingModule_ProvideElectiveCourseLeaveStuActivity with a nested
     * ElectiveCourseLeaveStuActivitySubcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ElectiveCourseLeaveStuModule.class)
    abstract ElectiveCourseLeaveStuActivity provideElectiveCourseLeaveStuActivity();

    /**
     * Keyed by CourseMessageActivity.class exactly; subclasses are looked up under their own class
     * and miss this entry.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CourseMessageModule.class)
    abstract CourseMessageActivity provideCourseMessageActivity();

    /**
     * AppFeedbackNewModule providers may also inject parent-component bindings, as this
     * subcomponent is a child of that component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AppFeedbackNewModule.class)
    abstract AppFeedbackNewActivity provideAppFeedbackNewActivity();

    /**
     * A duplicate declaration for BusinessCooperationActivity would clash on the map key and stop
     * the build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BusinessCooperationModule.class)
    abstract BusinessCooperationActivity provideBusinessCooperationActivity();

    /**
     * HomeworkReadOverActivity and its detail activity below get separate subcomponents, so
     * neither sees the other's module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = HomeworkReadOverModule.class)
    abstract HomeworkReadOverActivity provideHomeworkReadOverActivity();

    /**
     * HomeworkReadOverDetailModule providers may request HomeworkReadOverDetailActivity, which the
     * generated factory binds.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = HomeworkReadOverDetailModule.class)
    abstract HomeworkReadOverDetailActivity provideHomeworkReadOverDetailActivity();

    /**
     * VacateHistoryModule bindings with a scope other than ActivityScope cause a generation error
     * for this subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = VacateHistoryModule.class)
    abstract VacateHistoryActivity provideVacateHistoryActivity();

    /**
     * Each VacateListActivity injection builds a fresh subcomponent from VacateListModule, so
     * recreated activities get new scoped objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = VacateListModule.class)
    abstract VacateListActivity provideVacateListActivity();

    /**
     * The generated name ActivityBindingModule_ProvideVacateAllHistoryActivity follows this
     * method; the key is VacateAllHistoryActivity.class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = VacateAllHistoryModule.class)
    abstract VacateAllHistoryActivity provideVacateAllHistoryActivity();

    /**
     * Without this entry WaitApproveVacateActivity still compiles, but its injection throws for
     * want of a factory.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = WaitApproveVacateModule.class)
    abstract WaitApproveVacateActivity provideWaitApproveVacateActivity();

    /**
     * WaitApproveModule serves only WaitApproveActivity; the two WaitApproveVacate entries around
     * it name their own modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = WaitApproveModule.class)
    abstract WaitApproveActivity provideWaitApproveActivity();

    /**
     * WaitApproveVacateListModule dependencies unsatisfied here or in the parent component fail at
     * build time.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = WaitApproveVacateListModule.class)
    abstract WaitApproveVacateListActivity provideWaitApproveVacateListActivity();

    /**
     * ManagerMessageBoardActivity and TeacherMessageBoardActivity below have separate graphs, so
     * their modules may bind one type differently.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ManagerMessageBoardModule.class)
    abstract ManagerMessageBoardActivity provideManagerMessageBoardActivity();

    /**
     * The TeacherMessageBoardActivity instance is available to TeacherMessageBoardModule providers
     * through the factory's bound instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TeacherMessageBoardModule.class)
    abstract TeacherMessageBoardActivity provideTeacherMessageBoardActivity();

    /**
     * Keyed by DownloadRecordActivity.class; DownloadRecordSpecialActivity just below is a
     * separate key with its own module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DownloadRecordModule.class)
    abstract DownloadRecordActivity provideDownloadRecordActivity();

    /**
     * ActivityScope objects from DownloadRecordSpecialModule exist once per injection of
     * DownloadRecordSpecialActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DownloadRecordSpecialModule.class)
    abstract DownloadRecordSpecialActivity provideDownloadRecordSpecialActivity();

    /**
     * Generated as
     * ActivityBindingModule_ProvideTeacherInfoActivity.TeacherInfoActivitySubcomponent, holding
     * TeacherInfoModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TeacherInfoModule.class)
    abstract TeacherInfoActivity provideTeacherInfoActivity();

    /**
     * LocationAttendanceUserMonthReportModule is visible only to this activity, not to the other
     * LocationAttendance screens further down.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LocationAttendanceUserMonthReportModule.class)
    abstract LocationAttendanceUserMonthReportActivity provideLocationAttendanceUserMonthReportActivity();

    /**
     * Removing the LiveListActivity entry compiles but makes its injection fail at runtime.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LiveListModule.class)
    abstract LiveListActivity provideLiveListActivity();

    /**
     * ApplicationHallModule bindings must be unscoped or ActivityScope, or this subcomponent fails
     * to generate.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ApplicationHallModule.class)
    abstract ApplicationHallActivity provideApplicationHallActivity();

    /**
     * SignInBehindModule providers can depend on the SignInBehindActivity being injected, bound by
     * the generated factory.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SignInBehindModule.class)
    abstract SignInBehindActivity provideSignInBehindActivity();

    /**
     * Keyed by EvaluateAllClassActivity.class exactly, with its graph built from
     * EvaluateAllClassModule and the parent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = EvaluateAllClassModule.class)
    abstract EvaluateAllClassActivity provideEvaluateAllClassActivity();

    /**
     * LiveApplyModule and LiveListModule above sit in separate subcomponents, so neither sees the
     * other's bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LiveApplyModule.class)
    abstract LiveApplyActivity provideLiveApplyActivity();

    /**
     * Each injection of NewsCollectionActivity yields a new subcomponent and new scoped objects
     * from NewsCollectionModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = NewsCollectionModule.class)
    abstract NewsCollectionActivity provideNewsCollectionActivity();

    /**
     * Module and activity names differ: AllStudentScoresModule supplies
     * AllStudentScoresDetailActivity, and only the annotation's modules value decides which
     * bindings are installed.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AllStudentScoresModule.class)
    abstract AllStudentScoresDetailActivity provideAllStudentScoresDetailActivity();

    /**
     * VersionUpdateModule dependencies missing from this subcomponent and its parent surface as
     * build errors.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = VersionUpdateModule.class)
    abstract VersionUpdateActivity provideVersionUpdateActivity();

    /**
     * Generated name ActivityBindingModule_ProvideWorkManageActivity; WorkManageActivity.class is
     * the map key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = WorkManageModule.class)
    abstract WorkManageActivity provideWorkManageActivity();

    /**
     * CardAttendanceMonthActivity and CardAttendanceActivity below are separate keys with separate
     * modules and scoped objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CardAttendanceMonthModule.class)
    abstract CardAttendanceMonthActivity provideCardAttendanceMonthActivity();

    /**
     * CardAttendanceModule providers may take the CardAttendanceActivity instance, which the
     * factory binds.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CardAttendanceModule.class)
    abstract CardAttendanceActivity provideCardAttendanceActivity();

    /**
     * A duplicate entry for CustomFlowListTypeActivity would put two factories under one key and
     * fail the build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CustomFlowListTypeModule.class)
    abstract CustomFlowListTypeActivity provideCustomFlowListTypeActivity();

    /**
     * UploadModule bindings with a scope other than ActivityScope stop this subcomponent from
     * generating.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = UploadModule.class)
    abstract UploadActivity provideUploadActivity();

    /**
     * The doubled Duty in the method name gives
     * ActivityBindingModule_ProvideDutyDutyTeacherListActivity; the key stays
     * DutyTeacherListActivity.class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DutyTeacherListModule.class)
    abstract DutyTeacherListActivity provideDutyDutyTeacherListActivity();

    /**
     * Same doubled prefix here: the generated class is
     * ActivityBindingModule_ProvideDutyDutyHistoryActivity, while DutyHistoryActivity.class is the
     * key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DutyHistoryModule.class)
    abstract DutyHistoryActivity provideDutyDutyHistoryActivity();

    /**
     * ScheduleMessageModule is installed only for ScheduleMessageActivity; ScheduleAddActivity
     * below has its own module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ScheduleMessageModule.class)
    abstract ScheduleMessageActivity provideScheduleMessageActivity();

    /**
     * Each ScheduleAddActivity injection builds a fresh subcomponent from ScheduleAddModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ScheduleAddModule.class)
    abstract ScheduleAddActivity provideScheduleAddActivity();

    /**
     * Without this entry PermissionActivity compiles, but injecting it throws at runtime.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = PermissionModule.class)
    abstract PermissionActivity providePermissionActivity();

    /**
     * Names cross over here: TeacherActivityModule supplies ActivityTeacherActivity, not
     * TeacherActivity, which uses TeacherModule above; the generated class is
     * ActivityBindingModule_ProvideActivityTeacher.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TeacherActivityModule.class)
    abstract ActivityTeacherActivity provideActivityTeacher();

    /**
     * TeacherActivityDetailModule supplies ActivityTeacherDetailActivity; the method name
     * provideActivityDetailTeacher only feeds the generated class name.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TeacherActivityDetailModule.class)
    abstract ActivityTeacherDetailActivity provideActivityDetailTeacher();

    /**
     * DynamicDetailActivity gets its own graph from DynamicDetailModule, separate from the two
     * DynamicAudit entries.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DynamicDetailModule.class)
    abstract DynamicDetailActivity provideDynamicDetailActivity();

    /**
     * Keyed by HomeActivity.class exactly; HomeModule bindings reach no other activity in this
     * module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = HomeModule.class)
    abstract HomeActivity provideHomeActivity();

    /**
     * InitiateDynamicModule providers may request the InitiateDynamicActivity instance bound by
     * the factory.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = InitiateDynamicModule.class)
    abstract InitiateDynamicActivity provideInitiateDynamicActivity();

    /**
     * ActivityScope objects from DynamicMineInitiateModule are shared within one injection of
     * DynamicMineInitiateActivity only.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DynamicMineInitiateModule.class)
    abstract DynamicMineInitiateActivity provideDynamicMineInitiateActivity();

    /**
     * ElectiveStudentsModule dependencies not provided here or by the parent component fail the
     * build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ElectiveStudentsModule.class)
    abstract ElectiveStudentsActivity provideElectiveStudentsActivity();

    /**
     * Generated as ActivityBindingModule_ProvideSchoolTeacherActivity with a nested
     * SchoolTeacherActivitySubcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SchoolTeacherModule.class)
    abstract SchoolTeacherActivity provideSchoolTeacherActivity();

    /**
     * OverTimeHistoryActivity and OverTimeAllHistoryActivity below are separate keys, each with
     * its own module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OverTimeHistoryModule.class)
    abstract OverTimeHistoryActivity provideOverTimeHistoryActivity();

    /**
     * A conflicting scope on any OverTimeAllHistoryModule binding fails generation here.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OverTimeAllHistoryModule.class)
    abstract OverTimeAllHistoryActivity provideOverTimeAllHistoryActivity();

    /**
     * Removing this entry leaves AttendanceHandleDetailActivity without a factory, which shows
     * only when it is injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AttendanceHandleDetailModule.class)
    abstract AttendanceHandleDetailActivity provideAttendanceHandleDetailActivity();

    /**
     * Each AttendanceHistoryActivity injection builds a new subcomponent from
     * AttendanceHistoryModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AttendanceHistoryModule.class)
    abstract AttendanceHistoryActivity provideAttendanceHistoryActivity();

    /**
     * AttendanceListModule providers can receive the AttendanceListActivity instance through the
     * factory's bound instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AttendanceListModule.class)
    abstract AttendanceListActivity provideAttendanceListActivity();

    /**
     * Keyed by AttendanceScanActivity.class; its module is invisible to AttendanceNewActivity and
     * the other Attendance entries.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AttendanceScanModule.class)
    abstract AttendanceScanActivity provideAttendanceScanActivity();

    /**
     * AttendanceNewModule dependencies missing here and in the parent component are reported at
     * compile time.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AttendanceNewModule.class)
    abstract AttendanceNewActivity provideAttendanceNewActivity();

    /**
     * Generated name ActivityBindingModule_ProvideStudentInfoActivity; StudentInfoActivity.class
     * is the key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = StudentInfoModule.class)
    abstract StudentInfoActivity provideStudentInfoActivity();

    /**
     * A duplicate return of AttendanceDetailActivity would clash on the map key at build time.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AttendanceDetailModule.class)
    abstract AttendanceDetailActivity provideAttendanceDetailActivity();

    /**
     * HeadTeacherRemarkModule bindings must be unscoped or ActivityScope for this subcomponent to
     * generate.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = HeadTeacherRemarkModule.class)
    abstract HeadTeacherRemarkActivity provideHeadTeacherRemarkActivity();

    /**
     * Each WorkHeadTeacherActivity injection gets a fresh subcomponent and fresh ActivityScope
     * objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = WorkHeadTeacherModule.class)
    abstract WorkHeadTeacherActivity provideWorkHeadTeacherActivity();

    /**
     * The capital L in CustomFLowRecord runs through both the module and the activity names; the
     * key is CustomFLowRecordActivity.class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CustomFLowRecordModule.class)
    abstract CustomFLowRecordActivity provideCustomFLowRecordActivity();

    /**
     * CustomFlowDetailModule providers may take the CustomFlowDetailActivity being injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CustomFlowDetailModule.class)
    abstract CustomFlowDetailActivity provideCustomFlowDetailActivity();

    /**
     * The method name ends in Approvet, so the generated class is
     * ActivityBindingModule_ProvideCustomFlowApprovetActivity; the key is
     * CustomFlowApproveActivity.class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CustomFlowApproveModule.class)
    abstract CustomFlowApproveActivity provideCustomFlowApprovetActivity();

    /**
     * CustomFlowStepModule dependencies not satisfied here or by the parent component fail the
     * build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = CustomFlowStepModule.class)
    abstract CustomFlowStepActivity provideCustomFlowStepActivity();

    /**
     * Keyed by WorkHistoryActivity.class; WorkHistoryModule is visible to no other entry.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = WorkHistoryModule.class)
    abstract WorkHistoryActivity provideWorkHistoryActivity();

    /**
     * Without this entry StudentInClassActivity compiles but cannot be injected at runtime.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = StudentInClassModule.class)
    abstract StudentInClassActivity provideStudentInClassActivity();

    /**
     * ActivityScope objects from WorkFeedBackModule last for one injection of
     * WorkFeedBackActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = WorkFeedBackModule.class)
    abstract WorkFeedBackActivity provideWorkFeedBackActivity();

    /**
     * The module name has leave in lower case: StudentleaveApproveModule supplies
     * StudentLeaveApproveActivity, and only the modules value decides the pairing.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = StudentleaveApproveModule.class)
    abstract StudentLeaveApproveActivity provideStudentLeaveApproveActivity();

    /**
     * Generated as ActivityBindingModule_ProvideStudentLeaveDetailActivity; it shares nothing with
     * StudentLeaveActivity's graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = StudentLeaveDetailModule.class)
    abstract StudentLeaveDetailActivity provideStudentLeaveDetailActivity();

    /**
     * RepairListModule bindings are not visible to the many other Repair entries, each of which
     * names its own module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = RepairListModule.class)
    abstract RepairListActivity provideRepairListActivity();

    /**
     * WaitRepairModule providers can inject the WaitRepairActivity instance bound by the factory.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = WaitRepairModule.class)
    abstract WaitRepairActivity provideWaitRepairActivity();

    /**
     * A scope other than ActivityScope on any RepairApplyModule binding fails generation.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = RepairApplyModule.class)
    abstract RepairApplyActivity provideRepairApplyActivity();

    /**
     * Each RepairDepartActivity injection creates a new subcomponent from RepairDepartModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = RepairDepartModule.class)
    abstract RepairDepartActivity provideRepairDepartActivity();

    /**
     * Keyed by RepairHistoryActivity.class; RepairHandleHistoryActivity and
     * RepairMaintenanceHistoryActivity are separate keys.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = RepairHistoryModule.class)
    abstract RepairHistoryActivity provideRepairHistoryActivity();

    /**
     * SubjectModule serves SubjectActivity only; AllSubjectActivity further down uses
     * AllSubjectModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SubjectModule.class)
    abstract SubjectActivity provideSubjectActivity();

    /**
     * TaskSubmitDetailModule dependencies missing here and in the parent component are build
     * errors.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskSubmitDetailModule.class)
    abstract TaskSubmitDetailActivity provideTaskSubmitDetailActivity();

    /**
     * OnlineAnswerActivity and OnlineAnsweredActivity below differ by two letters but are separate
     * keys with separate modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlineAnswerModule.class)
    abstract OnlineAnswerActivity provideOnlineAnswerActivity();

    /**
     * OnlineAnsweredModule providers may request the OnlineAnsweredActivity being injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlineAnsweredModule.class)
    abstract OnlineAnsweredActivity provideOnlineAnsweredActivity();

    /**
     * Generated as ActivityBindingModule_ProvideLiveDetailActivity; LiveDetailModule is installed
     * only here.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LiveDetailModule.class)
    abstract LiveDetailActivity provideLiveDetailActivity();

    /**
     * Removing DepartmentContactActivity here compiles, but its injection would throw at runtime.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DepartmentContactModule.class)
    abstract DepartmentContactActivity provideDepartmentContactActivity();

    /**
     * HealthCollectActivity and HealthCollectStudentActivity below have separate graphs, so their
     * modules may bind a type differently.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = HealthCollectModule.class)
    abstract HealthCollectActivity provideHealthCollectActivity();

    /**
     * Each HealthCollectStudentActivity injection builds a fresh subcomponent from
     * HealthCollectStudentModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = HealthCollectStudentModule.class)
    abstract HealthCollectStudentActivity provideHealthCollectStudentActivity();

    /**
     * HealthInputModule bindings must be unscoped or ActivityScope for this entry to generate.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = HealthInputModule.class)
    abstract HealthInputActivity provideHealthInputActivity();

    /**
     * Keyed by SalaryListActivity.class; SalaryDetailActivity below is a separate key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SalaryListModule.class)
    abstract SalaryListActivity provideSalaryListActivity();

    /**
     * SalaryDetailModule providers can inject the SalaryDetailActivity instance bound by the
     * generated factory.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SalaryDetailModule.class)
    abstract SalaryDetailActivity provideSalaryDetailActivity();

    /**
     * TaskDetailHandleModule dependencies unsatisfied here fail the build; TaskDetailModule is not
     * part of this graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskDetailHandleModule.class)
    abstract TaskDetailHandleActivity provideTaskDetailHandleActivity();

    /**
     * The Task prefix in this and the next four method names only shapes generated names such as
     * ActivityBindingModule_ProvideTaskOverTimeActivity; the keys are the OverTime activity
     * classes.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OverTimeModule.class)
    abstract OverTimeActivity provideTaskOverTimeActivity();

    /**
     * OverTimeManagerModule bindings stay inside OverTimeManagerActivity's subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OverTimeManagerModule.class)
    abstract OverTimeManagerActivity provideTaskOverTimeManagerActivity();

    /**
     * OverTimeDetailActivity and OverTimeAdminDetailActivity further down are distinct keys with
     * distinct modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OverTimeDetailModule.class)
    abstract OverTimeDetailActivity provideTaskOverTimeDetailActivity();

    /**
     * OverTimeApplyModule providers may request the OverTimeApplyActivity being injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OverTimeApplyModule.class)
    abstract OverTimeApplyActivity provideTaskOverTimeApplyActivity();

    /**
     * Generated as ActivityBindingModule_ProvideTaskOverTimeAdminDetailActivity; renaming the
     * method changes only that name.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OverTimeAdminDetailModule.class)
    abstract OverTimeAdminDetailActivity provideTaskOverTimeAdminDetailActivity();

    /**
     * Each RepairHandleActivity injection creates a fresh subcomponent from RepairHandleModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = RepairHandleModule.class)
    abstract RepairHandleActivity provideRepairHandleActivity();

    /**
     * A duplicate entry for RepairHandleListActivity would fail the build on the map key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = RepairHandleListModule.class)
    abstract RepairHandleListActivity provideRepairHandleListActivity();

    /**
     * RepairHandleHistoryModule bindings must be unscoped or ActivityScope.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = RepairHandleHistoryModule.class)
    abstract RepairHandleHistoryActivity provideRepairHandleHistoryActivity();

    /**
     * Keyed by SwapScheduleApplyHistoryActivity.class; SwapScheduleHistoryActivity below is a
     * different key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SwapScheduleApplyHistoryModule.class)
    abstract SwapScheduleApplyHistoryActivity provideSwapScheduleApplyHistoryActivity();

    /**
     * SwapScheduleHistoryModule dependencies missing here and in the parent component fail the
     * build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SwapScheduleHistoryModule.class)
    abstract SwapScheduleHistoryActivity provideSwapScheduleHistoryActivity();

    /**
     * SwapScheduleDetailModule providers can inject the SwapScheduleDetailActivity instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SwapScheduleDetailModule.class)
    abstract SwapScheduleDetailActivity provideSwapScheduleDetailActivity();

    /**
     * Without this entry SwapScheduleHandleActivity compiles but throws when injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SwapScheduleHandleModule.class)
    abstract SwapScheduleHandleActivity provideSwapScheduleHandleActivity();

    /**
     * ScheduleSwapAppointActivity and ScheduleReplaceAppointActivity above have separate
     * subcomponents and modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ScheduleSwapAppointModule.class)
    abstract ScheduleSwapAppointActivity provideScheduleSwapAppointActivity();

    /**
     * Generated as ActivityBindingModule_ProvideSwapScheduleActivity; its ActivityScope objects
     * are not shared with the other SwapSchedule entries.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SwapScheduleModule.class)
    abstract SwapScheduleActivity provideSwapScheduleActivity();

    /**
     * SignInBehindHandleActivity and SignInBehindNewHandleActivity further down are separate keys
     * with separate modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SignInBehindHandleModule.class)
    abstract SignInBehindHandleActivity provideSignInBehindHandleActivity();

    /**
     * Each SchoolLeaveStuActivity injection builds a fresh subcomponent from SchoolLeaveStuModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SchoolLeaveStuModule.class)
    abstract SchoolLeaveStuActivity provideSchoolLeaveStuActivity();

    /**
     * RepairMaintenanceModule bindings are visible only to RepairMaintenanceActivity, not to its
     * Handle, History or List counterparts.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = RepairMaintenanceModule.class)
    abstract RepairMaintenanceActivity provideRepairMaintenanceActivity();

    /**
     * RepairMaintenanceHandleModule providers may request the activity instance bound by the
     * factory.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = RepairMaintenanceHandleModule.class)
    abstract RepairMaintenanceHandleActivity provideRepairMaintenanceHandleActivity();

    /**
     * A scope other than ActivityScope in RepairMaintenanceHistoryModule fails this subcomponent's
     * generation.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = RepairMaintenanceHistoryModule.class)
    abstract RepairMaintenanceHistoryActivity provideRepairMaintenanceHistoryActivity();

    /**
     * Keyed by WatchVideoActivity.class; ResourceAssistantPlayVideoActivity further down is a
     * separate key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = WatchVideoModule.class)
    abstract WatchVideoActivity provideWatchVideoActivity();

    /**
     * WebViewModule serves WebViewActivity only; IntegralWebViewActivity above has its own module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = WebViewModule.class)
    abstract WebViewActivity provideWebViewActivity();

    /**
     * Removing RepairMaintenanceListActivity here still compiles, but its injection fails at
     * runtime.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = RepairMaintenanceListModule.class)
    abstract RepairMaintenanceListActivity provideRepairMaintenanceListActivity();

    /**
     * ParentNoticeModule is installed only for ParentNoticeActivity; the four ParentNotice entries
     * below each name their own module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ParentNoticeModule.class)
    abstract ParentNoticeActivity provideParentNoticeActivity();

    /**
     * ParentNoticeDetailModule dependencies not satisfied here or by the parent component are
     * build errors.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ParentNoticeDetailModule.class)
    abstract ParentNoticeDetailActivity provideParentNoticeDetailActivity();

    /**
     * Each ParentNoticeNewActivity injection creates a fresh subcomponent from
     * ParentNoticeNewModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ParentNoticeNewModule.class)
    abstract ParentNoticeNewActivity provideParentNoticeNewActivity();

    /**
     * ParentNoticePeopleModule providers can take the ParentNoticePeopleActivity instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ParentNoticePeopleModule.class)
    abstract ParentNoticePeopleActivity provideParentNoticePeopleActivity();

    /**
     * Generated as ActivityBindingModule_ProvideParentNoticeReceiveActivity with a nested
     * ParentNoticeReceiveActivitySubcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ParentNoticeReceiveModule.class)
    abstract ParentNoticeReceiveActivity provideParentNoticeReceiveActivity();

    /**
     * Keyed by LocationAttendanceActivity.class; none of the other LocationAttendance entries
     * shares its module or scoped objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LocationAttendanceModule.class)
    abstract LocationAttendanceActivity provideLocationAttendanceActivity();

    /**
     * LocationAttendanceMapModule bindings must be unscoped or ActivityScope for generation to
     * succeed.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LocationAttendanceMapModule.class)
    abstract LocationAttendanceMapActivity provideLocationAttendanceMapActivity();

    /**
     * Each LocationAttendanceManagerActivity injection yields a new subcomponent from
     * LocationAttendanceManagerModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LocationAttendanceManagerModule.class)
    abstract LocationAttendanceManagerActivity provideLocationAttendanceManagerActivity();

    /**
     * LocationAttendanceBehindHandleModule dependencies missing here and in the parent component
     * fail the build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LocationAttendanceBehindHandleModule.class)
    abstract LocationAttendanceBehindHandleActivity provideLocationAttendanceBehindHandleActivity();

    /**
     * LocationAttendanceMySupplementsModule providers can inject the activity instance bound by
     * the factory.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LocationAttendanceMySupplementsModule.class)
    abstract LocationAttendanceMySupplementsActivity provideLocationAttendanceMySupplementsActivity();

    /**
     * A duplicate entry for LocationAttendanceSupplementDetailActivity would clash on the map key
     * at build time.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LocationAttendanceSupplementDetailModule.class)
    abstract LocationAttendanceSupplementDetailActivity provideLocationAttendanceSupplementDetailActivity();

    /**
     * EditorEvaluationActivity and AddEvaluationActivity near the top are separate keys with
     * separate modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = EditorEvaluationModule.class)
    abstract EditorEvaluationActivity provideEditorEvaluationActivity();

    /**
     * EvaluationTeacherActivity and EvaluationStudentActivity below have separate graphs, so each
     * module may bind a type differently.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = EvaluationTeacherModule.class)
    abstract EvaluationTeacherActivity provideEvaluationTeacherActivity();

    /**
     * Generated as ActivityBindingModule_ProvideEvaluationStudentActivity, installing
     * EvaluationStudentModule only.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = EvaluationStudentModule.class)
    abstract EvaluationStudentActivity provideEvaluationStudentActivity();

    /**
     * ResourceAssistantListModule serves only ResourceAssistantListActivity; each
     * ResourceAssistant entry below has its own module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ResourceAssistantListModule.class)
    abstract ResourceAssistantListActivity provideResourceAssistantListActivity();

    /**
     * Each ResourceAssistantNewActivity injection builds a fresh subcomponent from
     * ResourceAssistantNewModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ResourceAssistantNewModule.class)
    abstract ResourceAssistantNewActivity provideResourceAssistantNewActivity();

    /**
     * ResourceAssistantDetailModule providers may request the ResourceAssistantDetailActivity
     * being injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ResourceAssistantDetailModule.class)
    abstract ResourceAssistantDetailActivity provideResourceAssistantDetailActivity();

    /**
     * ResourceAssistantPlayVideoModule dependencies missing here and in the parent component fail
     * the build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ResourceAssistantPlayVideoModule.class)
    abstract ResourceAssistantPlayVideoActivity provideResourceAssistantPlayVideoActivity();

    /**
     * EditorAlbumModule bindings are invisible to NewAlbumActivity, AlbumDetailActivity and
     * AdminAlbumActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = EditorAlbumModule.class)
    abstract EditorAlbumActivity provideEditorAlbumActivity();

    /**
     * The extra R in the method name gives ActivityBindingModule_ProvideRGroupManageActivity; the
     * key is GroupManageActivity.class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = GroupManageModule.class)
    abstract GroupManageActivity provideRGroupManageActivity();

    /**
     * GroupManageDetailModule bindings must be unscoped or ActivityScope.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = GroupManageDetailModule.class)
    abstract GroupManageDetailActivity provideGroupManageDetailActivity();

    /**
     * Each GroupManagePeopleActivity injection yields new ActivityScope objects from
     * GroupManagePeopleModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = GroupManagePeopleModule.class)
    abstract GroupManagePeopleActivity provideGroupManagePeopleActivity();

    /**
     * GroupManageContactModule providers can inject the GroupManageContactActivity instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = GroupManageContactModule.class)
    abstract GroupManageContactActivity provideGroupManageContactActivity();

    /**
     * Removing GroupManageDeleteActivity here compiles but leaves it uninjectable at runtime.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = GroupManageDeleteModule.class)
    abstract GroupManageDeleteActivity provideGroupManageDeleteActivity();

    /**
     * Keyed by AdminAlbumActivity.class, with a graph of AdminAlbumModule and the parent
     * component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AdminAlbumModule.class)
    abstract AdminAlbumActivity provideAdminAlbumActivity();

    /**
     * ProcessEvaluationOverviewActivity and ProcessEvaluationActivity below are separate keys and
     * subcomponents.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ProcessEvaluationOverviewModule.class)
    abstract ProcessEvaluationOverviewActivity provideProcessEvaluationOverviewActivity();

    /**
     * ProcessEvaluationModule dependencies missing here and in the parent component fail the
     * build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ProcessEvaluationModule.class)
    abstract ProcessEvaluationActivity provideProcessEvaluationActivity();

    /**
     * Names differ here: SendClassScoresModule supplies ScoresTypeActivity; the returned activity
     * class, not the module name, is the map key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SendClassScoresModule.class)
    abstract ScoresTypeActivity provideScoresTypeActivity();

    /**
     * ScoresSmsStatusModule providers may take the ScoresSmsStatusActivity instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ScoresSmsStatusModule.class)
    abstract ScoresSmsStatusActivity provideScoresSmsStatusActivity();

    /**
     * Each GradeDetailActivity injection builds a new subcomponent from GradeDetailModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = GradeDetailModule.class)
    abstract GradeDetailActivity provideGradeDetailActivity();

    /**
     * A scope other than ActivityScope in GradeClassAnalyzeModule fails generation.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = GradeClassAnalyzeModule.class)
    abstract GradeClassAnalyzeActivity provideGradeClassAnalyzeActivity();

    /**
     * The extra R in the method name yields ActivityBindingModule_ProvideRAllSubjectActivity;
     * AllSubjectActivity.class is the key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AllSubjectModule.class)
    abstract AllSubjectActivity provideRAllSubjectActivity();

    /**
     * LocationAttendanceByDayActivity and LocationAttendanceByMonthActivity below are separate
     * keys with separate modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LocationAttendanceByDayModule.class)
    abstract LocationAttendanceByDayActivity provideLocationAttendanceByDayActivity();

    /**
     * The spelling Reocrd in the method name reaches only the generated class name; the key is
     * LocationAttendanceDayRecordActivity.class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LocationAttendanceDayRecordModule.class)
    abstract LocationAttendanceDayRecordActivity provideLocationAttendanceDayReocrdActivity();

    /**
     * LocationAttendanceByMonthModule providers can inject the activity instance bound by the
     * factory.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LocationAttendanceByMonthModule.class)
    abstract LocationAttendanceByMonthActivity provideLocationAttendanceByMonthActivity();

    /**
     * Same spelling in this method name: the generated class ends in MonthReocrdActivity, while
     * LocationAttendanceMonthRecordActivity.class is the key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LocationAttendanceMonthRecordModule.class)
    abstract LocationAttendanceMonthRecordActivity provideLocationAttendanceMonthReocrdActivity();

    /**
     * LocationAttendanceMonthReportModule is not shared with
     * LocationAttendanceUserMonthReportActivity, which has its own entry.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LocationAttendanceMonthReportModule.class)
    abstract LocationAttendanceMonthReportActivity provideLocationAttendanceMonthReportActivity();

    /**
     * The generated class follows the method name,
     * ActivityBindingModule_ProvideLocationAttendanceDayDetailReocrdActivity; the key is
     * LocationAttendanceDayDetailRecordActivity.class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LocationAttendanceDayDetailRecordModule.class)
    abstract LocationAttendanceDayDetailRecordActivity provideLocationAttendanceDayDetailReocrdActivity();

    /**
     * LoginByCodeActivity and LoginActivity near the top have separate graphs, so
     * LoginByCodeModule and LoginModule may bind a type differently.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LoginByCodeModule.class)
    abstract LoginByCodeActivity provideLoginByCodeActivity();

    /**
     * UnbindModule dependencies missing here and in the parent component fail the build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = UnbindModule.class)
    abstract UnbindActivity provideUnbindActivity();

    /**
     * Each ResourceViewHistoryActivity injection builds a fresh subcomponent from
     * ResourceViewHistoryModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ResourceViewHistoryModule.class)
    abstract ResourceViewHistoryActivity provideResourceViewHistoryActivity();

    /**
     * The doubled Task in the method name gives
     * ActivityBindingModule_ProvideTaskTaskFormManagerActivity; the key is
     * TaskFormManagerActivity.class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = TaskFormManagerModule.class)
    abstract TaskFormManagerActivity provideTaskTaskFormManagerActivity();

    /**
     * ThingsInputHistoryDetailModule providers can request the activity being injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ThingsInputHistoryDetailModule.class)
    abstract ThingsInputHistoryDetailActivity provideThingsInputHistoryDetailActivity();

    /**
     * ThingsEntryListActivity and ThingsEntryOrgListActivity below are separate keys with separate
     * modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ThingsEntryListModule.class)
    abstract ThingsEntryListActivity provideThingsEntryListActivity();

    /**
     * ThingsEntryOrgListModule bindings must be unscoped or ActivityScope.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ThingsEntryOrgListModule.class)
    abstract ThingsEntryOrgListActivity provideThingsEntryOrgListActivity();

    /**
     * Removing ThingsDetailActivity here compiles but makes its injection throw at runtime.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ThingsDetailModule.class)
    abstract ThingsDetailActivity provideThingsDetailActivity();

    /**
     * Keyed by ThingsClaimListActivity.class; the three ThingsClaim entries below each name their
     * own module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ThingsClaimListModule.class)
    abstract ThingsClaimListActivity provideThingsClaimListActivity();

    /**
     * ThingsClaimDetailModule dependencies missing here and in the parent component fail the
     * build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ThingsClaimDetailModule.class)
    abstract ThingsClaimDetailActivity provideThingsClaimDetailActivity();

    /**
     * Each ThingsClaimInputActivity injection builds a new subcomponent from
     * ThingsClaimInputModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ThingsClaimInputModule.class)
    abstract ThingsClaimInputActivity provideThingsClaimInputActivity();

    /**
     * ThingsClaimClassModule providers can inject the ThingsClaimClassActivity instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ThingsClaimClassModule.class)
    abstract ThingsClaimClassActivity provideThingsClaimClassActivity();

    /**
     * SignInBehindNewHandleModule is separate from SignInBehindHandleModule above; the two
     * activities never share bindings through Dagger.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SignInBehindNewHandleModule.class)
    abstract SignInBehindNewHandleActivity provideSignInBehindNewHandleActivity();

    /**
     * ScheduleReplaceListActivity gets its own subcomponent, not shared with the other
     * ScheduleReplace entries.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ScheduleReplaceListModule.class)
    abstract ScheduleReplaceListActivity provideScheduleReplaceListActivity();

    /**
     * Generated as ActivityBindingModule_ProvideScheduleReplaceDetailActivity, installing
     * ScheduleReplaceDetailModule only.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ScheduleReplaceDetailModule.class)
    abstract ScheduleReplaceDetailActivity provideScheduleReplaceDetailActivity();

    /**
     * A duplicate entry for ScheduleReplaceHandleActivity would fail the build on the map key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ScheduleReplaceHandleModule.class)
    abstract ScheduleReplaceHandleActivity provideScheduleReplaceHandleActivity();

    /**
     * ScheduleReplaceHistoryModule bindings must be unscoped or ActivityScope; being last gives
     * this entry no special role, since method order in the module has no effect.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ScheduleReplaceHistoryModule.class)
    abstract ScheduleReplaceHistoryActivity provideScheduleReplaceHistoryActivity();
}
