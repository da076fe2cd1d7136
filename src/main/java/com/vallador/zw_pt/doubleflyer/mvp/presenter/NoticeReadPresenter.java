/*
 * Backs one list page of notice recipients. handleData reads the Bundle that
 * NoticeReceivePeoplePresenter prepares, builds a sectioned adapter from the receiver list and
 * gives it to the view. remove, add and setNewData then edit that same adapter, so handleData has
 * to run first or mPeopleAdapter is still null. sendType, teacherType and parentType together pick
 * the header labels, and dealTeacherParent sends a reminder for the notice through the model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeSection;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReadContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeReceivePeopleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.MineClassPhoneDialogFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.MineClassTeacherDialogFragment;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class NoticeReadPresenter extends BasePresenter<NoticeReadContract.Model, NoticeReadContract.View> {
    private Application mApplication;
    /**
     * sendType 显示教师或家长
     */
    private int sendType = 0; // 0 教师 1 家长
    /**
     * 通知阅读时 当前用户为老师 1 反馈 2 阅读 不反馈
     */
    private int teacherType = 0;

    /**
     * 通知阅读时 当前用户为家长 1 反馈 2 阅读 不反馈
     */
    private int parentType = 0;

    /**
     * 显示的信息是否为班主任
     */
    private boolean teacher = true;

    private NoticeReceivePeopleAdapter mPeopleAdapter;

    @Inject
    public NoticeReadPresenter(NoticeReadContract.Model model, NoticeReadContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * 处理数据
     * @param bundle 传递的数据
     */
    public void handleData(Bundle bundle) {
        // These keys match the ones written in NoticeReceivePeoplePresenter.initFragment. A key
        // missing from the Bundle reads as 0 or false, so a page whose Bundle has no teacherType
        // key gets teacherType 0.
        List receivers = (List) bundle.getSerializable("receiver");
        boolean visible = bundle.getBoolean("send_vis");
        this.teacher = bundle.getBoolean("teacher");
        this.sendType = bundle.getInt("type");
        this.teacherType = bundle.getInt("teacherType");
        this.parentType = bundle.getInt("parentType");
        mPeopleAdapter = new NoticeReceivePeopleAdapter(R.layout.item_notice_receive_people, R.layout.item_notice_receive_people_head, receivers);
        mBaseView.setAdapter(mPeopleAdapter, visible);
    }


    /**
     * 移除section 数据
     * @param people 班级数据
     */
    public void remove(List<NoticeSection> people) {
        // Removes every element of people from the adapter's backing list, then redraws the whole
        // list, because removeAll reports no positions to notify.
        mPeopleAdapter.getData().removeAll(people);
        mPeopleAdapter.notifyDataSetChanged();
    }

    /**
     * 添加section数据
     * @param pos 位置
     * @param people 班级数据
     */
    public void add(int pos, List<NoticeSection> people) {
        // Inserts people into the adapter's list starting at index pos.
        mPeopleAdapter.addData(pos, people);
    }

    public void showParentDialog (FragmentManager fragmentManager, List<MineClass.StudentListBean.ParentsListBean> parentsInfo, String title) {
        // Shows the parent contact dialog built from parentsInfo under a fixed fragment tag.
        MineClassPhoneDialogFragment.getDefault(parentsInfo).show(fragmentManager, "MineClassPhoneDialogFragment");
    }

    public void showTeacherDialog(FragmentManager fragmentManager, String teacher, String phone) {
        MineClassTeacherDialogFragment.getDefault(teacher, phone).show(fragmentManager, "MineClassTeacherDialogFragment");
    }

    /**
     * 设置数据
     * @param receivers 数据
     * @param type 0 教师  1 家长
     */
    public void setNewData(List<NoticeSection> receivers, int type) {
        // sendType is updated together with the list so that personType and teacherType label the
        // header for the new data.
        this.sendType = type;
        mPeopleAdapter.setNewData(receivers);
    }
    /**
     * sendType 获取-->显示的头部人员类型
     * @return 人员类型文字
     */
    public String personType() {
        // Any sendType other than 0 counts as parents, so there are only two possible labels.
        if(sendType == 0) {
            return "教师";
        } else {
            return "家长";
        }
    }

    /**
     * sendType 获取-->显示的头部类型设置
     * @return 头部类型文字
     */
    public String teacherType() {
        // Uses teacherType when sendType is 0 and parentType otherwise. Values 1 and 2 give the
        // first label, and any other value, including the 0 from a missing Bundle key, gives the
        // second. For example, sendType 1 with parentType 2 returns the first label.
        if(sendType == 0) {
            switch (this.teacherType) {
                case 1:
                case 2:
                    return "反馈阅读";
                default:
                    return "签字";
            }
        } else {
            switch (this.parentType) {
                case 1:
                case 2:
                    return "反馈阅读";
                default:
                    return "签字";
            }
        }
    }

    /**
     * 处理提醒家长/老师
     * @param id 通知id
     */
    public void dealTeacherParent(int id) {
        // The model gets the group as a string plus the teacher flag read in handleData.
        String type = sendType == 0 ? "teacher" : "parent";
        Log.e("msg",type + " ---->  " + id + " ----> " + teacher);
        mModel.sendTeacherParentNotice(id, type, teacher)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    // Runs when the chain is subscribed, so the loading text shows before the
                    // response arrives.
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // observeOn moves delivery to the main thread, so the toast can be shown
                        // here.
                        ToastUtil.showToast(NoticeReadPresenter.this.mApplication, "提醒成功");
                    }
                });
    }
}
