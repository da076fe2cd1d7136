/*
 * Declares the Retrofit endpoints for a school administration back end, covering tasks, timetables
 * and course swaps, duty patrols, health collection, roll calls, leave, overtime, repairs,
 * notices, class zone, cloud disk, resources, venue booking, location attendance, assets, custom
 * forms and procedures, evaluations, electives, daily checks, live streams, votes, news, homework
 * and exam scores. Retrofit generates the implementation from the annotations and turns each call
 * into one HTTP request. Every method except addAttachment returns an RxJava Flowable, which sends
 * its request only when subscribed, and most wrap the decoded payload in BaseResult. Arguments
 * travel as query strings even on POST, as path segments, as form fields, or as a RequestBody or
 * MultipartBody the caller builds. The interface holds no state, and several URLs are declared
 * more than once so one endpoint can return a list, a count or a paged view depending on which
 * parameters are sent.
 */
package com.vallador.zw_pt.doubleflyer.entry.Api.service;

import com.vallador.zw_pt.doubleflyer.entry.APKUpdate;
import com.vallador.zw_pt.doubleflyer.entry.AddressListParent;
import com.vallador.zw_pt.doubleflyer.entry.AddressListTeacher;
import com.vallador.zw_pt.doubleflyer.entry.Advert;
import com.vallador.zw_pt.doubleflyer.entry.Album;
import com.vallador.zw_pt.doubleflyer.entry.AlbumDetail;
import com.vallador.zw_pt.doubleflyer.entry.App;
import com.vallador.zw_pt.doubleflyer.entry.AssetFields;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceList;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceMine;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceNew;
import com.vallador.zw_pt.doubleflyer.entry.AttendancesConfig;
import com.vallador.zw_pt.doubleflyer.entry.AuthorityConfig;
import com.vallador.zw_pt.doubleflyer.entry.CardAttendance;
import com.vallador.zw_pt.doubleflyer.entry.CardAttendancePeople;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeNew;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.vallador.zw_pt.doubleflyer.entry.CloudAllInfo;
import com.vallador.zw_pt.doubleflyer.entry.CloudDirectory;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogs;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogsSep;
import com.vallador.zw_pt.doubleflyer.entry.CloudFile;
import com.vallador.zw_pt.doubleflyer.entry.Comment;
import com.vallador.zw_pt.doubleflyer.entry.CommentsApproval;
import com.vallador.zw_pt.doubleflyer.entry.CommentsAuditCount;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.CourseConfig;
import com.vallador.zw_pt.doubleflyer.entry.CourseRemark;
import com.vallador.zw_pt.doubleflyer.entry.Courses;
import com.vallador.zw_pt.doubleflyer.entry.CreateFolder;
import com.vallador.zw_pt.doubleflyer.entry.CurrentTerm;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowApproveDetail;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowDetail;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowList;
import com.vallador.zw_pt.doubleflyer.entry.DepartmentRole;
import com.vallador.zw_pt.doubleflyer.entry.DutyAddressDetail;
import com.vallador.zw_pt.doubleflyer.entry.DutyAddressList;
import com.vallador.zw_pt.doubleflyer.entry.DutyHistory;
import com.vallador.zw_pt.doubleflyer.entry.DutyManageList;
import com.vallador.zw_pt.doubleflyer.entry.DutyScanResult;
import com.vallador.zw_pt.doubleflyer.entry.DutyTeacherList;
import com.vallador.zw_pt.doubleflyer.entry.DynamicAuditList;
import com.vallador.zw_pt.doubleflyer.entry.DynamicDetail;
import com.vallador.zw_pt.doubleflyer.entry.DynamicList;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbum;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbumFace;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbumUrl;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveCourse;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveCourseStu;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourse;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourses;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveTask;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateNumber;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateTerm;
import com.vallador.zw_pt.doubleflyer.entry.EvaluationScore;
import com.vallador.zw_pt.doubleflyer.entry.EvaluationScoreTwo;
import com.vallador.zw_pt.doubleflyer.entry.FileLabel;
import com.vallador.zw_pt.doubleflyer.entry.FlowList;
import com.vallador.zw_pt.doubleflyer.entry.Form;
import com.vallador.zw_pt.doubleflyer.entry.FormAdmin;
import com.vallador.zw_pt.doubleflyer.entry.FormAdminDetail;
import com.vallador.zw_pt.doubleflyer.entry.FormApplyResult;
import com.vallador.zw_pt.doubleflyer.entry.FormDetail;
import com.vallador.zw_pt.doubleflyer.entry.FormReply;
import com.vallador.zw_pt.doubleflyer.entry.FormValue;
import com.vallador.zw_pt.doubleflyer.entry.Grade;
import com.vallador.zw_pt.doubleflyer.entry.GradeClass;
import com.vallador.zw_pt.doubleflyer.entry.GroupManage;
import com.vallador.zw_pt.doubleflyer.entry.GroupManagePeople;
import com.vallador.zw_pt.doubleflyer.entry.GroupStuent;
import com.vallador.zw_pt.doubleflyer.entry.HeadTeacherRemark;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectDay;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectForm;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectMy;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectStudents;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectTeacher;
import com.vallador.zw_pt.doubleflyer.entry.HealthyConfig;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkStuSubmitDetail;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkSubmit;
import com.vallador.zw_pt.doubleflyer.entry.InfoSync;
import com.vallador.zw_pt.doubleflyer.entry.JPushRepair;
import com.vallador.zw_pt.doubleflyer.entry.JPushTask;
import com.vallador.zw_pt.doubleflyer.entry.JPushTaskAdmin;
import com.vallador.zw_pt.doubleflyer.entry.JPushVacate;
import com.vallador.zw_pt.doubleflyer.entry.LastDevice;
import com.vallador.zw_pt.doubleflyer.entry.LeaveConfig;
import com.vallador.zw_pt.doubleflyer.entry.LeaveDataList;
import com.vallador.zw_pt.doubleflyer.entry.LiveApply;
import com.vallador.zw_pt.doubleflyer.entry.LiveDetail;
import com.vallador.zw_pt.doubleflyer.entry.LiveListData;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceByMonth;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceInfo;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMonthReport;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMySupplements;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSupplementDetail;
import com.vallador.zw_pt.doubleflyer.entry.ManagerSwapScheduleHistoryEntity;
import com.vallador.zw_pt.doubleflyer.entry.MessageBoard;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.entry.ModuleRole;
import com.vallador.zw_pt.doubleflyer.entry.MonthVitality;
import com.vallador.zw_pt.doubleflyer.entry.NewAlbum;
import com.vallador.zw_pt.doubleflyer.entry.NewRepair;
import com.vallador.zw_pt.doubleflyer.entry.NewVacate;
import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.entry.NewsDetail;
import com.vallador.zw_pt.doubleflyer.entry.NoticeCategory;
import com.vallador.zw_pt.doubleflyer.entry.NoticeSms;
import com.vallador.zw_pt.doubleflyer.entry.NoticeWx;
import com.vallador.zw_pt.doubleflyer.entry.OnlineAnswer;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.entry.OverTimeDetails;
import com.vallador.zw_pt.doubleflyer.entry.ParentNotice;
import com.vallador.zw_pt.doubleflyer.entry.ParentNoticeReceive;
import com.vallador.zw_pt.doubleflyer.entry.PraiseId;
import com.vallador.zw_pt.doubleflyer.entry.ProcedureApplyDetail;
import com.vallador.zw_pt.doubleflyer.entry.ProcessEvaluationOverview;
import com.vallador.zw_pt.doubleflyer.entry.Question;
import com.vallador.zw_pt.doubleflyer.entry.RenameFileOrDictResult;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.entry.RepairTypeList;
import com.vallador.zw_pt.doubleflyer.entry.RepairmanList;
import com.vallador.zw_pt.doubleflyer.entry.RepaitConfig;
import com.vallador.zw_pt.doubleflyer.entry.ReplaceListTeacher;
import com.vallador.zw_pt.doubleflyer.entry.ResAssiatanDetail;
import com.vallador.zw_pt.doubleflyer.entry.ResAssiatant;
import com.vallador.zw_pt.doubleflyer.entry.ResType;
import com.vallador.zw_pt.doubleflyer.entry.ResourceAssistantDetail;
import com.vallador.zw_pt.doubleflyer.entry.ResouresViewHistory;
import com.vallador.zw_pt.doubleflyer.entry.SalaryDetail;
import com.vallador.zw_pt.doubleflyer.entry.SalaryList;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.entry.SchoolClass;
import com.vallador.zw_pt.doubleflyer.entry.SchoolStudent;
import com.vallador.zw_pt.doubleflyer.entry.SendObj;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehind;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindDetail;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindList;
import com.vallador.zw_pt.doubleflyer.entry.SignInList;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.entry.SiteAdminCal;
import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.entry.SiteMyApplyList;
import com.vallador.zw_pt.doubleflyer.entry.SiteRecord;
import com.vallador.zw_pt.doubleflyer.entry.SiteReq;
import com.vallador.zw_pt.doubleflyer.entry.SmsSchoolList;
import com.vallador.zw_pt.doubleflyer.entry.Student;
import com.vallador.zw_pt.doubleflyer.entry.StudentEvaluate;
import com.vallador.zw_pt.doubleflyer.entry.StudentExtraFiled;
import com.vallador.zw_pt.doubleflyer.entry.StudentLeave;
import com.vallador.zw_pt.doubleflyer.entry.StudentLeaveDetail;
import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.vallador.zw_pt.doubleflyer.entry.SubjectCategory;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesDetail;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesUse;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesUsed;
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.entry.TaskNoHandle;
import com.vallador.zw_pt.doubleflyer.entry.TaskReplyList;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceMonthRecord;
import com.vallador.zw_pt.doubleflyer.entry.TeacherDetailInfo;
import com.vallador.zw_pt.doubleflyer.entry.TeacherEvaluate;
import com.vallador.zw_pt.doubleflyer.entry.TeacherExtraField;
import com.vallador.zw_pt.doubleflyer.entry.TeacherLocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.entry.TeacherReceiveNotice;
import com.vallador.zw_pt.doubleflyer.entry.ThingsApplyDetail;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaim;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaimDetail;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClass;
import com.vallador.zw_pt.doubleflyer.entry.ThingsDetail;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryList;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryOrgList;
import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.entry.ThingsInputHistory;
import com.vallador.zw_pt.doubleflyer.entry.UploadedResult;
import com.vallador.zw_pt.doubleflyer.entry.VacateCategory;
import com.vallador.zw_pt.doubleflyer.entry.VersionList;
import com.vallador.zw_pt.doubleflyer.entry.ViewRecord;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.entry.VoteMineInitiate;
import com.vallador.zw_pt.doubleflyer.entry.VoteMineJoin;
import com.vallador.zw_pt.doubleflyer.entry.WKNews;
import com.vallador.zw_pt.doubleflyer.entry.WaitApprove;
import com.vallador.zw_pt.doubleflyer.entry.WorkCurrent;
import com.vallador.zw_pt.doubleflyer.entry.WorkFeedback;
import com.vallador.zw_pt.doubleflyer.entry.WorkHeadTeacher;
import com.vallador.zw_pt.doubleflyer.entry.WorkHistory;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckClass;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckEntryInfo;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckIgnore;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckList;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckParent;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckRemark;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuHistory;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuSick;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckTimes;
import com.vallador.zw_pt.doubleflyer.entry.medical.Remark;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeReceiver;
import com.vallador.zw_pt.doubleflyer.entry.scores.AllStudentScores;
import com.vallador.zw_pt.doubleflyer.entry.scores.ClassExamList;
import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresStatusSms;
import com.vallador.zw_pt.doubleflyer.entry.scores.SendCount;
import com.vallador.zw_pt.doubleflyer.entry.student.StudentInfoBean;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityDetail;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityList;
import com.vallador.zw_pt.doubleflyer.mvp.model.ClassNoticeReceive;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineSchedule;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentClass;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleAdd;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleReplaceDetail;
import com.vallador.zw_pt.doubleflyer.mvp.model.Task;
import com.vallador.zw_pt.doubleflyer.mvp.model.TeacherClass;
import com.google.gson.JsonObject;
import com.zw.baselibrary.base.BaseResult;
import com.zw_pt.doubleflyparents.entry.UnreadServiceMsg;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CommonService {

    // 通用上传文件接口
    @POST("/uploads/mp.json")
    Call<ResponseBody> addAttachment(@Body MultipartBody body);


    // Application Hall
    @POST("app_homepage/teacher_function_config.json")
    Flowable<BaseResult<App>> getApplicationHall();

    // Edit App
    @POST("app_homepage/edit_function_config.json")
    Flowable<BaseResult> editorApp(@Body RequestBody body);

    /**
     * 最近未处理列表
     */
    @POST("/mission/recent_mission.json")
    Flowable<BaseResult<Task>> taskRecentList();

    /**
     * 任务管理列表
     */
    @POST("/mission/get_list.json")
    Flowable<BaseResult<TaskManageAll>> taskManageAll(@Query("page_index") int page_index, @Query("page_size") int page_size);

    @POST("/mission/get_list.json")
    Flowable<BaseResult<TaskManageAll>> taskManageAll(@Query("page_index") int page_index, @Query("page_size") int page_size,
                                                      @Query("not_finish") String not_finish);

    /**
     * Takes no arguments and decodes the payload as Count, the same model that the get_count
     * variants of the list endpoints use, so callers can read the figure the same way.
     */
    @POST("/mission/get_my_deal_count.json")
    Flowable<BaseResult<Count>> taskTeacherHandle();

    /**
     * 待审批
     */
    @POST("/mission/not_audit_list.json")
    Flowable<BaseResult<TaskNoHandle>> taskNoHandle(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 待审批数量
     */
    @POST("/mission/not_audit_list.json")
    Flowable<BaseResult<Count>> taskNoHandleCount(@Query("get_count") String get_count);

    /**
     * Sends the same request as taskNoHandleCount: the same URL, a get_count query parameter and a
     * Count result. The two methods differ only in their names.
     */
    @POST("/mission/not_audit_list.json")
    Flowable<BaseResult<Count>> taskNoHandle(@Query("get_count") String get_count);

    /**
     * 我发起的任务
     */
    @POST("/mission/my_published.json")
    Flowable<BaseResult<TaskManageAll>> taskInitiateAll(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 全部任务
     */
    @POST("/mission/my.json")
    Flowable<BaseResult<TaskAll>> taskAll(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 新建任务
     */
    @POST("/mission/add.json")
    Flowable<BaseResult> taskNew(@Body MultipartBody body);

    /**
     * 审批任务
     */
    @POST("/mission/audit.json")
    Flowable<BaseResult> taskHandle(@Query("reply_id") int reply_id, @Query("status") int status,
                                    @Query("auditor_reply") String auditor_reply);

    /**
     * 回复
     */
    @POST("/mission/reply.json")
    Flowable<BaseResult> taskRevert(@Query("mission_id") int mission_id, @Query("reply_content") String reply_content);

    /**
     * Overload of taskRevert that also sends a multipart body for attachments, with mission_id and
     * reply_content still carried in the query string rather than as parts. The query-only
     * overload above sends an empty POST body instead.
     */
    @POST("/mission/reply.json")
    Flowable<BaseResult> taskRevert(@Query("mission_id") int mission_id, @Query("reply_content") String reply_content,
                                    @Body MultipartBody body);

    /**
     * 回复列表
     */
    @POST("/mission/reply_list.json")
    Flowable<BaseResult<TaskReplyList>> taskManagerReplyList(@Query("mission_id") int mission_id);

    /**
     * 我的任务详情
     */
    @POST("/mission/my_detail.json")
    Flowable<BaseResult<JPushTask>> getTaskDetail(@Query("mission_id") int mission_id);

    /**
     * 任务管理详情
     */
    @POST("/mission/detail.json")
    Flowable<BaseResult<JPushTaskAdmin>> getTaskAdminDetail(@Query("mission_id") int mission_id);

    /**
     * 课表
     */
    @POST("/course/teacher_course_schedule.json")
    Flowable<BaseResult<Schedule>> getSchedule();

    /**
     * Same name as the no-argument getSchedule but a different URL: class_course_schedule with
     * class_id gives one class's timetable, decoded into the same Schedule model as the teacher
     * timetable.
     */
    @POST("/course/class_course_schedule.json")
    Flowable<BaseResult<Schedule>> getSchedule(@Query("class_id") int class_id);

    /**
     * Calls teacher_course_schedule, the URL used by getSchedule() with no arguments, but adds
     * teacher_id so a particular teacher's timetable can be requested. Both decode as Schedule.
     */
    @POST("/course/teacher_course_schedule.json")
    Flowable<BaseResult<Schedule>> getTeacherSchedule(@Query("teacher_id") int teacher_id);

    /**
     * 添加课程备注
     */
    @POST("/course/add_remark.json")
    Flowable<BaseResult<CourseRemark>> addCourseRemark(@Query("course_date") String course_date,
                                                       @Query("timetable_id") int timetable_id,
                                                       @Query("remark") String remark);

    /**
     * The data_type string chooses which substitution list the server returns, and page_index and
     * page_size page through it. A null data_type is dropped from the query string.
     */
    @POST("/course_substitute/get_list.json")
    Flowable<BaseResult<ScheduleReplace>> getScheduleReplaceHandle(@Query("data_type") String data_type, @Query("page_index") int page_index,
                                                                   @Query("page_size") int page_size);

    /**
     * 获取申请调换课假单对方老师信息
     */
    @POST("/course_substitute/get_deal_person.json")
    Flowable<BaseResult<RepairApplyObj>> requestScheduleReplaceRole();

    /**
     * 提交申请调换课记录
     */
    @POST("/course_substitute/add.json")
    Flowable<BaseResult> scheduleReplaceApply(@Body RequestBody body);

    /**
     * 基本信息 提交调课权限
     */
    @GET("/course_substitute/get_config.json")
    Flowable<BaseResult<CourseConfig>> getCourseReplaceConfig();

    /**
     * 代课详情
     */
    @POST("/course_substitute/detail.json")
    Flowable<BaseResult<ScheduleReplaceDetail>> getScheduleReplaceDetail(@Query("substitution_id") int substitution_id,
                                                                         @Query("role") String role);

    /**
     * 换课
     */
    @GET("/course_exchange/get_config.json")
    Flowable<BaseResult<CourseConfig>> getCourseExchangeConfig();

    /**
     * The exchange-flow counterpart of requestScheduleReplaceRole. It decodes into RepairApplyObj,
     * the same person-picker model that the leave, overtime and repair flows use.
     */
    @POST("/course_exchange/get_deal_person.json")
    Flowable<BaseResult<RepairApplyObj>> requestScheduleRole();

    /**
     * Submits a course exchange request. Every field, including any attachments, is packed by the
     * caller into the MultipartBody, and no query parameters are added.
     */
    @POST("/course_exchange/add.json")
    Flowable<BaseResult> swapSchedule(@Body MultipartBody body);

    /**
     * The administrator path for creating an exchange. It goes to admin_add rather than add but
     * takes the same kind of multipart body as swapSchedule.
     */
    @POST("/course_exchange/admin_add.json")
    Flowable<BaseResult> appointSwapSchedule(@Body MultipartBody body);

    /**
     * 换课审批，agree 为接口名
     */
    @POST("/course_exchange/{agree}.json")
    Flowable<BaseResult> approveSchedule(@Body RequestBody body, @Path("agree") String agree);

    /**
     * Returns one exchange as ScheduleHandle.ExchangesBean, the element type of the lists that the
     * following three methods return, so a detail screen can reuse the list item model.
     */
    @POST("/course_exchange/detail.json")
    Flowable<BaseResult<ScheduleHandle.ExchangesBean>> getScheduleDetail(@Query("exchange_id") int exchange_id);

    /**
     * Unpaged list of exchanges, selected by the get_apply_list path. The whole list comes back in
     * one ScheduleHandle.
     */
    @POST("/course_exchange/get_apply_list.json")
    Flowable<BaseResult<ScheduleHandle>> listScheduleApply();

    /**
     * Unpaged to-do list of exchanges. It shares the ScheduleHandle result type with the apply
     * list and the full history.
     */
    @POST("/course_exchange/get_to_do_list.json")
    Flowable<BaseResult<ScheduleHandle>> listScheduleHandle();

    /**
     * Unpaged list from the get_all endpoint, decoded into the same ScheduleHandle model as the
     * apply and to-do lists.
     */
    @POST("/course_exchange/get_all.json")
    Flowable<BaseResult<ScheduleHandle>> getSwapScheduleHistory();

    /**
     * Unlike the other exchange lists, this one uses GET, is paged with page_index and page_size,
     * and decodes into its own history entity.
     */
    @GET("/course_exchange/history.json")
    Flowable<BaseResult<ManagerSwapScheduleHistoryEntity>> getManagerSwapScheduleHistory(@Query("page_index") int page_index,
                                                                                         @Query("page_size") int page_size);

    // Unbind account
    @POST("/auth_api/unbind_account.json")
    Flowable<BaseResult> unbind(@Query("bind_way") String bind_way);

    // Ping Host
    @GET
    Flowable<Object> pingHost(@Url String url);

    //下载广告文件
    @GET
    @Streaming
    Flowable<ResponseBody> downloadAdvertImage(@Url String fileUrl);


    /**
     * place_id is sent as a String so whatever text the scan produced can be passed through as it
     * is. The DutyScanResult payload describes the outcome of recording the patrol.
     */
    @POST("/patrol_floor/record_patrol.json")
    Flowable<BaseResult<DutyScanResult>> dutyScan(@Query("place_id") String place_id);

    /**
     * Paged list of patrol places. page_index and page_size are converted to decimal text in the
     * query string.
     */
    @GET("/patrol_floor/get_place_list.json")
    Flowable<BaseResult<DutyAddressList>> getDutyPlaceList(@Query("page_index") int page_index, @Query("page_size") int page_size);


    /**
     * Detail for one place. Unlike dutyScan, place_id is typed int here.
     */
    @GET("/patrol_floor/place_detail.json")
    Flowable<BaseResult<DutyAddressDetail>> getDutyDetail(@Query("place_id") int place_id);

    /**
     * Returns every patrol teacher in one unpaged response. It takes no parameters, so the result
     * does not depend on any place.
     */
    @GET("/patrol_floor/get_all_patrol_teacher.json")
    Flowable<BaseResult<DutyTeacherList>> getDutyTeacherList();

    /**
     * Creates a patrol place from a caller-built RequestBody. The body's media type and encoding
     * are whatever the caller gave it.
     */
    @POST("/patrol_floor/add_place.json")
    Flowable<BaseResult> commitDuty(@Body RequestBody body);

    /**
     * Edits a place. It takes the same kind of RequestBody as commitDuty but posts to edit_place,
     * so the body must identify which place to change.
     */
    @POST("/patrol_floor/edit_place.json")
    Flowable<BaseResult> updateDuty(@Body RequestBody body);

    /**
     * Deletes a place by its int id, sent in the query string, and returns a raw BaseResult.
     */
    @POST("/patrol_floor/delete_place.json")
    Flowable<BaseResult> deleteDutyAddress(@Query("place_id") int place_id);

    /**
     * Patrol results for the day given as patrol_date text. A null date is dropped from the query
     * string.
     */
    @GET("/patrol_floor/patrol_result.json")
    Flowable<BaseResult<DutyManageList>> getDutyList(@Query("patrol_date") String patrol_date);

    /**
     * Same date parameter as getDutyList, but returns the caller's own patrol records as
     * DutyHistory.
     */
    @GET("/patrol_floor/my_patrol_result.json")
    Flowable<BaseResult<DutyHistory>> getMyDutyHistory(@Query("patrol_date") String patrol_date);

    /**
     * Sends remark and record_id as query parameters. Both are Strings, so a null for either is
     * omitted from the request.
     */
    @POST("/patrol_floor/set_remark.json")
    Flowable<BaseResult> setDutyReamrk(@Query("remark") String remark, @Query("record_id") String record_id);

    /**
     * 获取健康采集表单
     */
    @GET("/health_collect/get_forms.json")
    Flowable<BaseResult<HealthCollectForm>> getHealthCollectForm(@Query("user_type") String user_type);

    /**
     * 提交健康采集信息
     */
    @POST("/health_collect/submit_form.json")
    Flowable<BaseResult> submitHealthCollectData(@Body RequestBody body);

    /**
     * 老师获取健康信息
     */
    @GET("/health_collect/get_res_by_teacher.json")
    Flowable<BaseResult<HealthCollectMy>> getHealthCollectMy(@Query("start") String start, @Query("end") String end);

    /**
     * 发送健康采集短信提醒
     */
    @GET("/health_collect/app_send_sms.json")
    Flowable<BaseResult> sendTeacherHealthCollect(@Query("teacher_id") String teacher_id);

    /**
     * 按日期获取班级学生
     */
    @GET("/health_collect/get_students_by_day.json")
    Flowable<BaseResult<HealthCollectStudents>> getHealthCollectStudent(@Query("date") String date, @Query("class_id") int class_id);

    /**
     * 通过时间获取健康采集结果
     */
    @GET("/health_collect/get_result.json")
    Flowable<BaseResult<HealthCollectDay>> getHealthCollectByDay(@Query("date") String date);

    /**
     * Teacher health results for a date string, decoded as HealthCollectTeacher rather than the
     * HealthCollectDay model that get_result uses.
     */
    @GET("/health_collect/get_teacher_results.json")
    Flowable<BaseResult<HealthCollectTeacher>> getTeacherHealthCollect(@Query("date") String date);


    /**
     * Loads the health collection configuration with no parameters and decodes it as
     * HealthyConfig.
     */
    @GET("/health_collect/get_config.json")
    Flowable<BaseResult<HealthyConfig>> healthConfig();

    /**
     * 通过时间获取学生健康采集结果
     */
    @GET("/health_collect/get_result.json")
    Flowable<BaseResult<HealthCollectDay>> getHealthCollectByDay(@Query("date") String date, @Query("stu_id") int stu_id);

    /**
     * 学生最近扫码记录
     */
    @GET("/conference/get_last_device.json")
    Flowable<BaseResult<LastDevice>> lastSignDevice();

    /**
     * Each entry of the map becomes one query parameter, with keys and values sent as text.
     * Retrofit rejects a null map and throws on a null key or value, so callers must leave absent
     * fields out of the map rather than set them to null.
     */
    @POST("/conference/scan_sign.json")
    Flowable<BaseResult> signIn(@QueryMap Map<String, String> map);

    /**
     * Multipart overload of applySignIn for requests with attachments. The next overload posts to
     * the same URL with conference_id and apply_reason in the query string and no parts.
     */
    @POST("/conference/apply_sign.json")
    Flowable<BaseResult<SignInBehind>> applySignIn(@Body MultipartBody body);

    /**
     * 扫码补签
     */
    @POST("/conference/apply_sign.json")
    Flowable<BaseResult<SignInBehind>> applySignIn(@Query("conference_id") int conference_id, @Query("apply_reason") String apply_reason);

    /**
     * 全部点名历史
     */
    @POST("/conference/my.json")
    Flowable<BaseResult<AttendanceMine>> postAttendanceHistory(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 点名列表
     */
    @POST("/conference/get_list.json")
    Flowable<BaseResult<AttendanceList>> attendanceList(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 获取班级所有签到的人员
     */
    @POST("/conference/get_class_data.json")
    Flowable<BaseResult<List<SignInList>>> getSignInClassList(@Query("conference_id") int conference_id);

    /**
     * 点名列表详情
     */
    @POST("/conference/my_detail.json")
    Flowable<BaseResult<AttendanceMine.DataListBean>> getAttendanceDetail(@Query("conference_id") int conference_id);

    /**
     * 点名列表处理详情
     */
    @POST("/conference/detail.json")
    Flowable<BaseResult<AttendanceList.DataListBean>> getAttendanceHandleDetail(@Query("conference_id") int conference_id);

    /**
     * 通过image_id 查询动态信息详情
     */
    @POST("/class_zone/detail.json")
    Flowable<BaseResult<DynamicDetail>> dynamicDetailByImageId(@Query("image_id") int image_id);

    /**
     * 通过message_id 查询动态信息详情
     */
    @POST("/class_zone/detail.json")
    Flowable<BaseResult<DynamicDetail>> dynamicDetail(@Query("message_id") int message_id);

    /**
     * 通过message_id 查询动态信息详情
     */
    @POST("class_zone/detail.json")
    Flowable<BaseResult<DynamicDetail>> getDynamicDetail(@Query("message_id") int message_id);

    /**
     * 点名补签申请列表
     */
    @POST("/conference/deal_list.json")
    Flowable<BaseResult<SignInBehindList>> getSignInBehindList();

    /**
     * 获取签到列表
     */
    @POST("/conference/sign_list.json")
    Flowable<BaseResult<List<SignInList>>> getSignInList(@Query("conference_id") int conference_id);

    /**
     * 点名补签提交审核
     */
    @POST("/conference/audit_apply.json")
    Flowable<BaseResult> auditSignInBehind(@Query("apply_id") int apply_id, @Query("status") int status,
                                           @Query("audit_content") String audit_content,
                                           @Query("attendance_status") int attendance_status);

    /**
     * 点名补签申请数量
     */
    @POST("/conference/deal_list.json")
    Flowable<BaseResult<Count>> getSignInBehind(@Query("get_count") String get_count);

    /**
     * 点名补签申请详情
     */
    @POST("/conference/apply_detail.json")
    Flowable<BaseResult<SignInBehindDetail>> getSignInBehindDetail(@Query("apply_id") int apply_id);

    /**
     * 撤销点名补签申请
     */
    @POST("/conference/cancel_apply.json")
    Flowable<BaseResult> cancelApply(@Query("apply_id") int apply_id);

    /**
     * Edits an existing sign-in application with a multipart body and decodes the reply as
     * SignInBehind, the same model that applySignIn returns.
     */
    @POST("/conference/edit_apply.json")
    Flowable<BaseResult<SignInBehind>> editApplySignIn(@Body MultipartBody body);

    /**
     * 请假单历史
     */
    @POST("/ask_leave/my.json")
    Flowable<BaseResult<Vacate>> requestVacateList(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 获取假单对方老师信息
     */
    @POST("/ask_leave/get_deal_person.json")
    Flowable<BaseResult<RepairApplyObj>> requestVacateRole();

    /**
     * 待处理数量
     */
    @POST("/ask_leave/deal_list.json")
    Flowable<BaseResult<Count>> requestVacateCount(@Query("get_count") String get_count);

    /**
     * 提交请假单
     */
    @POST("/ask_leave/add.json")
    Flowable<BaseResult<NewVacate>> submitVacate(@Body MultipartBody body);

    /**
     * 提交请假单
     */
    @POST("/ask_leave/add.json")
    Flowable<BaseResult<NewVacate>> submitVacate(@Query("leave_type") String leave_type,
                                                 @Query("start_time") String start_time,
                                                 @Query("end_time") String end_time,
                                                 @Query("total_days") String total_days,
                                                 @Query("auditor_ids") String auditor_ids,
                                                 @Query("cc_ids") String cc_ids,
                                                 @Query("apply_reason") String apply_reason);

    /**
     * 撤回请假单
     */
    @POST("/ask_leave/delete.json")
    Flowable<BaseResult> revocationVacate(@Query("leave_id") int leave_id);

    /**
     * 删除请假单
     */
    @POST("/ask_leave/cancel_apply.json")
    Flowable<BaseResult> undoVacate(@Query("leave_id") int leave_id);

    /**
     * 销假
     */
    @POST("/ask_leave/cancel_leave.json")
    Flowable<BaseResult> terminateVacate(@Query("leave_id") int leave_id, @Query("change_apply_reason") String change_apply_reason);

    /**
     * 请假单待处理
     */
    @POST("/ask_leave/deal_list.json")
    Flowable<BaseResult<Vacate>> vacateHandleList();

    /**
     * 请假单处理分页
     */
    @POST("/ask_leave/deal_list.json")
    Flowable<BaseResult<Vacate>> requestVacateHistory(@Query("history") String history, @Query("page_index") int page_index,
                                                      @Query("page_size") int page_size);

    /**
     * 审批销假审批申请
     */
    @POST("/ask_leave/verify.json")
    Flowable<BaseResult> auditChangeVacate(@Query("leave_id") int leave_id, @Query("status") int status,
                                           @Query("reply_content") String reply_content);

    /**
     * 审批请假单
     */
    @POST("/ask_leave/verify.json")
    Flowable<BaseResult> auditVacate(@Query("leave_id") int leave_id, @Query("status") int status,
                                     @Query("reply_content") String reply_content);

    /**
     * 请假类型
     */
    @POST("/ask_leave/get_leave_type_list.json")
    Flowable<BaseResult<VacateCategory>> initVacateCategory();

    /**
     * 修改请假单
     */
    @POST("/ask_leave/edit.json")
    Flowable<BaseResult> changeVacate(@Body MultipartBody body);

    /**
     * Detail requested through my_detail, decoded as JPushVacate.
     */
    @POST("/ask_leave/my_detail.json")
    Flowable<BaseResult<JPushVacate>> getVacateMyDetail(@Query("leave_id") int leave_id);

    /**
     * Detail requested through detail, decoded into the same JPushVacate model as
     * getVacateMyDetail, so both views can share one rendering path.
     */
    @POST("/ask_leave/detail.json")
    Flowable<BaseResult<JPushVacate>> getVacateHandleDetail(@Query("leave_id") int leave_id);

    /**
     * A GET history endpoint paged with page_index and page_size, returning the same Vacate model
     * as the deal_list and my endpoints.
     */
    @GET("/ask_leave/history.json")
    Flowable<BaseResult<Vacate>> getVacateAllHistory(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 加班申请
     */
    @POST("/overtime/add.json")
    Flowable<BaseResult> submitOverTime(@Body RequestBody body);

    /**
     * Paged list of the caller's overtime applications, decoded as OverTime.
     */
    @POST("/overtime/my.json")
    Flowable<BaseResult<OverTime>> getOverTimeList(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * Detail through my_detail. The administrator detail below uses a different URL but the same
     * OverTimeDetails model.
     */
    @POST("/overtime/my_detail.json")
    Flowable<BaseResult<OverTimeDetails>> getOverTimeDetails(@Query("overtime_id") int overtime_id);

    /**
     * Detail through detail, decoded into OverTimeDetails as getOverTimeDetails is, so both
     * screens can render it the same way.
     */
    @POST("/overtime/detail.json")
    Flowable<BaseResult<OverTimeDetails>> getOvertimeAdminDetail(@Query("overtime_id") int overtime_id);

    /**
     * Fetches who may handle an overtime request and decodes it into the RepairApplyObj model
     * shared with the other approval flows.
     */
    @POST("/overtime/get_deal_person.json")
    Flowable<BaseResult<RepairApplyObj>> getOverTimeRole();

    /**
     * deal_list with no parameters returns the unpaged pending list. The next two methods hit the
     * same URL: adding get_count makes the result decode as Count, and adding history with paging
     * gives the handled history.
     */
    @POST("/overtime/deal_list.json")
    Flowable<BaseResult<OverTime>> getOverHandleList();

    /**
     * Same URL as getOverHandleList. The get_count string is sent as given and the result decodes
     * as Count instead of an OverTime list.
     */
    @POST("/overtime/deal_list.json")
    Flowable<BaseResult<Count>> getOverTimeCount(@Query("get_count") String get_count);

    /**
     * Same URL again, now with history plus page_index and page_size, decoded as OverTime. A null
     * history is dropped, which leaves only the paging parameters.
     */
    @POST("/overtime/deal_list.json")
    Flowable<BaseResult<OverTime>> getOverTimeHistory(@Query("history") String history, @Query("page_index") int page_index,
                                                      @Query("page_size") int page_size);

    /**
     * A separate GET history endpoint with the same paging parameters, also returning OverTime.
     */
    @GET("/overtime/history.json")
    Flowable<BaseResult<OverTime>> getOverTimeAllHistory(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * Approval call. status is an int sent as decimal text, and reply_content is omitted when
     * null.
     */
    @POST("/overtime/verify.json")
    Flowable<BaseResult> auditOverTime(@Query("overtime_id") int overtime_id, @Query("status") int status,
                                       @Query("reply_content") String reply_content);

    /**
     * Withdraws an overtime application by id, using the delete endpoint.
     */
    @POST("/overtime/delete.json")
    Flowable<BaseResult> revocationOverTime(@Query("overtime_id") int overtime_id);

    /**
     * 通知
     */
    @GET("/notice/my_received_list.json")
    Flowable<BaseResult<NoticeList>> teacherNoticeList(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 老师维修单详情
     */
    @POST("/repair/my_detail.json")
    Flowable<BaseResult<JPushRepair>> getRepairMyDetail(@Query("repair_id") int repair_id);

    /**
     * 报修历史
     */
    @POST("/repair/history.json")
    Flowable<BaseResult<MineRepair>> repairHistory(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 报修类型
     */
    @GET("/repair/get_type_list.json")
    Flowable<BaseResult<RepairTypeList>> repairTypeList();

    /**
     * 申请者最近选择过的维修员列表
     */
    @GET("/repair/get_recent_selected_repairman_list.json")
    Flowable<BaseResult<RepairmanList>> getRecentSelectedRepairmanList();

    /**
     * 提交报修
     */
    @POST("/repair/add.json")
    Flowable<BaseResult<NewRepair>> newRepair(@Body MultipartBody body);

    /**
     * 提交报修
     */
    @POST("/repair/add.json")
    Flowable<BaseResult<NewRepair>> newRepair(@Query("title") String title, @Query("auditor_ids") String auditor_ids,
                                              @Query("cc_ids") String cc_ids, @Query("phone") String phone);


    /**
     * 待处理
     */
    @POST("repair/deal_list.json")
    Flowable<BaseResult<MineRepair>> requestMineHandleRepair();

    /**
     * 我的待处理
     */
    @POST("/repair/deal_list.json")
    Flowable<BaseResult<MineRepair>> getRepairMaintenanceList(@Query("role") String role);

    /**
     * 历史待处理
     */
    @POST("/repair/deal_list.json")
    Flowable<BaseResult<MineRepair>> getRepairMaintenanceList(@Query("role") String role, @Query("history") String history,
                                                              @Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 获取申请对方老师信息
     */
    @POST("/repair/get_deal_person.json")
    Flowable<BaseResult<RepairApplyObj>> requestRepairRole();

    /**
     * 获取允许短信的学校配置
     */
    @GET("/default/get_allow_sms_school.json")
    Flowable<BaseResult<SmsSchoolList>> getSmsSchoolConfig();

    /**
     * 修改维修员电话
     */
    @POST("/repair/repairman_edit_phone.json")
    Flowable<BaseResult> editMaintenancePhone(@Query("repair_id") int repair_id,
                                              @Query("repairman_phone") String phone);

    /**
     * 维修员完成提交
     */
    @POST("/repair/complete.json")
    Flowable<BaseResult> repairSureHandle(@Body MultipartBody body);

    /**
     * 确认维修完成
     */
    @POST("/repair/applicant_comfirm.json")
    Flowable<BaseResult> repairSureHandle(@Query("repair_id") int repair_id);

    /**
     * 维修员提交完成
     */
    @POST("/repair/repairman_done_submit.json")
    @FormUrlEncoded
    Flowable<BaseResult> repairmanDoneSubmit(@FieldMap Map<String, Object> map);

    /**
     * 我发布的通知列表
     */
    @POST("/notice/my_published_list.json")
    Flowable<BaseResult<NoticeList>> requestTeacherNotice(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 维修单详情
     */
    @POST("/repair/detail.json")
    Flowable<BaseResult<JPushRepair>> getRepairHandleDetail(@Query("repair_id") int repair_id);

    /**
     * 管理员维修单详情
     */
    @POST("/repair/detail.json")
    Flowable<BaseResult<JPushRepair>> getRepairAdminDetail(@Query("repair_id") int repair_id);

    /**
     * 我的报修
     */
    @POST("/repair/my.json")
    Flowable<BaseResult<MineRepair>> requestMineRepair(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * repair/deal_list with get_count, decoded as Count. The same URL serves the pending lists
     * that getRepairMaintenanceList and requestMineHandleRepair return as MineRepair.
     */
    @POST("/repair/deal_list.json")
    Flowable<BaseResult<Count>> requestRepairCount(@Query("get_count") String get_count);

    /**
     * Adds role to the count request, so the count can be limited to one role. Either String is
     * dropped when null.
     */
    @POST("/repair/deal_list.json")
    Flowable<BaseResult<Count>> getMaintenanceCount(@Query("role") String role, @Query("get_count") String get_count);

    /**
     * History view of deal_list: history plus paging, decoded as MineRepair, with no role
     * parameter.
     */
    @POST("/repair/deal_list.json")
    Flowable<BaseResult<MineRepair>> requestRepairHistory(@Query("history") String history, @Query("page_index") int page_index,
                                                          @Query("page_size") int page_size);

    /**
     * 撤回报修
     */
    @POST("/repair/delete.json")
    Flowable<BaseResult> revocationRepair(@Query("repair_id") int repair_id);

    /**
     * Changes the assigned repairman using a caller-built multipart body.
     */
    @POST("/repair/edit_repairman.json")
    Flowable<BaseResult> editRepairman(@Body MultipartBody body);

    /**
     * Loads the repair module configuration as RepaitConfig, with no parameters.
     */
    @GET("/repair/get_config.json")
    Flowable<BaseResult<RepaitConfig>> getRepairConfig();

    /**
     * 老师通知列表
     */
    @POST("/teacher_notice/get_list.json")
    Flowable<BaseResult<NoticeList>> requestTeacherNoticeByAll(@Query("page_index") int page_index, @Query("page_size") int page_size,
                                                               @Query("title") String title, @Query("notice_type_id") String notice_type_id,
                                                               @Query("attachment") String attachment, @Query("start_time") String start_time,
                                                               @Query("end_time") String end_time);

    /**
     * 学生列表
     */
    @POST("/student/get_student_list.json")
    Flowable<BaseResult<Student>> requestStudent(@Query("grade_id") int grade_id, @Query("class_id") int class_id, @Query("grouped") String grouped);

    /**
     * 学生搜索
     */
    @POST("/student/get_student_list.json")
    Flowable<BaseResult<Student>> requestStudent(@Query("name") String name, @Query("grouped") String grouped);

    /**
     * 获取公告发送对象
     */
    @GET("/authority/get_teacher_select_data.json")
    Flowable<BaseResult<SendObj>> getDeptSendObj(@Query("teacher_grouped") String teacher_grouped,
                                                 @Query("service") String service);

    /**
     * 获取公告发送部门角色
     */
    @GET("/authority/get_teacher_select_data.json")
    Flowable<BaseResult<DepartmentRole>> getDepartRole(@Query("teacher_grouped") String teacher_grouped);

    /**
     * 获取模块功能角色
     */
    @GET("/teacher/get_module_function_roles.json")
    Flowable<BaseResult<ModuleRole>> getModuleFunctionRoles(@Query("service_name") String service_name);

    /**
     * head_teacher_only is a boolean, which Retrofit writes as "true" or "false" in the query
     * string.
     */
    @POST("/notice/receipt_detail.json")
    Flowable<BaseResult<NoticeReceiver>> getNoticeReceiver(@Query("notice_id") int notice_id,
                                                           @Query("head_teacher_only") boolean head_teacher_only);

    /**
     * 新建公告
     */
    @POST("/notice/add.json")
    Flowable<BaseResult> addNotice(@Body MultipartBody body);

    /**
     * GET with no parameters. The confirmation word list is decoded as NoticeCategory.
     */
    @GET("/notice/get_confirm_words_list.json")
    Flowable<BaseResult<NoticeCategory>> getNoticeConfirm();

    /**
     * 上传公告回执
     */
    @POST("/notice/confirm_notice.json")
    Flowable<BaseResult> submitNotice(@Body MultipartBody body);

    /**
     * The path has no leading slash, so it resolves under the base URL's own path.
     * head_teacher_only is written as "true" or "false".
     */
    @POST("notice/sms_result.json")
    Flowable<BaseResult<NoticeSms>> getNoticeSmsReceive(@Query("notice_id") int notice_id,
                                                        @Query("head_teacher_only") boolean head_teacher_only);

    /**
     * Reminds people who have not confirmed a notice. person_type and role are free strings sent
     * as given and dropped when null.
     */
    @POST("/notice/remind_not_confirm.json")
    Flowable<BaseResult> sendTeacherParentNotice(@Query("notice_id") int notice_id,
                                                 @Query("person_type") String person_type,
                                                 @Query("role") String role);

    /**
     * 公告辅助
     */
    @POST("/notice/helper_roger.json")
    Flowable<BaseResult> assistNotice(@Query("notice_id") int notice_id);

    /**
     * 公告删除
     */
    @POST("/notice/delete.json")
    Flowable<BaseResult> deleteNotice(@Query("notice_id") int notice_id);

    /**
     * 公告详情
     */
    @POST("/notice/detail.json")
    Flowable<BaseResult<NoticeList.DataListBean>> getTeacherNoticeDetail(@Query("notice_id") int notice_id,
                                                                         @Query("head_teacher_help") boolean head_teacher_help);

    /**
     * 学生通知列表
     */
    @POST("/parent_notice/get_list.json")
    Flowable<BaseResult<ParentNotice>> listParentNotice(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 学生公告接收人
     */
    @POST("/parent_notice/sms_result.json")
    Flowable<BaseResult<ParentNoticeReceive>> parentNoticeReceive(@Query("notice_id") int notice_id,
                                                                  @Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 获取审批人选择配置
     */
    @POST("/authority/get_common_select_auditor_config.json")
    Flowable<BaseResult<AuthorityConfig>> requestAuthorityConfig(@Query("service") String service);

    /**
     * 清除模块缓存
     */
    @POST("/client_cache/update")
    Flowable<BaseResult> requestCache();

    /**
     * The path has no leading slash, so it resolves relative to the base URL path. The payload is
     * a JSON array decoded as List of NoticeWx.
     */
    @POST("teacher_notice/wx_result.json")
    Flowable<BaseResult<List<NoticeWx>>> requestNoticeReceiveByWx(@Query("notice_id") int notice_id);

    /**
     * 分组管理，type 为 parent_notice 或 teacher_notice
     */
    @GET("/parent_notice/group_index.json")
    Flowable<BaseResult<List<GroupManage>>> getGroupManageParent();

    /**
     * Teacher counterpart of getGroupManageParent. The same GroupManage list type comes from
     * teacher_notice instead of parent_notice.
     */
    @GET("/teacher_notice/group_index.json")
    Flowable<BaseResult<List<GroupManage>>> getGroupManageTeacher();

    /**
     * The type string is placed into the first path segment and URL-encoded, so passing
     * "teacher_notice" with group_id 5 requests "/teacher_notice/group_detail.json?group_id=5". A
     * value containing "/" would be encoded as %2F rather than split into segments.
     */
    @GET("/{type}/group_detail.json")
    Flowable<BaseResult<GroupManagePeople>> getGroupDetail(@Path("type") String type, @Query("group_id") int group_id);

    /**
     * Uses the same {type} path substitution as getGroupDetail to choose which notice module's
     * group is deleted.
     */
    @POST("/{type}/delete_group.json")
    Flowable<BaseResult> deleteGroup(@Path("type") String type, @Query("group_id") int group_id);

    /**
     * Renames a group by posting to import_group with group_id and group_name in the query string.
     * The {type} segment picks the module in the same way as getGroupDetail.
     */
    @POST("/{type}/import_group.json")
    Flowable<BaseResult> resetGroupName(@Path("type") String type, @Query("group_id") int group_id,
                                        @Query("group_name") String group_name);

    /**
     * Posts to parent_notice/import_group with whatever entries the map holds. Each value is
     * turned into query text with its toString, and a null value makes Retrofit throw.
     */
    @POST("/parent_notice/import_group.json")
    Flowable<BaseResult> addGroupParentPeople(@QueryMap Map<String, Object> map);

    /**
     * Teacher counterpart of addGroupParentPeople, with the same map rules, posting to
     * teacher_notice/import_group.
     */
    @POST("/teacher_notice/import_group.json")
    Flowable<BaseResult> addGroupTeacherPeople(@QueryMap Map<String, Object> map);

    /**
     * 班级通知列表展示
     */
    @POST("/class_notice/get_list.json")
    Flowable<BaseResult<ClassNoticeList>> classNoticeList(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * Returns the SMS delivery status for a class notice as ClassNoticeReceive.
     */
    @POST("/class_notice/sms_status.json")
    Flowable<BaseResult<ClassNoticeReceive>> classNoticeReceive(@Query("notice_id") int notice_id);

    /**
     * Detail for one class notice, decoded as ClassNoticeList.NoticeListBean, the list item type,
     * so the list model can be reused.
     */
    @POST("/class_notice/detail.json")
    Flowable<BaseResult<ClassNoticeList.NoticeListBean>> getClassNoticeDetails(@Query("notice_id") int notice_id);

    /**
     * 获取可选班级学生
     */
    @POST("/class_notice/get_class_for_select.json")
    Flowable<BaseResult<ClassNoticeStudent>> studentList();

    /**
     * 新建班级通知
     */
    @POST("/class_notice/add.json")
    Flowable<BaseResult<ClassNoticeNew>> newClassNotice(@Body RequestBody body);

    /**
     * 新建家长通知
     */
    @POST("/parent_notice/add.json")
    Flowable<BaseResult<ClassNoticeNew>> newParentNotice(@Body RequestBody body);

    /**
     * 家长通知详情
     */
    @POST("/parent_notice/detail.json")
    Flowable<BaseResult<ParentNotice.NoticeListBean>> getParentNoticeDetail(@Query("notice_id") int notice_id);

    /**
     * 通讯录获取老师
     */
    @POST("/teacher/get_school_teacher_list.json")
    Flowable<BaseResult<AddressListTeacher>> getAddressListTeacher(@Query("grouped") String grouped,
                                                                   @Query("ignore_teacher_id") int ignore_teacher_id,
                                                                   @Query("teach_info") String teach_info);

    /**
     * 通讯录获取家长
     */
    @POST("/teacher/get_class_parent_list.json")
    Flowable<BaseResult<AddressListParent>> getAddressListParent();

    /**
     * 记录拨打电话
     */
    @POST("/front_event/phone_call.json")
    Flowable<BaseResult> recordPhoneCall(@Query("to_person_type") String to_person_type, @Query("to_person_id") int to_person_id);

    /**
     * 获取相册列表
     */
    @POST("/class_zone/get_album_list.json")
    Flowable<BaseResult<Album>> requestAlbum(@Query("class_id") int class_id);

    /**
     * 创建相册
     */
    @POST("/class_zone/add_album.json")
    Flowable<BaseResult<NewAlbum>> newAlbum(@Query("name") String name, @Query("class_id") int class_id);

    /**
     * 发布动态
     */
    @POST("/class_zone/add_message.json")
    Flowable<BaseResult<EditorAlbumFace>> initiateDynamic(@Body MultipartBody body);

    /**
     * 相册图片
     */
    @POST("/class_zone/get_album_images.json")
    Flowable<BaseResult<AlbumDetail>> requestAlbumDetail(@Query("album_id") int album_id, @Query("page_index") int page_index,
                                                         @Query("page_size") int page_size, @Query("date_grouped") String date_grouped);

    /**
     * 编辑相册
     */
    @POST("/class_zone/edit_album.json")
    Flowable<BaseResult<EditorAlbum>> editorAlbum(@Query("album_id") int album_id, @Query("name") String name,
                                                  @Query("description") String description, @Query("face_image_id") String face_image_id);

    /**
     * 编辑相册头像
     */
    @POST("/class_zone/edit_album.json")
    Flowable<BaseResult<EditorAlbum>> editorAlbum(@Query("album_id") int album_id, @Query("name") String name,
                                                  @Query("description") String description, @Body MultipartBody body);

    /**
     * 上传图片
     */
    @POST("/class_zone/add_message.json")
    Flowable<BaseResult<EditorAlbumFace>> uploadDynamicPhoto(@Body MultipartBody body);

    /**
     * 相册删除
     */
    @POST("/class_zone/delete_album.json")
    Flowable<BaseResult> deleteAlbum(@Query("album_id") int album_id);

    /**
     * 删除相册图片
     */
    @POST("/class_zone/delete_images.json")
    Flowable<BaseResult<EditorAlbumUrl>> deleteAlbumPhoto(@Body RequestBody body);

    /**
     * 动态圈
     */
    @POST("/class_zone/message_list.json")
    Flowable<BaseResult<DynamicList>> getZone(@Query("class_id") int class_id, @Query("count") int count,
                                              @Query("previous") String previous, @Query("time_line") String time_line);

    /**
     * 动态圈
     */
    @POST("/class_zone/message_list.json")
    Flowable<BaseResult<DynamicList>> getZone(@Query("class_id") int class_id, @Query("count") int count);

    /**
     * 动态圈
     */
    @POST("/class_zone/message_list.json")
    Flowable<BaseResult<DynamicList>> getZone(@Query("class_id") int class_id, @Query("latest") String latest,
                                              @Query("time_line") String time_line);

    /**
     * 评论
     */
    @POST("/class_zone/comment.json")
    Flowable<BaseResult<Comment>> comment(@Query("message_id") int message_id, @Query("content") String content);

    /**
     * 评论
     */
    @POST("/class_zone/comment.json")
    Flowable<BaseResult<Comment>> comment(@Query("message_id") int message_id, @Query("content") String content,
                                          @Query("parent_comment_id") int parent_comment_id, @Query("comment_to") String comment_to,
                                          @Query("comment_to_type") String comment_to_type);

    /**
     * 点赞
     */
    @POST("/class_zone/like.json")
    Flowable<BaseResult<PraiseId>> praise(@Query("message_id") int message_id, @Query("status") String status);

    /**
     * 删除评论
     */
    @POST("/class_zone/delete_comment.json")
    Flowable<BaseResult> deleteComment(@Query("comment_id") int comment_id);

    /**
     * 删除动态
     */
    @POST("/class_zone/delete_message.json")
    Flowable<BaseResult> delDynamic(@Query("message_id") int message_id);

    /**
     * 全部评论通过
     */
    @POST("/class_zone/pass_all_comment.json")
    Flowable<BaseResult> showAllComments();

    /**
     * 班主任待审核动态列表
     */
    @POST("/class_zone/head_teacher_message_deal_list.json")
    Flowable<BaseResult<DynamicAuditList>> getDynamicAudit(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 班主任待审核动态数量
     */
    @POST("/class_zone/head_teacher_message_deal_list.json")
    Flowable<BaseResult<Count>> getDynamicAuditCount(@Query("get_count") String get_count);

    /**
     * 审核动态圈
     */
    @POST("/class_zone/audit.json")
    Flowable<BaseResult> auditDynamic(@Query("message_id") int message_id, @Query("status") int status,
                                      @Query("invalid_reason") String invalid_reason);

    /**
     * 评论審核通过
     */
    @POST("/class_zone/pass_comment.json")
    Flowable<BaseResult> passComment(@Query("comment_id") String comment_id);

    /**
     * 驳回评论
     */
    @POST("/class_zone/reject_comment.json")
    Flowable<BaseResult> rejectComment(@Query("comment_id") String comment_id, @Query("reason") String reason);

    /**
     * 待审核评论
     */
    @GET("/class_zone/get_not_audit_comments.json")
    Flowable<BaseResult<CommentsApproval>> getCommentsApproval(@Query("page") int page, @Query("page_size") int page_size);

    /**
     * Parameterless GET that decodes the number of comments awaiting audit into
     * CommentsAuditCount.
     */
    @GET("/class_zone/get_audit_num.json")
    Flowable<BaseResult<CommentsAuditCount>> getCommentsAuditCount();

    /**
     * 投诉动态
     */
    @POST("/class_zone/complain.json")
    Flowable<BaseResult> complainClassZone(@QueryMap Map<String, String> map);

    /**
     * 班级活力总排名
     */
    @POST("/class_activity/total_ranking.json")
    Flowable<BaseResult<List<Vitality>>> getVitalityRank(@Query("slide") String slide);

    /**
     * 班级月活力数据
     */
    @POST("/class_zone/get_activity_data.json")
    Flowable<BaseResult<MonthVitality>> getMonthVitalityRank(@Query("month") String month);

    /**
     * 排名
     */
    @POST("/class_activity/my_ranking.json")
    Flowable<BaseResult<List<Vitality>>> getVitalityMyRank();

    /**
     * 获取上传历史
     */
    @GET("/cloud_disk/upload_history.json")
    Flowable<BaseResult> getTest();

    /**
     * Creates a folder from a caller-built RequestBody and returns the created folder as
     * CreateFolder.
     */
    @POST("/cloud_disk/create_dict.json")
    Flowable<BaseResult<CreateFolder>> createFolder(@Body RequestBody body);

    /*增加收藏*/
    @POST("/cloud_disk/add_favorites.json")
    Flowable<BaseResult> addCollection(@Body RequestBody body);

    /**
     * Counterpart of addCollection. The caller's body states which items to remove from favorites.
     */
    @POST("/cloud_disk/remove_favorites.json")
    Flowable<BaseResult> deleteCollection(@Body RequestBody body);

    /**
     * Lists favorites as CloudFile, the same model the directory and search endpoints return.
     */
    @GET("/cloud_disk/my_favorites.json")
    Flowable<BaseResult<CloudFile>> favoriteCollection();

    /**
     * Moves one or more files, as described in the caller's body, through the multi_move endpoint.
     */
    @POST("/cloud_disk/multi_move.json")
    Flowable<BaseResult> moveFile(@Body RequestBody body);

    /**
     * No leading slash, so it resolves under the base URL path. It fetches the current advert as
     * Advert.
     */
    @GET("slogan/get_current.json")
    Flowable<BaseResult<Advert>> getAdvert();

    /**
     * Lists the caller's disks or directories as CloudDirectory. The disk ids found there are what
     * getDirFile and getAllFolder take.
     */
    @GET("/cloud_disk/get_my.json")
    Flowable<BaseResult<CloudDirectory>> getCloudDir();

    /**
     * disk_id becomes a path segment after ".json", so id 12 requests
     * "/cloud_disk/get_files.json/12" with no query string.
     */
    @GET("/cloud_disk/get_files.json/{disk_id}")
    Flowable<BaseResult<CloudFile>> getDirFile(@Path("disk_id") int id);

    /**
     * Same path pattern as getDirFile, with the disk id appended after ".json". It returns the
     * folder tree as CloudAllInfo.
     */
    @GET("/cloud_disk/get_disk_dicts.json/{disk_id}")
    Flowable<BaseResult<CloudAllInfo>> getAllFolder(@Path("disk_id") int id);

    /**
     * Deletes a folder through a GET whose dict_id goes into the path. For example, 8 gives
     * "/cloud_disk/delete_dict.json/8".
     */
    @GET("/cloud_disk/delete_dict.json/{dict_id}")
    Flowable<BaseResult> deleteFolder(@Path("dict_id") int dict_id);

    /**
     * Batch delete. The caller's body lists the files to delete.
     */
    @POST("/cloud_disk/multi_delete.json")
    Flowable<BaseResult> deleteFile(@Body RequestBody body);

    /**
     * Shares items as described by the caller's RequestBody and returns a raw BaseResult.
     */
    @POST("/cloud_disk/share.json")
    Flowable<BaseResult> shareTogether(@Body RequestBody body);

    /**
     * Rename for directories. The reply decodes into RenameFileOrDictResult, the same type
     * renameFile uses.
     */
    @POST("/cloud_disk/rename_dict.json")
    Flowable<BaseResult<RenameFileOrDictResult>> renameDict(@Body RequestBody body);

    /**
     * Rename for files, posting to rename_file, with the same result model as renameDict.
     */
    @POST("/cloud_disk/rename_file.json")
    Flowable<BaseResult<RenameFileOrDictResult>> renameFile(@Body RequestBody body);

    /**
     * Both ids go into path segments in order, so dict 3 and file 45 request
     * "/cloud_disk/get_file_labels.json/3/45".
     */
    @GET("/cloud_disk/get_file_labels.json/{dict_id}/{file_id}")
    Flowable<BaseResult<FileLabel>> getFileLabel(@Path("dict_id") int dict_id, @Path("file_id") int file_id);

    /**
     * Search by name. The criteria go in the body, and matches decode as CloudFile.
     */
    @POST("/cloud_disk/search_by_name.json")
    Flowable<BaseResult<CloudFile>> searchFileName(@Body RequestBody body);

    /**
     * Search by label. It has the same body and result shape as searchFileName but posts to
     * search_by_label.
     */
    @POST("/cloud_disk/search_by_label.json")
    Flowable<BaseResult<CloudFile>> searchFileId(@Body RequestBody body);

    /**
     * Sets file labels from the body. getFileLabel reads them back per directory and file.
     */
    @POST("/cloud_disk/set_file_labels.json")
    Flowable<BaseResult> addLabels(@Body RequestBody body);

    /**
     * The Java parameter is named type but is sent as "operation". This GET overload decodes as
     * CloudDownloadLogsSep, while the POST overload below sends a body and decodes as
     * CloudDownloadLogs.
     */
    @GET("/cloud_disk/get_download_result.json")
    Flowable<BaseResult<CloudDownloadLogsSep>> getCloudDownloadLog(@Query("file_id") int file_id, @Query("operation") String type);

    /**
     * Same method name as the GET overload, but a different URL (download_log), method and result
     * type. Overload resolution is by the RequestBody argument.
     */
    @POST("/cloud_disk/download_log.json")
    Flowable<BaseResult<CloudDownloadLogs>> getCloudDownloadLog(@Body RequestBody body);

    /**
     * Calls the same URL and parameters as the GET getCloudDownloadLog, but declares a raw
     * BaseResult, so no payload type is decoded.
     */
    @GET("/cloud_disk/get_download_result.json")
    Flowable<BaseResult> sendNotDownloadSms(@Query("file_id") int file_id, @Query("operation") String type);

    /**
     * 答疑裡的问题列表
     */
    @POST("/answer_quests/quests_pool.json")
    Flowable<BaseResult<OnlineAnswer>> getAllQuestions(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 老师认领的问题列表
     */
    @POST("/answer_quests/teacher_get_list.json")
    Flowable<BaseResult<OnlineAnswer>> getClaimQuestions(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * 认领问题
     */
    @POST("/answer_quests/claim_quest.json")
    Flowable<BaseResult> claimQuestion(@Query("quest_id") int quest_id);

    /**
     * 问题详情
     */
    @POST("/answer_quests/get_detail.json")
    Flowable<BaseResult<Question>> getQuestionAnswer(@Query("quest_id") int quest_id);

    /**
     * Posts an answer with a multipart body so attachments can travel with the text.
     */
    @POST("/answer_quests/add_answer.json")
    Flowable<BaseResult> answerQuestion(@Body MultipartBody body);

    /**
     * 获取资源列表
     */
    @GET("/resource/get_resource_list.json")
    Flowable<BaseResult<ResAssiatant>> getResAssiatantList(@QueryMap Map<String, Object> map);

    /**
     * 获取资源详情
     */
    @GET("/resource/get_resource_detail.json")
    Flowable<BaseResult<ResAssiatanDetail>> getResAssiatantDetail(@Query("resource_info_id") int resource_info_id);

    /**
     * 获取浏览记录
     */
    @GET("/resource/get_histories.json")
    Flowable<BaseResult<ResouresViewHistory>> getResourceViewHistory(@QueryMap Map<String, Object> map);

    /**
     * 删除浏览记录
     */
    @POST("/resource/delete_histories.json")
    Flowable<BaseResult> deleteResourceViewHistory(@Query("history_ids") String history_ids);

    /**
     * 添加浏览记录
     */
    @POST("/resource/add_history.json")
    Flowable<BaseResult> addResourceViewHistory(@Query("file_id") int file_id,
                                                @Query("seconds") long seconds,
                                                @Query("total") long total);

    /**
     * 获取相关年级班级
     */
    @POST("/resource/get_related_class.json")
    Flowable<BaseResult<List<ClassCategory.GradeClassForSelectBean>>> getRelatedClass();

    /**
     * 获取查看反馈
     */
    @GET("/resource/get_sees.json")
    Flowable<BaseResult<List<ViewRecord>>> getViewRecord(@Query("file_id") int file_id);

    /**
     * 获取资源文件夹详情
     */
    @GET("/resource/get_resource_detail.json")
    Flowable<BaseResult<ResourceAssistantDetail>> getResourceAssistantDetail(@Query("resource_info_id") int resource_info_id);

    /**
     * 删除资源
     */
    @POST("/resource/del_resource.json")
    Flowable<BaseResult> deleteResource(@Query("resource_info_id") int resource_info_id);

    /**
     * 删除资源文件
     */
    @POST("/resource/del_file.json")
    Flowable<BaseResult> deleteResFile(@Query("file_id") int file_id);

    /**
     * 获取资源类型
     */
    @GET("/resource/get_types.json")
    Flowable<BaseResult<List<ResType>>> getResType();

    /**
     * 上传资源
     */
    @POST("/resource/add_resource.json")
    Flowable<BaseResult> addReource(@Body MultipartBody body);

    /**
     * 上传资源文件
     */
    @POST("/resource/add_resource_file.json")
    Flowable<BaseResult> uploadResFile(@Body MultipartBody body);

    /**
     * 修改资源文件名
     */
    @POST("/resource/edit_filename.json")
    Flowable<BaseResult> changeResFileName(@Query("file_id") int file_id, @Query("name") String name);

    /**
     * 修改资源
     */
    @POST("/resource/edit_resource.json")
    Flowable<BaseResult> alterReource(@Body MultipartBody body);

    /**
     * 场地管理列表
     */
    @POST("/site_book/get_sites.json")
    Flowable<BaseResult<List<Site>>> getSiteAll();

    /**
     * 老师可预约场地列表
     */
    @POST("/site_book/get_teacher_applied.json")
    Flowable<BaseResult<List<Site>>> getSiteApply();

    /**
     * 管理员审核场地列表
     */
    @POST("/site_book/get_admin_unapproved.json")
    Flowable<BaseResult<List<Site>>> getSiteManager();

    /**
     * 关闭场地
     */
    @POST("/site_book/disable_site.json")
    Flowable<BaseResult> closeSite(@Body RequestBody body);

    /**
     * 开启场地
     */
    @POST("/site_book/enable_site.json")
    Flowable<BaseResult> openSite(@Body RequestBody body);

    /**
     * 老师预约场地详情
     */
    @POST("/site_book/get_reqs_for_teacher.json")
    Flowable<BaseResult<SiteCal>> getSiteCal(@Query("site_id") int site_id);

    /**
     * 管理员审核场地详情
     */
    @POST("/site_book/get_reqs_for_admin.json")
    Flowable<BaseResult<SiteAdminCal>> getSiteAdminCal(@Query("site_id") int site_id);

    /**
     * 同意请求
     */
    @POST("/site_book/agree_req.json")
    Flowable<BaseResult> passSiteApply(@Query("req_id") int req_id, @Query("comment") String comment);

    /**
     * 驳回请求
     */
    @POST("/site_book/refuse_req.json")
    Flowable<BaseResult> rejectSiteApply(@Query("req_id") int req_id, @Query("comment") String comment);

    /**
     * 历史记录场地请求表
     */
    @POST("/site_book/get_relate_reqs.json")
    Flowable<BaseResult<SiteReq>> getSiteHistory(@Query("req_id") int req_id);

    /**
     * 历史记录场地日志表
     */
    @POST("/site_book/get_req_log.json")
    Flowable<BaseResult<List<SiteCal.SiteBookedBean>>> getSiteHistory(@Query("site_id") int site_id,
                                                                      @Query("book_day") String book_day,
                                                                      @Query("timetable_id") int timetable_id);

    /**
     * 预约场地
     */
    @POST("/site_book/add_reqs.json")
    Flowable<BaseResult<List<SiteCal.TeacherReqsBean>>> siteApply(@Body RequestBody body);

    /**
     * 再次预约场地
     */
    @POST("/site_book/add_reqs.json")
    Flowable<BaseResult<List<SiteCal.SiteBookedBean>>> siteAgain(@Body RequestBody body);

    /**
     * 预约场地撤回
     */
    @POST("/site_book/del_req.json")
    Flowable<BaseResult> cancelSiteApply(@Query("req_id") int req_id);

    /**
     * 老师我已申请
     */
    @GET("/site_book/get_my_reqs.json")
    Flowable<BaseResult<SiteMyApplyList>> getSiteMyApply();

    /**
     * 场地预约记录
     */
    @GET("/site_book/get_logs_by_site.json")
    Flowable<BaseResult<SiteRecord>> getSiteRecord(@Query("site_id") int site_id,
                                                   @Query("page") int page,
                                                   @Query("page_size") int page_size);

    /**
     * All three arguments are Strings sent as given and dropped when null. The reply decodes as
     * APKUpdate.
     */
    @POST("/app_update/check_latest_version.json")
    Flowable<BaseResult<APKUpdate>> checkUpdate(@Query("platform") String platform,
                                                @Query("client_type") String client_type,
                                                @Query("version_no") String version_no);

    /**
     * Takes the same three parameters as checkUpdate but posts to version_list and decodes as
     * VersionList.
     */
    @POST("/app_update/version_list.json")
    Flowable<BaseResult<VersionList>> versionList(@Query("platform") String platform,
                                                  @Query("client_type") String client_type,
                                                  @Query("version_no") String version_no);

    /*老师一天的考勤日志*/
    @GET("/teacher_attendance/get_attendance_day.json")
    Flowable<BaseResult<TeacherAttendanceDayRecord>> getTeacherAttendanceDayRecord(@Query("date") String date,
                                                                                   @Query("setting_id") int setting_id);

    /*某个月老师在某个地点的一个月的考勤*/
    @GET("/teacher_attendance/get_attendance_total_by_setting.json")
    Flowable<BaseResult<List<TeacherAttendanceMonthRecord>>> getTeacherAttendanceMonthRecord(@Query("start") String start,
                                                                                             @Query("end") String end,
                                                                                             @Query("setting_id") int setting_id);
    /*老师的考勤地点*/
    @GET("/teacher_attendance/get_settings.json")
    Flowable<BaseResult<List<TeacherLocationAttendanceSetting>>> getTeacherAttdanceSetting();

    /**
     * Month attendance for the date string given. How that date selects the month is up to the
     * server.
     */
    @GET("/teacher_attendance/get_attendances_by_month.json")
    Flowable<BaseResult<LocationAttendanceByMonth>> getAttendancesByMonth(@Query("date") String date);

    /*获取地点考勤的信息*/
    @GET("/teacher_attendance/get_attendance.json")
    Flowable<BaseResult<LocationAttendanceInfo>> getLocationAttendance(@Query("date") String date);

    /*老师签到*/
    @POST("/teacher_attendance/sign_in.json")
    Flowable<BaseResult> teacherLocationSignIn(@QueryMap Map<String, String> map);

    /*老师签退*/
    @POST("/teacher_attendance/sign_off.json")
    Flowable<BaseResult> teacherLocationSignOff(@QueryMap Map<String, String> map);

    /*获取老师的地点考勤的设置*/
    @GET("/teacher_attendance/get_teacher_settings.json")
    Flowable<BaseResult<List<LocationAttendanceMonthReport>>> getLocationAttendanceMonthReport(@Query("start") String start,
                                                                                               @Query("end") String end);

    /**
     * One teacher's attendance for a date, decoded into the same TeacherAttendanceDayRecord model
     * as getTeacherAttendanceDayRecord.
     */
    @GET("/teacher_attendance/get_teacher_attendance.json")
    Flowable<BaseResult<TeacherAttendanceDayRecord>> getLocationAttendanceUserMonthReport(@Query("date") String date,
                                                                                          @Query("teacher_id") int teacher_id);

    /**
     * Posts to ob_sign with the map's entries as query parameters. A null value in the map makes
     * Retrofit throw before any request is sent.
     */
    @POST("/teacher_attendance/ob_sign.json")
    Flowable<BaseResult> schoolLeave(@QueryMap Map<String, String> map);

    //补签
    @POST("/teacher_attendance/attendance_supplement.json")
    Flowable<BaseResult> attendanceSupplement(@Body MultipartBody body);

    //获取老师地点考勤设置
    @GET("/teacher_attendance/get_setting_by_teacher.json")
    Flowable<BaseResult<LocationAttendanceSetting>> getLocationAttendanceSetting();

    //考勤配置
    @GET("/teacher_attendance/get_config.json")
    Flowable<BaseResult<AttendancesConfig>> attendancesConfig();

    //审核补签
    @POST("/teacher_attendance/audit_supplement.json")
    Flowable<BaseResult> auditSupplement(@Query("supplement_id") int id, @Query("is_pass") boolean isPass, @Query("reason") String reason, @Query("status") String status);

    /**
     * Paged by page alone, with no page_size parameter, so the page size is whatever the server
     * uses.
     */
    @GET("/teacher_attendance/get_teacher_supplements.json")
    Flowable<BaseResult<LocationAttendanceMySupplements>> getTeacherSupplements(@Query("page") int page);

    /**
     * Detail for one supplement request, used together with auditSupplement, which takes the same
     * supplement id.
     */
    @GET("/teacher_attendance/get_supplement_detail.json")
    Flowable<BaseResult<LocationAttendanceSupplementDetail>> getSupplementDetail(@Query("supplement_id") int supplement_id);

    //班级某天的刷卡考勤
    @POST("/card_attendance/class_date_pass_data.json")
    Flowable<BaseResult<CardAttendance>> getCardAttendance(@Query("class_id") int class_id, @Query("date") String date);

    //学生某月的刷卡记录
    @POST("/card_attendance/student_month_pass_list.json")
    Flowable<BaseResult<CardAttendancePeople>> getCardAttendance(@Query("stu_id") int stu_id, @Query("month") String month,
                                                                 @Query("role") String role);

    /*管理员获取调换课申请和审批流程*/
    @GET("/course_substitute/get_all_list.json")
    Flowable<BaseResult<ScheduleReplace>> getManagerScheduleReplaceList(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * GET detail for one teacher by numeric id, decoded as TeacherDetailInfo.
     */
    @GET("/teacher/detail.json")
    Flowable<BaseResult<TeacherDetailInfo>> getTeacherDetail(@Query("id") int id);

    /**
     * Sends the edited teacher fields as query parameters from the map, with the same null rule as
     * other QueryMap methods: a null value throws.
     */
    @POST("/teacher/edit.json")
    Flowable<BaseResult> editTeacherInfo(@QueryMap Map<String, String> map);

    //编辑学生信息
    @POST("/student/edit.json")
    Flowable<BaseResult> editStudentInfo(@QueryMap Map<String, String> map);

    //添加老师
    @POST("/teacher/add.json")
    Flowable<BaseResult> addTeacherInfo(@QueryMap Map<String, String> map);

    //添加学生
    @POST("/student/add.json")
    Flowable<BaseResult> addStudentInfo(@QueryMap Map<String, String> map);

    //删除老师
    @POST("/teacher/delete.json")
    Flowable<BaseResult> deleteTeacheInfo(@Query("id") int id);

    //删除学生
    @POST("/student/delete.json")
    Flowable<BaseResult> deleteStudent(@Query("id") String id);

    /**
     * Same URL as getGrades but with no course_count parameter, and decoded as SchoolClass instead
     * of GradeClass.
     */
    @GET("/grade/get_grade_class_list.json")
    Flowable<BaseResult<SchoolClass>> getSchoolClass();

    /**
     * GET on the student list URL that requestStudent and getStuentPeople also use, here with no
     * parameters and decoded as SchoolStudent.
     */
    @GET("/student/get_student_list.json")
    Flowable<BaseResult<SchoolStudent>> getSchoolPeople();

    //按日期获取全校请假学生
    @GET("/stu_leave/get_leave_data_by_date.json")
    Flowable<BaseResult<LeaveDataList>> getSchoolStuLeave(@QueryMap Map<String, String> map);

    /**
     * Paged list of the teacher's own schedule entries, decoded as MineSchedule.
     */
    @POST("/teacher_schedule/get_list.json")
    Flowable<BaseResult<MineSchedule>> getMineAgenda(@Query("page_index") int page_index,
                                                     @Query("page_size") int page_size);

    //添加日程
    @POST("/teacher_schedule/add.json")
    Flowable<BaseResult<ScheduleAdd>> addSchedule(@Body MultipartBody body);

    /**
     * Edits a schedule entry from a multipart body and returns a raw BaseResult, while addSchedule
     * returns ScheduleAdd.
     */
    @POST("/teacher_schedule/edit.json")
    Flowable<BaseResult> editorSchedule(@Body MultipartBody body);

    /**
     * Deletes a schedule entry by id in the query string. The overload below posts to the same URL
     * with a body instead.
     */
    @POST("/teacher_schedule/delete.json")
    Flowable<BaseResult> deleteSchedule(@Query("schedule_id") int schedule_id);

    /**
     * Body overload of deleteSchedule, for callers that describe what to delete in a RequestBody
     * rather than as a single schedule_id.
     */
    @POST("/teacher_schedule/delete.json")
    Flowable<BaseResult> deleteSchedule(@Body RequestBody body);

    // 我的班级
    @POST("/app_homepage/course_teacher_class_page.json")
    Flowable<BaseResult<TeacherClass>> getTeacherClassList(@Query("class_id") int class_id);

    // 班级花名册
    @POST("/app_homepage/class_roster.json")
    Flowable<BaseResult<MineClass>> getMineClassList(@Query("class_id") int class_id);

    /**
     * course_count is a String flag and is dropped when null. The reply decodes as GradeClass,
     * unlike getSchoolClass on the same URL.
     */
    @GET("/grade/get_grade_class_list.json")
    Flowable<BaseResult<GradeClass>> getGrades(@Query("course_count") String course_count);

    /**
     * Student detail by numeric id, decoded as StudentInfoBean.
     */
    @GET("/student/detail.json")
    Flowable<BaseResult<StudentInfoBean>> getStudentInfo(@Query("id") int id);

    /**
     * Repair verification, with its fields packed into a multipart body.
     */
    @POST("/repair/verify.json")
    Flowable<BaseResult> verifyRepair(@Body MultipartBody body);

    /**
     * Returns the teacher's subjects as a JSON array decoded into List of Subject.
     */
    @POST("/new_homework/get_subject.json")
    Flowable<BaseResult<List<Subject>>> getTeacherSubjects();

    /**
     * Current homework for a class, decoded as WorkHeadTeacher.
     */
    @POST("/homework/class_current.json")
    Flowable<BaseResult<WorkHeadTeacher>> getWorkHeadTeacher(@Query("class_id") int class_id);

    /**
     * Same URL, parameter and result type as getWorkHeadTeacher, so the two methods send identical
     * requests.
     */
    @POST("/homework/class_current.json")
    Flowable<BaseResult<WorkHeadTeacher>> getClassHomework(@Query("class_id") int class_id);

    /**
     * stu_ids is a single String sent as it is, so any joining of several student ids has to be
     * done by the caller.
     */
    @POST("/new_homework/remind.json")
    Flowable<BaseResult> urgeHomework(@Query("stu_ids") String stu_ids, @Query("homework_id") int homework_id);

    // 老师作业评价
    @POST("/new_homework/teacher_eval.json")
    Flowable<BaseResult> teacherWorkRemark(@Body MultipartBody bodys);

    // 新增作业
    @POST("/new_homework/add.json")
    Flowable<BaseResult> addWork(@Body MultipartBody bodys);

    // 编辑作业
    @POST("/new_homework/edit.json")
    Flowable<BaseResult> editWork(@Body MultipartBody bodys);

    /**
     * Teacher-side homework detail, decoded as HomeworkSubmit.
     */
    @POST("/new_homework/teacher_get_detail.json")
    Flowable<BaseResult<HomeworkSubmit>> getHomeworkSubmit(@Query("homework_id") int homework_id);

    /**
     * The payload is a JSON object whose keys decode into Integer and whose values decode into
     * String, giving a map of classes for the chosen subject.
     */
    @POST("/new_homework/get_class.json")
    Flowable<BaseResult<Map<Integer, String>>> getSubjectClass(@Query("subject_id") int subject_id);

    /**
     * One student's submission for one homework, selected by homework_id and stu_id together.
     */
    @POST("/new_homework/get_stu_submit_detail.json")
    Flowable<BaseResult<HomeworkStuSubmitDetail>> getStuSubmitDetail(@Query("homework_id") int homework_id,
                                                                     @Query("stu_id") int stu_id);

    // 删除作业
    @POST("/new_homework/delete.json")
    Flowable<BaseResult> deleteHomework(@Query("homework_id") int homework_id);

    /**
     * Paged homework list filtered by class_id. slide is a String and is dropped when null.
     */
    @POST("/new_homework/teacher_get_list.json")
    Flowable<BaseResult<HomeworkReadOver>> getHomework(@Query("page_index") int page_index,
                                                       @Query("page_size") int page_size,
                                                       @Query("slide") String slide,
                                                       @Query("class_id") int class_id);

    // 获取老师的可替换人选
    @POST("/course/get_substitution_available_teacher_list.json")
    Flowable<BaseResult<ReplaceListTeacher>> getListTeacher(@Body RequestBody body);

    // 发起老师调课
    @POST("/course_substitute/admin_add.json")
    Flowable<BaseResult> appointScheduleReplace(@Body RequestBody body);

    //管理员取消老师调课
    @POST("/course_substitute/delete.json")
    Flowable<BaseResult> repealScheduleReplace(@Query("substitution_id") int substitution_id);

    // 我的申请
    @POST("/course_substitute/my.json")
    Flowable<BaseResult<ScheduleReplace>> getScheduleReplaceList(@Query("page_index") int page_index,
                                                                 @Query("page_size") int page_size);

    /*老师收到的通知*/
    @POST("/teacher_notice/my.json")
    Flowable<BaseResult<TeacherReceiveNotice>> teacherNoticeList(@Query("page_index") int page_index,
                                                                 @Query("page_size") int page_size,
                                                                 @Query("title") String title,
                                                                 @Query("notice_type_id") String notice_type_id,
                                                                 @Query("attachment") String attachment,
                                                                 @Query("start_time") String start_time,
                                                                 @Query("end_time") String end_time);

    /**
     * number, asset_id and to_id are ints sent as decimal text. number is the quantity handed over
     * to the teacher identified by to_id.
     */
    @POST("/new_asset/transfer_asset.json")
    Flowable<BaseResult> handOverTo(@Query("number") int number, @Query("asset_id") int asset_id, @Query("to_id") int to_id);

    /*撤回资产领用申请*/
    @POST("/asset/delete_apply.json")
    Flowable<BaseResult> undoThingsClaim(@Query("apply_id") int apply_id);

    /*取消移交*/
    @POST("/new_asset/cancel_accept_asset.json")
    Flowable<BaseResult> cancelHandOver(@Query("history_id") int history_id);

    /*拒绝接受资产*/
    @POST("/new_asset/refuse_accept_asset.json")
    Flowable<BaseResult> rejectSupplies(@Query("history_id") int history_id, @Query("refuse_reason") String refuse_reason);

    /*接受资产*/
    @POST("/new_asset/accept_asset.json")
    Flowable<BaseResult> receiveSupplies(@Query("history_id") int history_id);

    /*老师领用的教具*/
    @GET("/new_asset/get_teacher_assets.json")
    Flowable<BaseResult<SuppliesUse>> getSuppliesUse(@Query("page") int page, @Query("page_size") int page_size);

    /*老师移交的教具*/
    @GET("/new_asset/get_teacher_handover.json")
    Flowable<BaseResult<SuppliesUsed>> getSuppliesUsed(@Query("page") int page, @Query("page_size") int page_size);

    /*我的教具详情*/
    @GET("/new_asset/get_teacher_asset_detail.json")
    Flowable<BaseResult<SuppliesDetail>> getTeacherSupplies(@Query("asset_id") int asset_id);

    /*获取流程审批设置*/
    @GET("/custom_procedure/get_list.json")
    Flowable<BaseResult<FlowList>> getCustomeFlowType(@Query("operation") String operation);

    /*新增流程审批申请*/
    @POST("/custom_procedure/apply.json")
    Flowable<BaseResult> procedureApply(@Body MultipartBody body);

    /**
     * Edits a procedure definition from a RequestBody.
     */
    @POST("/custom_procedure/edit.json")
    Flowable<BaseResult> editCustomeFlow(@Body RequestBody body);

    /**
     * The Java parameter is named Procedure_Id, but the query key sent is procedure_id.
     */
    @POST("/custom_procedure/delete.json")
    Flowable<BaseResult> deleteCustomeType(@Query("procedure_id") int Procedure_Id);

    /**
     * Creates a procedure definition from a caller-built RequestBody.
     */
    @POST("/custom_procedure/add.json")
    Flowable<BaseResult> newCustomeFlow(@Body RequestBody body);

    /*获取学生选择数据*/
    @POST("/authority/get_student_select_data.json")
    Flowable<BaseResult<ClassCategory>> requestClassCategory(@Query("service") String operation);

    /**
     * Same URL as requestClassCategory but with no service parameter, decoded as ParentClass
     * instead of ClassCategory.
     */
    @POST("/authority/get_student_select_data.json")
    Flowable<BaseResult<ParentClass>> getParentGroup();

    /*查看明细获取详情*/
    @POST("/custom_procedure/detail.json")
    Flowable<BaseResult<CustomFlowDetail>> getCustomFlowDetail(@Query("procedure_id") int procedure_id);

    /*通过记录id获取流程审批详情*/
    @GET("/custom_procedure/apply_detail.json")
    Flowable<BaseResult<ProcedureApplyDetail>> getProcedureApplyDetail(@Query("apply_id") int apply_id);

    /*查看记录详情*/
    @GET("/custom_procedure/detail.json")
    Flowable<BaseResult<CustomFlowApproveDetail>> getCustomFlowApproveDetail(@Query("procedure_id") int procedure_id);

    /*我的流程审批申请*/
    @POST("/custom_procedure/my_apply.json")
    Flowable<BaseResult<CustomFlowList>> getMyCustomFlowList(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /*删除一条申请*/
    @POST("/custom_procedure/delete_apply.json")
    Flowable<BaseResult> deleteCustomFlowApply(@Query("apply_id") int apply_id);

    /*流程申请历史*/
    @POST("/custom_procedure/apply_history.json")
    Flowable<BaseResult<CustomFlowList>> getCustomeFlowRecord(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /*查询所有需要我处理的申请*/
    @GET("/custom_procedure/deal_list.json")
    Flowable<BaseResult<ThingsHistory>> getProcedeureNeedMyDeal(@QueryMap Map<String, Object> map);

    /*查询所有需要处理的个数*/
    @POST("/custom_procedure/deal_list.json")
    Flowable<BaseResult<Count>> getAdminFlowCount(@Query("get_count") String operation);

    /*审批流程*/
    @POST("/custom_procedure/audit.json")
    Flowable<BaseResult> auditCustomFlowAppLy(@Query("apply_id") int apply_id,
                                              @Query("status") int status,
                                              @Query("reply_content") String reply_content,
                                              @Query("next_step_auditor_ids") String next_step_auditor_ids);

    /*自定义表单*/
    @POST("/custom_form/add.json")
    Flowable<BaseResult<FormApplyResult>> submitForm(@Body RequestBody body);

    /**
     * Paged list of forms, decoded as FormAdmin.
     */
    @POST("/custom_form/get_list.json")
    Flowable<BaseResult<FormAdmin>> getFormAdmin(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * Form detail by form_id, decoded as FormAdminDetail.
     */
    @POST("/custom_form/detail.json")
    Flowable<BaseResult<FormAdminDetail>> getFormAdminDetail(@Query("form_id") int form_id);

    /**
     * Deletes a form by form_id.
     */
    @POST("/custom_form/delete.json")
    Flowable<BaseResult> deleteForm(@Query("form_id") int form_id);

    /**
     * Paged list of the caller's own forms, decoded as Form.
     */
    @POST("/custom_form/my.json")
    Flowable<BaseResult<Form>> getFormList(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * Detail of one of the caller's forms, through my_detail, decoded as FormDetail.
     */
    @POST("/custom_form/my_detail.json")
    Flowable<BaseResult<FormDetail>> getFormDetails(@Query("form_id") int form_id);

    /**
     * Submits a reply from a RequestBody. formEditor sends the same kind of body to edit_reply.
     */
    @POST("/custom_form/reply.json")
    Flowable<BaseResult> formReply(@Body RequestBody body);

    /**
     * Edits an existing reply, taking the same RequestBody shape as formReply.
     */
    @POST("/custom_form/edit_reply.json")
    Flowable<BaseResult> formEditor(@Body RequestBody body);

    /**
     * List of replies for a form, decoded as FormReply.
     */
    @POST("/custom_form/reply_list.json")
    Flowable<BaseResult<FormReply>> getFormReply(@Query("form_id") int form_id);

    /**
     * Values of one submission, identified by commit_id, which formAudit and formConfirm also
     * take.
     */
    @POST("/custom_form/reply_detail.json")
    Flowable<BaseResult<FormValue>> getFormValue(@Query("commit_id") int commit_id);

    /**
     * Audits a submission. status is an int, and auditor_reply is omitted when null.
     */
    @POST("/custom_form/audit.json")
    Flowable<BaseResult> formAudit(@Query("commit_id") int commit_id, @Query("status") int status,
                                   @Query("auditor_reply") String auditor_reply);

    /**
     * Confirms a submission by commit_id.
     */
    @POST("/custom_form/confirm.json")
    Flowable<BaseResult> formConfirm(@Query("commit_id") int commit_id);

    /*资产领用部分*/
    /*获取物品采购列表*/
    @POST("/purchase_apply/get_list.json")
    Flowable<BaseResult<ThingsHistory>> getThingsHistoryApplyList(@Query("page_index") int page_index);

    /*领用审批列表*/
    @POST("/asset/deal_list.json")
    Flowable<BaseResult<ThingsHistory>> getThingsApproveList(@Query("page_index") int page_index, @Query("page_size") int page_size, @Query("keyword") String keyword);

    /*采购确认的审批流程*/
    @POST("/purchase_apply/deal_list.json")
    Flowable<BaseResult<ThingsHistory>> getThingsApplyApproveList(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /*采购处理历史*/
    @POST("/purchase_apply/deal_list.json")
    Flowable<BaseResult<ThingsHistory>> getThingsHistoryApplyHandleList(@Query("page_index") int page_index, @Query("history") String history);

    /*获取详情*/
    @GET("/purchase_apply/detail.json")
    Flowable<BaseResult<ThingsApplyDetail>> getThingsApplyDetail(@Query("apply_id") int apply_id);

    /*获取入库列表*/
    @POST("/asset/item_list.json")
    Flowable<BaseResult<ThingsEntryList>> getThingsEntryList(@Query("page_index") int page_index, @Query("page_size") int page_size,
                                                             @QueryMap Map<String, String> map);

    /*删除一个物品采购申请*/
    @POST("/purchase_apply/delete.json")
    Flowable<BaseResult> deleteThingsApply(@Query("apply_id") int apply_id);

    /*采购确认的审批*/
    @POST("/purchase_apply/audit.json")
    Flowable<BaseResult> auditThingsApply(@Query("apply_id") int apply_id, @Query("status") int status, @Query("reply_content") String reply_content);

    /*采购待处理数量*/
    @POST("/purchase_apply/deal_list.json")
    Flowable<BaseResult<Count>> getHandleThingsApplyCount(@QueryMap Map<String, String> map);

    /*领用待处理数量*/
    @POST("/asset/deal_list.json")
    Flowable<BaseResult<Count>> getHandleThingsCount(@QueryMap Map<String, String> map);

    /*入库历史列表*/
    @POST("/asset/store_list.json")
    Flowable<BaseResult<ThingsHistory>> getThingsHistoryEntryList(@Query("page_index") int page_index, @QueryMap Map<String, String> map);

    /*我的采购申请*/
    @GET("/purchase_apply/my.json")
    Flowable<BaseResult<ThingsClaim>> getMineThingsApplyList();

    /*入库部分*/
    /*获取入库历史详情*/
    @GET("/asset/store_detail.json")
    Flowable<BaseResult<ThingsInputHistory>> getThingsInputHistory(@Query("store_id") int store_id);

    /*获取入库详情*/
    @GET("/asset/item_detail.json")
    Flowable<BaseResult<ThingsDetail>> getThingsDetail(@Query("item_id") int item_id);

    /*编辑入库*/
    @POST("/asset/edit_item.json")
    Flowable<BaseResult> thingsEditor(@Body MultipartBody body);

    /*新增物品*/
    @POST("/asset/add_item.json")
    Flowable<BaseResult> thingsNew(@Body MultipartBody body);

    /*删除物品*/
    @POST("/asset/delete_item.json")
    Flowable<BaseResult> deleteThings(@Query("item_id") int item_id);

    /*获取字段*/
    @GET("/asset/get_fields.json")
    Flowable<BaseResult<AssetFields>> getAssetField();

    /*获取部门选择数据*/
    @GET("/authority/get_dept_select_data.json")
    Flowable<BaseResult<ThingsClass>> getThingsClass();

    /*领用申请历史*/
    @POST("/asset/apply_history.json")
    Flowable<BaseResult<ThingsHistory>> getThingsHistoryClaimList(@Query("page_index") int page_index, @Query("keyword") String keyword);

    /*领用处理历史*/
    @POST("/asset/deal_list.json")
    Flowable<BaseResult<ThingsHistory>> getThingsHistoryHandleList(@Query("page_index") int page_index, @Query("history") String history,
                                                                   @Query("keyword") String keyword);

    /*我的资产领用*/
    @GET("/asset/my_apply.json")
    Flowable<BaseResult<ThingsClaim>> getMineThingsClaimList(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * Detail of one claim application, decoded as ThingsClaimDetail.
     */
    @GET("/asset/apply_detail.json")
    Flowable<BaseResult<ThingsClaimDetail>> getThingsClaimDetail(@Query("apply_id") int apply_id);

    /*获取仓库列表*/
    @GET("/asset/get_depot_list.json")
    Flowable<BaseResult<ThingsEntryOrgList>> getThingsEntryOrgList(@Query("operation") String operation);

    /*新增采购申请*/
    @POST("/purchase_apply/add.json")
    Flowable<BaseResult> thingsApply(@Body MultipartBody body);

    /*批量领取资产*/
    @POST("/asset/batch_apply.json")
    Flowable<BaseResult> thingsBatchClaim(@Body RequestBody body);

    /*申请领用资产*/
    @POST("/asset/apply.json")
    Flowable<BaseResult> thingsClaim(@QueryMap Map<String, String> map);

    /*批量审批资产*/
    @POST("/asset/batch_audit.json")
    Flowable<BaseResult> auditThingsBatchClaim(@Body RequestBody body);

    /*获取采购审批人员*/
    @GET("/purchase_apply/get_deal_person.json")
    Flowable<BaseResult<RepairApplyObj>> requestClaimRole();

    /*物品入库*/
    @POST("/asset/store.json")
    Flowable<BaseResult> addThingsStore(@Query("item_id") int item_id, @Query("number") String number, @Query("remark") String remark);

    /*审批申请的资产*/
    @POST("/asset/audit.json")
    Flowable<BaseResult> auditThingsClaim(@Query("apply_id") int apply_id, @Query("status") int status, @Query("reply_content") String reply_content);

    /*管理员删除领用申请*/
    @POST("/asset/admin_delete_apply.json")
    Flowable<BaseResult> deleteThingsClaim(@Query("apply_id") int apply_id);

    /*获取调课冲突*/
    @POST("/course_exchange/conflict.json")
    Flowable<BaseResult<List<Integer>>> getConflict(@Query("class_id") int class_id,
                                                     @Query("date") String date,
                                                     @Query("timetable_id") int timetable_id);

    /**
     * Loads the evaluation configuration and items with no parameters, decoded as
     * EvaluateCategory.
     */
    @POST("/process_evaluate/get_config_and_items.json")
    Flowable<BaseResult<EvaluateCategory>> getEvaluateCatetory();

    /**
     * stu_id_list is typed int here, so one number is sent under that key, and the payload still
     * decodes as a List of EvaluationScore.
     */
    @POST("/process_evaluate/get_stats_by_stus.json")
    Flowable<BaseResult<List<EvaluationScore>>> getEvaluationScore(@Query("stu_id_list") int stu_id_list);

    /**
     * Same URL as the single-argument overload, with term_id added to the query string.
     */
    @POST("/process_evaluate/get_stats_by_stus.json")
    Flowable<BaseResult<List<EvaluationScore>>> getEvaluationScore(@Query("stu_id_list") int stu_id_list,
                     @Query("term_id") int term_id);

    /**
     * Term score stats for one student and term, decoded as EvaluationScoreTwo.
     */
    @GET("/process_evaluate/get_stu_term_score_stats.json")
    Flowable<BaseResult<EvaluationScoreTwo>> getTotalScoreByTypeTwo(@Query("stu_id") int stu_id, @Query("term_id") int term_id);

    /**
     * Submits feedback as a multipart body.
     */
    @POST("/proposal/add.json")
    Flowable<BaseResult> submitFeedback(@Body MultipartBody body);

    /**
     * GET with the id appended after ".json", so 7 requests
     * "/process_evaluate/send_notice.json/7".
     */
    @GET("/process_evaluate/send_notice.json/{id}")
    Flowable<BaseResult> sendEvaluateNotice(@Path("id") int id);

    /**
     * Adds evaluations from a multipart body.
     */
    @POST("/process_evaluate/evaluates.json")
    Flowable<BaseResult> addEvaluation(@Body MultipartBody body);

    /**
     * Deletes through a GET with the id in the path segment after ".json".
     */
    @GET("/process_evaluate/delete.json/{id}")
    Flowable<BaseResult> deleteEva(@Path("id") int id);

    /**
     * Combines a path id with a multipart body: id 9 posts the parts to
     * "/process_evaluate/edit.json/9".
     */
    @POST("/process_evaluate/edit.json/{id}")
    Flowable<BaseResult> editorEva(@Path("id") int id, @Body MultipartBody body);

    /**
     * Term list for selection, decoded as EvaluateTerm.
     */
    @GET("/term/get_list_for_select.json")
    Flowable<BaseResult<EvaluateTerm>> getTermData();

    /**
     * Current term, decoded as CurrentTerm, with no parameters.
     */
    @GET("/term/get_current.json")
    Flowable<BaseResult<CurrentTerm>> getCurrentTerm();

    /**
     * New-evaluation count for a class, decoded as EvaluateNumber.
     */
    @GET("/process_evaluate/get_new_eval_count.json")
    Flowable<BaseResult<EvaluateNumber>> getEvaluateNumber(@Query("class_id") int class_id);

    /**
     * Class evaluation overview for a date range. Both dates are Strings and dropped when null.
     */
    @GET("/process_evaluate/get_class_stats.json")
    Flowable<BaseResult<List<ProcessEvaluationOverview>>> getProcessEvaluationOverview(@Query("class_id") int class_id,
                                   @Query("start_date") String start_date,
                                   @Query("end_date") String end_date);

    /**
     * Same URL and the same id, status and content parameters as approve, so the two methods send
     * identical requests.
     */
    @POST("/stu_leave/approve.json")
    Flowable<BaseResult> audioApprove(@Query("id") int id, @Query("status") int status, @Query("content") String content);

    /**
     * Paged evaluations by the teacher, decoded as TeacherEvaluate.
     */
    @GET("/process_evaluate/get_paged_list_by_teacher.json")
    Flowable<BaseResult<TeacherEvaluate>> getTeacherEvaluate(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * Paged evaluations for one student within one term, decoded as StudentEvaluate.
     */
    @POST("/process_evaluate/get_paged_list_by_stu.json")
    Flowable<BaseResult<StudentEvaluate>> getStudentEvaluate(@Query("stu_id") int stu_id, @Query("term_id") int term_id, @Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * GET on the student list URL with class_grouped, decoded as GroupStuent. A null class_grouped
     * is dropped.
     */
    @GET("/student/get_student_list.json")
    Flowable<BaseResult<GroupStuent>> getStuentPeople(@Query("class_grouped") String class_grouped);

    /**
     * Students for an elective task and class, decoded as Student.
     */
    @POST("/elective/get_student_list.json")
    Flowable<BaseResult<Student>> getStudentCourse(@Query("task_id") int task_id, @Query("class_id") int class_id);

    /**
     * School subjects as a JSON array decoded into a List of SubjectCategory.
     */
    @GET("/subject/get_subjects.json")
    Flowable<BaseResult<List<SubjectCategory>>> getSchoolSubject();

    /*为学生选修课程*/
    @POST("/elective/teacher_choose.json")
    Flowable<BaseResult<Courses>> chooseCourse(@Query("stu_id") int stu_id, @Query("task_id") int task_id,
                                               @Query("course_id") int course_id);

    /*为学生预选课程*/
    @POST("/elective/add_pre_select.json")
    Flowable<BaseResult> choosePreCourse(@Query("stu_id") int stu_id, @Query("task_id") int task_id,
                                          @Query("course_id") int course_id);

    /*取消选修*/
    @POST("/elective/teacher_cancel.json")
    Flowable<BaseResult<Courses>> cancelCourse(@Body RequestBody body);
    /*取消预选*/
    @POST("/elective/cancel_pre_select.json")
    Flowable<BaseResult> cancelPreCourse(@Body RequestBody body);

    /**
     * Elective courses of a task as a list.
     */
    @POST("/elective/course_list.json")
    Flowable<BaseResult<List<ElectiveCourse>>> getElectiveCourses(@Query("task_id") int task_id);

    /**
     * Elective tasks for the teacher, with no parameters.
     */
    @POST("/elective/teacher_task.json")
    Flowable<BaseResult<List<ElectiveTask>>> coursesTask();

    /**
     * Course choices for a task and class, decoded as ElectiveStuCourses.
     */
    @POST("/elective/teacher_choose_index.json")
    Flowable<BaseResult<ElectiveStuCourses>> getTeacherElectiveCourse(@Query("task_id") int task_id, @Query("class_id") int class_id);

    /**
     * Course choices for one student in a task, decoded as ElectiveStuCourse.
     */
    @POST("/elective/choose_index.json")
    Flowable<BaseResult<ElectiveStuCourse>> courseList(@Query("stu_id") int stu_id, @Query("task_id") int task_id);

    /**
     * Final result: the students in one course of a task.
     */
    @POST("/elective/final_result.json")
    Flowable<BaseResult<List<ElectiveCourseStu>>> getCourseStu(@Query("task_id") int task_id, @Query("course_id") int course_id);

    /**
     * 获取班级课程请假学生
     */
    @GET("/stu_leave/get_leave_data_by_timetable.json")
    Flowable<BaseResult<LeaveDataList>> getClassLeaveStu(@Query("timetable_id") int timetable_id,
                                                         @Query("course_date") String course_date,
                                                         @Query("class_id") int class_id);

    /**
     * Elective counterpart of getClassLeaveStu. The Java parameter course_id is sent as
     * elective_course_id in place of class_id.
     */
    @GET("/stu_leave/get_leave_data_by_timetable.json")
    Flowable<BaseResult<LeaveDataList>> getElectiveLeaveStu(@Query("timetable_id") int timetable_id,
                                                            @Query("course_date") String course_date,
                                                            @Query("elective_course_id") int course_id);

    /**
     * substitution_id is a String here although other substitution calls use int, so the caller
     * converts the id to text. A null id is dropped.
     */
    @POST("/course_substitute/approve.json")
    Flowable<BaseResult> approveScheduleReplace(@Query("reply_content") String reply_content,
                                                @Query("status") int status,
                                                @Query("substitution_id") String substitution_id);

    /**
     * Takes the same parameter shape as approveScheduleReplace but posts to agree with
     * agree_content.
     */
    @POST("/course_substitute/agree.json")
    Flowable<BaseResult> agreeScheduleReplace(@Query("agree_content") String agree_content,
                                              @Query("status") int status,
                                              @Query("substitution_id") String substitution_id);


    /**
     * Sets student check state. type and class_id are ints, and stu_data is a String payload sent
     * in the query string as given.
     */
    @POST("/stu_check/set_stu_data.json")
    Flowable<BaseResult> setDayCheckStuState(@Query("type") int type,
                                             @Query("class_id") int class_id,
                                             @Query("stu_data") String stu_data);

    /**
     * GET of the check remark list, decoded as DayCheckRemark.
     */
    @GET("/stu_check/get_remarks.json")
    Flowable<BaseResult<DayCheckRemark>> getDayCheckRemarks();

    /**
     * Adds a remark. content is dropped when null, and type is an int. The new remark comes back
     * as Remark.
     */
    @POST("/stu_check/add_remark.json")
    Flowable<BaseResult<Remark>> addTeacherRemark(@Query("content") String content, @Query("type") int type);

    /**
     * Deletes a remark by remark_id.
     */
    @POST("/stu_check/delete_remark.json")
    Flowable<BaseResult> removeTeacherRemark(@Query("remark_id") int remark_id);

    /**
     * Check times, decoded as DayCheckTimes.
     */
    @GET("/stu_check/get_times.json")
    Flowable<BaseResult<DayCheckTimes>> getDayCheckTimes();

    /**
     * Paged history of one student's checks, using page and page_size.
     */
    @GET("/stu_check/get_by_stu.json")
    Flowable<BaseResult<DayCheckStuHistory>> getDayCheckStuHistory(@Query("stu_id") int stu_id,
                                                                   @Query("page")int page,
                                                                   @Query("page_size") int page_size);

    /**
     * Sick leave list filtered by the map's entries. A null value in the map throws.
     */
    @GET("/stu_check/get_sick_leave_list.json")
    Flowable<BaseResult<DayCheckStuSick>> geyDayCheckEntryList(@QueryMap Map<String, Object> map);

    /**
     * Same parameters as setDayCheckStuState but posts to set_stu_remark.
     */
    @POST("/stu_check/set_stu_remark.json")
    Flowable<BaseResult> setDayCheckStuRemark(@Query("type") int type,
                                              @Query("class_id") int class_id,
                                              @Query("stu_data") String stu_data);

    /**
     * Removes a student's remark through a GET keyed by type and stu_id.
     */
    @GET("/stu_check/delete_stu_remark.json")
    Flowable<BaseResult> removeDayCheckRemark(@Query("type") int type, @Query("stu_id") int stu_id);

    /**
     * Parallel to removeDayCheckRemark for the temperature remark.
     */
    @GET("/stu_check/delete_temperature_remark.json")
    Flowable<BaseResult> removeDayCheckTempRemark(@Query("type") int type, @Query("stu_id") int stu_id);

    /**
     * Classes ignored by the check, decoded as DayCheckIgnore.
     */
    @GET("/stu_check/get_ignore_class.json")
    Flowable<BaseResult<DayCheckIgnore>> getDayCheckIgnoreClass();

    /**
     * Parents of a student, decoded as DayCheckParent.
     */
    @GET("/stu_check/get_stu_parents.json")
    Flowable<BaseResult<DayCheckParent>> getDayCheckStuParent(@Query("stu_id") int stu_id);

    /**
     * Sick leave detail by sick_leave_id, decoded as DayCheckEntryInfo.
     */
    @GET("/stu_check/get_sick_leave_detail.json")
    Flowable<BaseResult<DayCheckEntryInfo>> getDayCheckEntryInfo(@Query("sick_leave_id") int sick_leave_id);

    /**
     * Form-encoded: the map's entries go into the request body as fields, with values turned into
     * text by toString. Retrofit throws on a null map, key or value, so absent fields must be left
     * out.
     */
    @FormUrlEncoded
    @POST("/stu_check/create_or_update_sick_leave.json")
    Flowable<BaseResult> submitDayCheckEntry(@FieldMap Map<String, Object> map);

    /**
     * Check list for a type, class and date. is_generate is a String and is left out when null.
     */
    @GET("/stu_check/getlist.json")
    Flowable<BaseResult<DayCheckList>> getDayCheckList(@Query("type") int type,
                                                       @Query("class_id") int class_id,
                                                       @Query("date") String date,
                                                       @Query("is_generate") String is_generate);

    /**
     * School-wide statistics for a check type and date.
     */
    @GET("/stu_check/get_school_statistics.json")
    Flowable<BaseResult<DayCheckClass>> getDayCheckClassList(@Query("type") int type, @Query("date") String date);

    /**
     * Sends the reminder for the given check type.
     */
    @POST("/stu_check/remind_head_teacher.json")
    Flowable<BaseResult> dayCheckKeyRemind(@Query("type") int type);

    /**
     * Sends a health collection notice for a user type and class.
     */
    @POST("/health_collect/send_notice.json")
    Flowable<BaseResult> dealClassStu(@Query("user_type") String user_type, @Query("class_id") int class_id);

    /**
     * Creates a roll call from a RequestBody and returns it as AttendanceNew.
     */
    @POST("/conference/add.json")
    Flowable<BaseResult<AttendanceNew>> newAttendance(@Body RequestBody body);

    /**
     * 提交留言板
     */
    @POST("/message/add.json")
    Flowable<BaseResult> addMessageBoard(@Query("content") String content);


    /**
     * Paged live list. status is a String filter that is dropped when null.
     */
    @GET("/live/getlist.json")
    Flowable<BaseResult<LiveListData>> getLiveList(@Query("page") int page, @Query("page_size") int page_size, @Query("status") String status);

    /**
     * Live detail by live_id.
     */
    @GET("/live/detail.json")
    Flowable<BaseResult<LiveDetail>> getLiveDetail(@Query("live_id") int live_id);

    /**
     * Creates a live session from a multipart body and returns LiveApply.
     */
    @POST("/live/add.json")
    Flowable<BaseResult<LiveApply>> addLive(@Body MultipartBody body);

    /**
     * Deletes a live session by live_id.
     */
    @POST("/live/delete.json")
    Flowable<BaseResult> deleteLive(@Query("live_id") int live_id);

    /**
     * Paged message board list with no role filter.
     */
    @GET("/message/get_list.json")
    Flowable<BaseResult<MessageBoard>> getTeacherMessageBoardList(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * Same URL with role and person_type added. Both are dropped when null, which sends the same
     * request as getTeacherMessageBoardList.
     */
    @GET("/message/get_list.json")
    Flowable<BaseResult<MessageBoard>> getManagerMessageBoardList(@Query("role") String role, @Query("person_type") String person_type, @Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * The Java parameter id is sent as message_id, and is_public is a String flag.
     */
    @POST("/message/reply.json")
    Flowable<BaseResult> replayMessageBoard(@Query("message_id") int id, @Query("is_public") String is_public, @Query("reply_content") String reply_content);

    /**
     * Form-encoded, so vote_id travels in the body as "vote_id=3" rather than in the URL.
     */
    @FormUrlEncoded
    @POST("/vote/delete.json")
    Flowable<BaseResult> deleteVote(@Field("vote_id") int vote_id);

    /**
     * Creates a vote from a multipart body.
     */
    @POST("/vote/add.json")
    Flowable<BaseResult> newVote(@Body MultipartBody body);

    /**
     * Edits a vote: vote_id goes in the query string and the changes go in the body.
     */
    @POST("/vote/edit.json")
    Flowable<BaseResult> editVote(@Query("vote_id") int vote_id, @Body RequestBody body);

    /**
     * The Java parameter is_public is sent under the key my_create.
     */
    @POST("/vote/detail.json")
    Flowable<BaseResult<VoteDetails>> detailsVote(@Query("vote_id") int vote_id, @Query("my_create") String is_public);

    /**
     * Casts a vote: vote_id goes in the query string and the choices in the body.
     */
    @POST("/vote/vote.json")
    Flowable<BaseResult> submitVote(@Query("vote_id") int vote_id, @Body RequestBody body);

    /**
     * Paged list of votes taken part in, decoded as VoteMineJoin.
     */
    @POST("/vote/my.json")
    Flowable<BaseResult<VoteMineJoin>> voteMineJoin(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * Paged list of votes from get_list, decoded as VoteMineInitiate.
     */
    @POST("/vote/get_list.json")
    Flowable<BaseResult<VoteMineInitiate>> voteMineInitiate(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * Extra field definitions for students, decoded as StudentExtraFiled.
     */
    @GET("/student/get_extra_field_list.json")
    Flowable<BaseResult<StudentExtraFiled>> getStudentExtraFieldList();

    /**
     * Field list for teachers, decoded as TeacherExtraField.
     */
    @GET("/teacher/field_list.json")
    Flowable<BaseResult<TeacherExtraField>> getTeacherExtraField();

    /**
     * Deletes messages described in the RequestBody.
     */
    @POST("/teacher/delete_message.json")
    Flowable<BaseResult> deleteMessage(@Body RequestBody body);

    /**
     * Marks as read the messages described in the body.
     */
    @POST("/teacher/read_message.json")
    Flowable<BaseResult> readMessage(@Body RequestBody body);

    /**
     * Marks one service message as read by service name and function_id.
     */
    @POST("/teacher/read_service_message.json")
    Flowable<BaseResult> readService(@Query("service") String service, @Query("function_id") int function_id);

    /**
     * Unread service messages, decoded as UnreadServiceMsg. platform and version are sent as
     * given.
     */
    @POST("/teacher/get_unread_service_message.json")
    Flowable<BaseResult<UnreadServiceMsg>> unreadServiceMsg(@Query("platform") String platform, @Query("version") String version);

    /**
     * last_time is a String mark for the sync. It is dropped when null, which leaves the request
     * with no query string.
     */
    @POST("/teacher/sync_message.json")
    Flowable<BaseResult<InfoSync>> getInfoSync(@Query("last_time") String last_time);

    /**
     * status is a String flag that tells the collect endpoint what to do with the news item.
     */
    @POST("/news/collect.json")
    Flowable<BaseResult> collectionNews(@Query("news_id") int news_id,
                                        @Query("status") String status);

    /**
     * Like collectionNews, with the same two parameters, posting to news/like.
     */
    @POST("/news/like.json")
    Flowable<BaseResult> praiseNews(@Query("news_id") int news_id,
                                    @Query("status") String status);

    /**
     * Latest news relative to news_id, decoded as News.
     */
    @POST("/news/latest.json")
    Flowable<BaseResult<News>> newsRecentList(@Query("news_id") int news_id);
    /**
     * Paged collected news, decoded into the same News model as newsList.
     */
    @POST("/news/my_collected_news.json")
    Flowable<BaseResult<News>> getNewsCollection(@Query("page_index") int page_index, @Query("page_size") int page_size);


    /**
     * Paged news list, decoded as News.
     */
    @POST("/news/get_list.json")
    Flowable<BaseResult<News>> newsList(@Query("page_index") int page_index, @Query("page_size") int page_size);


    /**
     * News detail by news_id, decoded as NewsDetail.
     */
    @POST("/news/detail.json")
    Flowable<BaseResult<NewsDetail>> newsDetail(@Query("news_id") int news_id);


    /**
     * Paged list from wk_news_list, decoded as WKNews.
     */
    @POST("/news/wk_news_list.json")
    Flowable<BaseResult<WKNews>> wkNewsList(@Query("page_index") int page_index,
                                            @Query("page_size") int page_size);


    /**
     * Detail from wk_news_detail, decoded into the same NewsDetail model as newsDetail.
     */
    @POST("/news/wk_news_detail.json")
    Flowable<BaseResult<NewsDetail>> wkNewsDetail(@Query("news_id") int news_id);

    /**
     * Single-filter form of get_handle_data, using data_type.
     */
    @POST("/teacher/get_handle_data.json")
    Flowable<BaseResult<WaitApprove>> getWaitApproveEvent(@Query("data_type")String data_type);

    /**
     * Map form of get_handle_data, so any set of filters can be sent as query parameters.
     */
    @POST("/teacher/get_handle_data.json")
    Flowable<BaseResult<WaitApprove>> getWaitApproveEvent(@QueryMap Map<String, String> map);

    /**
     * Same URL, map parameter and result type as the map overload of getWaitApproveEvent. Which
     * records come back depends only on the map's contents.
     */
    @POST("/teacher/get_handle_data.json")
    Flowable<BaseResult<WaitApprove>> getFinishApproveEvent(@QueryMap Map<String, String> map);

    /**
     * Leave module configuration, decoded as LeaveConfig.
     */
    @GET("/ask_leave/get_config.json")
    Flowable<BaseResult<LeaveConfig>> leaveConfig();

    /**
     * Homework history for a publication date string.
     */
    @POST("/homework/teacher_history.json")
    Flowable<BaseResult<WorkHistory>> getTeacherWorkHistoryList(@Query("pub_date") String pub_date);

    /**
     * Same URL and parameters as replyFeedback, so the two methods send identical requests.
     */
    @POST("/homework/reply.json")
    Flowable<BaseResult> replyWorkFeedback(@Query("feedback_id") int feedback_id, @Query("content") String content);

    /**
     * Identical request to replyWorkFeedback.
     */
    @POST("/homework/reply.json")
    Flowable<BaseResult> replyFeedback(@Query("feedback_id") int feedback_id, @Query("content") String content);

    /**
     * Current homework as a list of WorkCurrent.
     */
    @POST("/homework/teacher_current.json")
    Flowable<BaseResult<List<WorkCurrent>>> getTeacherWorkList();

    /**
     * Feedback for one homework, decoded as WorkFeedback.
     */
    @POST("/homework/get_feedbacks.json")
    Flowable<BaseResult<WorkFeedback>> getWorkFeedbackList(@Query("homework_id") int homework_id);

    /**
     * Paged leave list for one student.
     */
    @POST("/stu_leave/get_list_by_stu.json")
    Flowable<BaseResult<StudentLeave>> getStuAskLeavel(@Query("stu_id") int stu_id,@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * The Java parameter leave_id is sent under the key id.
     */
    @POST("/stu_leave/detail.json")
    Flowable<BaseResult<StudentLeaveDetail>> getDetail(@Query("id") int leave_id);

    /**
     * The payload decodes straight into Integer rather than a model, giving the unhandled count
     * for the class.
     */
    @POST("/stu_leave/get_unhandled_count.json")
    Flowable<BaseResult<Integer>> getUnhandledCount(@Query("class_id") int class_id);

    /**
     * Unhandled leaves as a list of StudentLeave.RowsBean, the row type of the paged StudentLeave
     * model.
     */
    @POST("/stu_leave/get_unhandled_by_class.json")
    Flowable<BaseResult<List<StudentLeave.RowsBean>>> getUnhandled(@Query("class_id") int class_id);

    /**
     * Handled leaves for a class, paged and returned as StudentLeave.
     */
    @POST("/stu_leave/get_handled_by_class.json")
    Flowable<BaseResult<StudentLeave>> getHandled(@Query("class_id") int class_id,
                                        @Query("page_index") int page_index,
                                        @Query("page_size") int page_size);

    /**
     * Approves or rejects a leave. status is an int, and content is dropped when null.
     */
    @POST("/stu_leave/approve.json")
    Flowable<BaseResult> approve(@Query("id") int id,
                                 @Query("status") int status,
                                 @Query("content") String content);

    /**
     * 获取全部学生成绩
     */
    @POST("/exam/student_result_list.json")
    Flowable<BaseResult<AllStudentScores>> allStudentScores(@Query("exam_id") int exam_id,
                                                            @Query("class_id") int class_id,
                                                            @Query("page_size") int page_size);

    /**
     * Sends score notices for an exam and class and returns SendCount.
     */
    @POST("/exam/send_notice.json")
    Flowable<BaseResult<SendCount>> sendClassExamScores(@Query("exam_id") int exam_id,
                                                        @Query("class_id") int class_id);

    /**
     * Exam list for a class, decoded as ClassExamList.
     */
    @POST("/exam/get_class_exam_list.json")
    Flowable<BaseResult<ClassExamList>> requestGrade(@Query("class_id") int class_id);

    /**
     * The payload is left as a Gson JsonObject tree, so callers read fields by name instead of
     * through a model.
     */
    @POST("/exam/grade_stats_result.json")
    Flowable<BaseResult<JsonObject>> getGradeClassAnalyze(@Query("exam_id") int exam_id,
                                                          @Query("class_id") int class_id);

    /**
     * One student's result detail for an exam, decoded as Grade.
     */
    @POST("/exam/get_stu_exam_result_detail.json")
    Flowable<BaseResult<Grade>> getGradeDetail(@Query("exam_id") int exam_id,
                                               @Query("stu_id") int stu_id);

    /**
     * SMS status of score notices for an exam and class, decoded as ScoresStatusSms.
     */
    @POST("/exam/notice_sms_status.json")
    Flowable<BaseResult<ScoresStatusSms>> getScoresSmsStuatus(@Query("exam_id") int exam_id,
                                                              @Query("class_id") int class_id);

    /**
     * Head teacher remarks for an exam and class, decoded as HeadTeacherRemark.
     */
    @POST("/exam/teacher_comemnt_list.json")
    Flowable<BaseResult<HeadTeacherRemark>> getHeadTeacherRemark(@Query("exam_id") int exam_id,
                                                                 @Query("class_id") int class_id);

    /**
     * Submits remarks from a caller-built RequestBody.
     */
    @POST("/exam/add_teacher_comment.json")
    Flowable<BaseResult> submitHeadTeacherRemark(@Body RequestBody body);

    /*工资条*/
    @POST("/salary/get_list.json")
    Flowable<BaseResult<SalaryList>> getSalaryList(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * Salary detail for an id, returned as a JSON array decoded into a List of SalaryDetail.
     */
    @POST("/salary/teacher_detail.json")
    Flowable<BaseResult<List<SalaryDetail>>> getSalaryDetail(@Query("id") int id);

    /*教师活动*/
    @POST("/teacher_activity/my.json")
    Flowable<BaseResult<TeacherActivityList>> teacherActivityList(@Query("page_index") int page_index,
                                                                  @Query("page_size") int page_size,
                                                                  @Query("signed_up") String signed_up);

    /**
     * Detail of one activity through my_detail.
     */
    @POST("/teacher_activity/my_detail.json")
    Flowable<BaseResult<TeacherActivityDetail>> getActivityTeacherDetail(@Query("activity_id") int activity_id);

    /**
     * Sign-up with only activity_id. The overload below adds item_ids.
     */
    @POST("/teacher_activity/signup.json")
    Flowable<BaseResult> teacherActivitySignUp(@Query("activity_id") int activity_id);

    /**
     * Same URL with item_ids, a single String. It is omitted when null, which makes the request
     * match the one-argument overload.
     */
    @POST("/teacher_activity/signup.json")
    Flowable<BaseResult> teacherActivitySignUp(@Query("activity_id") int activity_id, @Query("item_ids") String item_ids);

    /**
     * Cancels a sign-up by activity_id.
     */
    @POST("/teacher_activity/cancel_signup.json")
    Flowable<BaseResult> cancelTeacherActivitySignUp(@Query("activity_id") int activity_id);

    /**
     * Uploads a service attachment as multipart and returns UploadedResult. Unlike addAttachment,
     * it returns a Flowable rather than a Call.
     */
    @POST("/default/upload_service_attchment.json")
    Flowable<BaseResult<UploadedResult>> uploadServiceAttachment(@Body MultipartBody multipartBody);

}
