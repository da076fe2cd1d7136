/*
 * Registers a dagger-android injector for each screen fragment, pairing every fragment class with
 * the module that supplies its dependencies. For every abstract method, Dagger builds a
 * fragment-scoped subcomponent and a small module that puts that subcomponent's factory into a map
 * keyed by the fragment class, as the AddressListParentFragment module below shows. Once this
 * module is installed in a parent component, a fragment that asks to be injected is matched
 * against that map. Its subcomponent is then built, and the bindings of the listed module fill its
 * fields. None of these methods is ever called at run time; only their annotations matter.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.AddressListParentModule;
import com.vallador.zw_pt.doubleflyer.di.module.AddressListTeacherModule;
import com.vallador.zw_pt.doubleflyer.di.module.AgendaModule;
import com.vallador.zw_pt.doubleflyer.di.module.AlbumModule;
import com.vallador.zw_pt.doubleflyer.di.module.CalModule;
import com.vallador.zw_pt.doubleflyer.di.module.ClassHomeworkModule;
import com.vallador.zw_pt.doubleflyer.di.module.CloudHomeModule;
import com.vallador.zw_pt.doubleflyer.di.module.CopyToMineModule;
import com.vallador.zw_pt.doubleflyer.di.module.CourseModule;
import com.vallador.zw_pt.doubleflyer.di.module.DepartSelectModule;
import com.vallador.zw_pt.doubleflyer.di.module.DownloadedRecordModule;
import com.vallador.zw_pt.doubleflyer.di.module.DutyManageTypeListModule;
import com.vallador.zw_pt.doubleflyer.di.module.DynamicApprovalModule;
import com.vallador.zw_pt.doubleflyer.di.module.DynamicCommentsApprovalModule;
import com.vallador.zw_pt.doubleflyer.di.module.DynamicModule;
import com.vallador.zw_pt.doubleflyer.di.module.ExamListModule;
import com.vallador.zw_pt.doubleflyer.di.module.FCardAttendanceModule;
import com.vallador.zw_pt.doubleflyer.di.module.FContactModule;
import com.vallador.zw_pt.doubleflyer.di.module.FHomeModule;
import com.vallador.zw_pt.doubleflyer.di.module.FInfoModule;
import com.vallador.zw_pt.doubleflyer.di.module.FMineModule;
import com.vallador.zw_pt.doubleflyer.di.module.FeedbackHasModule;
import com.vallador.zw_pt.doubleflyer.di.module.FeedbackModule;
import com.vallador.zw_pt.doubleflyer.di.module.FeedbackNoModule;
import com.vallador.zw_pt.doubleflyer.di.module.FinishModule;
import com.vallador.zw_pt.doubleflyer.di.module.FriendCircleModule;
import com.vallador.zw_pt.doubleflyer.di.module.GradeClassModule;
import com.vallador.zw_pt.doubleflyer.di.module.GroupManageParentModule;
import com.vallador.zw_pt.doubleflyer.di.module.GroupManageTeacherModule;
import com.vallador.zw_pt.doubleflyer.di.module.GroupSelectModule;
import com.vallador.zw_pt.doubleflyer.di.module.HealthCollectClassModule;
import com.vallador.zw_pt.doubleflyer.di.module.HealthCollectTeacherModule;
import com.vallador.zw_pt.doubleflyer.di.module.HomeworkSubmitModule;
import com.vallador.zw_pt.doubleflyer.di.module.MessageBoardModule;
import com.vallador.zw_pt.doubleflyer.di.module.NotDownloadRecordModule;
import com.vallador.zw_pt.doubleflyer.di.module.NoticeClassModule;
import com.vallador.zw_pt.doubleflyer.di.module.NoticeInitiateModule;
import com.vallador.zw_pt.doubleflyer.di.module.NoticeReadModule;
import com.vallador.zw_pt.doubleflyer.di.module.NoticeReceiveModule;
import com.vallador.zw_pt.doubleflyer.di.module.NoticeSmsModule;
import com.vallador.zw_pt.doubleflyer.di.module.OnlineAnswerAllModule;
import com.vallador.zw_pt.doubleflyer.di.module.OnlineAnswerClaimModule;
import com.vallador.zw_pt.doubleflyer.di.module.ParentClassModule;
import com.vallador.zw_pt.doubleflyer.di.module.ParentGroupModule;
import com.vallador.zw_pt.doubleflyer.di.module.RepairModule;
import com.vallador.zw_pt.doubleflyer.di.module.ResourceAssistantPlayVideoDetailModule;
import com.vallador.zw_pt.doubleflyer.di.module.ResourceAssistantPlayVideoViewRecordModule;
import com.vallador.zw_pt.doubleflyer.di.module.RosterModule;
import com.vallador.zw_pt.doubleflyer.di.module.ScoresSmsModule;
import com.vallador.zw_pt.doubleflyer.di.module.SiteAllModule;
import com.vallador.zw_pt.doubleflyer.di.module.SiteApplyModule;
import com.vallador.zw_pt.doubleflyer.di.module.SuppliesCompleteModule;
import com.vallador.zw_pt.doubleflyer.di.module.SuppliesUseModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskInitiateModule;
import com.vallador.zw_pt.doubleflyer.di.module.TaskReceiveModule;
import com.vallador.zw_pt.doubleflyer.di.module.TeacherSelectModule;
import com.vallador.zw_pt.doubleflyer.di.module.VoteInitiateModule;
import com.vallador.zw_pt.doubleflyer.di.module.VoteJoinModule;
import com.vallador.zw_pt.doubleflyer.di.module.WaitModule;
import com.vallador.zw_pt.doubleflyer.di.module.WorkHeadTeacherTabModule;
import com.vallador.zw_pt.doubleflyer.di.module.WorkTabModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CopyToMineFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AddressListParentFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AddressListTeacherFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AgendaFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AlbumFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CalFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CardAttendanceFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ClassHomeworkFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CloudHomeFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CourseFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DepartSelectFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DownloadedRecordFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DutyManageTypeListFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DynamicApprovalFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DynamicCommentsApprovalFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DynamicFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ExamListFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FContactFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FHomeFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FInfoFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FMineFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackHasFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackNoFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FinishFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FriendCircleFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.GradeClassFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.GroupManageParentFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.GroupManageTeacherFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.GroupSelectFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.HealthCollectClassFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.HealthCollectTeacherFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.HomeworkSubmitFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.MessageBoardFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NotDownloadRecordFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeClassFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeInitiateFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeReadFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeReceiveFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeSmsFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.OnlineAnswerAllFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.OnlineAnswerClaimFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ParentClassFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ParentGroupFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.RepairFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ResourceAssistantPlayVideoDetailFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ResourceAssistantPlayVideoViewRecordFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.RosterFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ScoresSmsFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SiteAllFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SiteApplyFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SuppliesCompleteFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SuppliesUseFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.TaskInitiateFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.TaskReceiveFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.TeacherSelectFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.VoteInitiateFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.VoteJoinFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.WaitFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.WorkHeadTeacherTabFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.WorkTabFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.android.ContributesAndroidInjector;

/**
 * This module must be listed in the modules of the component that owns the dispatching injector,
 * or none of the factories reach the map. Without it, each fragment listed below fails with an
 * IllegalArgumentException when it asks to be injected. That parent component must not itself
 * carry FragmentScope, because Dagger rejects a subcomponent that repeats an ancestor's scope
 * annotation.
 */
@dagger.Module
public abstract class FragmentBindingModule {
    /**
     * CopyToMineFragment is imported from the ui.activity package, unlike the others. Only the
     * class object is the map key, so the package makes no difference to lookup, but moving the
     * class means updating this import.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = CopyToMineModule.class)
    abstract CopyToMineFragment provideCopyToMineFragment();

    /**
     * The method name only serves to name the module Dagger builds for it, here
     * FragmentBindingModule_ProvideAgendaFragment, so renaming it renames that class. The method
     * must take no parameters and return a concrete fragment type.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = AgendaModule.class)
    abstract AgendaFragment provideAgendaFragment();

    /**
     * FragmentScope applies to the subcomponent built for this method. Any binding in
     * SiteApplyModule marked FragmentScope is therefore created once per injected
     * SiteApplyFragment and shared by everything injected into that one instance. A binding marked
     * with any other scope fails compilation.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = SiteApplyModule.class)
    abstract SiteApplyFragment provideSiteApplyFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = CourseModule.class)
    abstract CourseFragment provideCourseFragment();

    /**
     * The three feedback fragments each need their own entry because lookup uses the fragment's
     * exact runtime class. A subclass of FeedbackFragment would not reuse this injector and would
     * need a method of its own.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FeedbackModule.class)
    abstract FeedbackFragment provideFeedbackFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = FeedbackNoModule.class)
    abstract FeedbackNoFragment provideFeedbackNoFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = FeedbackHasModule.class)
    abstract FeedbackHasFragment provideFeedbackHasFragment();

    /**
     * Bindings from FMineModule exist only inside this fragment's subcomponent, so FInfoFragment
     * or any other fragment cannot inject them. Anything several fragments need has to come from
     * the parent component, whose bindings every subcomponent here can see.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FMineModule.class)
    abstract FMineFragment provideFMineFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = FInfoModule.class)
    abstract FInfoFragment provideFInfoFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = RepairModule.class)
    abstract RepairFragment provideRepairFragment();

    /**
     * The parent and teacher variants are separate classes with separate modules, so each can
     * receive different bindings even where the screens behave alike.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = GroupManageParentModule.class)
    abstract GroupManageParentFragment provideGroupManageParentFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = CloudHomeModule.class)
    abstract CloudHomeFragment provideCloudHomeFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = GroupManageTeacherModule.class)
    abstract GroupManageTeacherFragment provideGroupManageTeacherFragment();

    /**
     * NoticeClassModule can depend on the NoticeClassFragment instance itself, because the
     * AndroidInjector factory binds the instance being injected into the subcomponent's graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = NoticeClassModule.class)
    abstract NoticeClassFragment provideNoticeClassFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = SiteAllModule.class)
    abstract SiteAllFragment provideSiteAllFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = AlbumModule.class)
    abstract AlbumFragment provideAlbumFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = AddressListParentModule.class)
    abstract AddressListParentFragment provideAddressListParentFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = AddressListTeacherModule.class)
    abstract AddressListTeacherFragment provideAddressListTeacherFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = TeacherSelectModule.class)
    abstract TeacherSelectFragment provideTeacherSelectFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = GroupSelectModule.class)
    abstract GroupSelectFragment provideGroupSelectFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = DepartSelectModule.class)
    abstract DepartSelectFragment provideDepartSelectFragment();

    /**
     * Declaring the same fragment type in a second method would put two factories under one class
     * key, which Dagger reports as a duplicate binding at compile time.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = NoticeReceiveModule.class)
    abstract NoticeReceiveFragment provideNoticeReceiveFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = NoticeReadModule.class)
    abstract NoticeReadFragment provideNoticeReadFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = NoticeInitiateModule.class)
    abstract NoticeInitiateFragment provideNoticeInitiateFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = NoticeSmsModule.class)
    abstract NoticeSmsFragment provideNoticeSmsFragment();

    /**
     * VoteJoinModule and VoteInitiateModule are installed in separate subcomponents, so changing
     * the bindings of one cannot alter the graph of the other fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = VoteJoinModule.class)
    abstract VoteJoinFragment provideVoteJoinFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = VoteInitiateModule.class)
    abstract VoteInitiateFragment provideVoteInitiateFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = TaskReceiveModule.class)
    abstract TaskReceiveFragment provideTaskReceiveFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = TaskInitiateModule.class)
    abstract TaskInitiateFragment provideTaskInitiateFragment();

    /**
     * A new subcomponent is built on each inject call. Two live instances of
     * NotDownloadRecordFragment therefore never share fragment-scoped objects; each instance's
     * subcomponent holds its own.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = NotDownloadRecordModule.class)
    abstract NotDownloadRecordFragment provideNotDownloadRecordFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = DownloadedRecordModule.class)
    abstract DownloadedRecordFragment provideDownloadedRecordFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = CalModule.class)
    abstract CalFragment provideCalFragment();

    /**
     * CardAttendanceFragment is paired with FCardAttendanceModule. The names need not match, since
     * only the class given in modules decides which bindings the subcomponent receives.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FCardAttendanceModule.class)
    abstract CardAttendanceFragment provideCardAttendanceFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = MessageBoardModule.class)
    abstract MessageBoardFragment provideMessageBoardFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = FinishModule.class)
    abstract FinishFragment provideFinishFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = WaitModule.class)
    abstract WaitFragment provideWaitFragment();

    /**
     * Each entry lists a single module, but modules accepts an array, so a fragment whose bindings
     * are split across several modules can name them all here.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = DynamicModule.class)
    abstract DynamicFragment provideDynamicFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = FriendCircleModule.class)
    abstract FriendCircleFragment provideFriendCircleFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = ScoresSmsModule.class)
    abstract ScoresSmsFragment provideScoresSmsFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = ParentClassModule.class)
    abstract ParentClassFragment provideParentClassFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = ParentGroupModule.class)
    abstract ParentGroupFragment provideParentGroupFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = GradeClassModule.class)
    abstract GradeClassFragment provideGradeClassFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = RosterModule.class)
    abstract RosterFragment provideRosterFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = DynamicApprovalModule.class)
    abstract DynamicApprovalFragment provideDynamicApprovalFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = DynamicCommentsApprovalModule.class)
    abstract DynamicCommentsApprovalFragment provideDynamicCommentsApprovalFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = WorkHeadTeacherTabModule.class)
    abstract WorkHeadTeacherTabFragment provideWorkHeadTeacherTabFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = WorkTabModule.class)
    abstract WorkTabFragment provideWorkTabFragment();

    /**
     * The order of these methods has no effect, because Dagger collects every entry into one map
     * regardless of position.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = DutyManageTypeListModule.class)
    abstract DutyManageTypeListFragment provideDutyManageTypeListFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = ClassHomeworkModule.class)
    abstract ClassHomeworkFragment provideClassHomeworkFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = HomeworkSubmitModule.class)
    abstract HomeworkSubmitFragment provideHomeworkSubmitFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = SuppliesCompleteModule.class)
    abstract SuppliesCompleteFragment provideSuppliesCompleteFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = SuppliesUseModule.class)
    abstract SuppliesUseFragment provideSuppliesUseFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = HealthCollectTeacherModule.class)
    abstract HealthCollectTeacherFragment provideHealthCollectTeacherFragment();

    /**
     * If a field injected into HealthCollectClassFragment has no binding in
     * HealthCollectClassModule or the parent component, Dagger reports it when building this
     * subcomponent at compile time, not at run time.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = HealthCollectClassModule.class)
    abstract HealthCollectClassFragment provideHealthCollectClassFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = ExamListModule.class)
    abstract ExamListFragment provideExamListFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = OnlineAnswerClaimModule.class)
    abstract OnlineAnswerClaimFragment provideOnlineAnswerClaimFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = OnlineAnswerAllModule.class)
    abstract OnlineAnswerAllFragment provideOnlineAnswerAllFragment();

    /**
     * Long method names carry straight into the names of the modules Dagger builds, here
     * FragmentBindingModule_ProvideResourceAssistantPlayVideoViewRecordFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = ResourceAssistantPlayVideoViewRecordModule.class)
    abstract ResourceAssistantPlayVideoViewRecordFragment provideResourceAssistantPlayVideoViewRecordFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = FHomeModule.class)
    abstract FHomeFragment provideFHomeFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = FContactModule.class)
    abstract FContactFragment provideFContactFragment();

    /**
     * To make a new fragment injectable, add a method like this one naming its module. Leaving it
     * out still compiles, and the fragment fails only when it first asks to be injected.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = ResourceAssistantPlayVideoDetailModule.class)
    abstract ResourceAssistantPlayVideoDetailFragment provideResourceAssistantPlayVideoDetailFragment();
}
