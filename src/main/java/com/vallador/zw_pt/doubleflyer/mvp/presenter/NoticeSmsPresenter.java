/*
 * Shows the sectioned list of notice recipients and sends a reminder to one teacher or parent
 * through the model. handleData must run first: it reads the recipient sections and flags from the
 * Bundle, builds the adapter and hands it to the view. remove, add and setNewData all work on that
 * adapter. sendType is set by handleData or setNewData, and it decides both the label from
 * personType and the type string that dealTeacherParent sends. The two dialog methods only show
 * contact dialogs on the FragmentManager they are given.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeSection;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeSmsContract;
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
public class NoticeSmsPresenter extends BasePresenter<NoticeSmsContract.Model, NoticeSmsContract.View> {
    /**
     * Used as the context for string resources, the success toast and each BaseSubscriber.
     */
    private Application mApplication;
    // 发送对象类型 0.教师 1.家长
    private int sendType = 0;
    /**
     * Set from the "teacher" bundle flag in handleData. dealTeacherParent sends it as the role.
     */
    private boolean teacher = true;

    @Inject
    public NoticeSmsPresenter(NoticeSmsContract.Model model, NoticeSmsContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Stays null until handleData runs, so remove, add and setNewData throw NullPointerException
     * if they are called before it.
     */
    private NoticeReceivePeopleAdapter mPeopleAdapter;

    public void handleData(Bundle bundle) {
        // Unchecked cast: the "receiver" entry must be a Serializable List of NoticeSection, or
        // this line throws ClassCastException.
        List<NoticeSection> sections = (List<NoticeSection>) bundle.getSerializable("receiver");
        boolean vis = bundle.getBoolean("send_vis");
        // Bundle.getBoolean returns false for a missing key, so a bundle without "teacher"
        // replaces the default true with false.
        teacher = bundle.getBoolean("teacher");
        // A missing "type" key yields 0, which means teacher recipients.
        sendType = bundle.getInt("type");
        // Takes two layouts, one for recipient rows and one for section headers.
        mPeopleAdapter = new NoticeReceivePeopleAdapter(R.layout.item_notice_receive_people, R.layout.item_notice_receive_people_head, sections);
        mBaseView.setAdapter(mPeopleAdapter, vis);
    }

    /**
     * 删除
     */
    public void remove(List<NoticeSection> sections) {
        // The backing list is edited directly, so the whole list is refreshed afterwards.
        // removeAll drops every element that equals any given section, duplicates included.
        mPeopleAdapter.getData().removeAll(sections);
        mPeopleAdapter.notifyDataSetChanged();
    }

    /**
     * 增加
     */
    public void add(int pos, List<NoticeSection> sections) {
        // Inserts the sections starting at pos, which must lie within the current list size.
        mPeopleAdapter.addData(pos, sections);
    }

    public void showParentDialog(FragmentManager fragmentManager, List<MineClass.StudentListBean.ParentsListBean> datas, String phone) {
        // Only the parents list reaches the dialog. The tag names the fragment inside the
        // FragmentManager.
        MineClassPhoneDialogFragment fragment = MineClassPhoneDialogFragment.getDefault(datas);
        fragment.show(fragmentManager, "MineClassPhoneDialogFragment");
    }

    public void showTeacherDialog(FragmentManager fragmentManager, String teacherName, String phone) {
        MineClassTeacherDialogFragment fragment = MineClassTeacherDialogFragment.getDefault(teacherName, phone);
        fragment.show(fragmentManager, "MineClassTeacherDialogFragment");
    }

    /**
     * 切换发送类型
     */
    public void setNewData(List<NoticeSection> newData, int sendType) {
        // sendType changes together with the list, so personType and dealTeacherParent match the
        // recipients now shown.
        this.sendType = sendType;
        mPeopleAdapter.setNewData(newData);
    }

    public String personType() {
        String person = "教师";
        // Any non-zero sendType counts as parents, for example 1 or 2 both give "家长".
        if (sendType != 0) {
            person = "家长";
        }
        return person;
    }

    /**
     * 处理家长教师
     */
    public void dealTeacherParent(int childId) {
        // Uses the same rule as personType: 0 sends "teacher" and any other value sends "parent".
        String type = sendType == 0 ? "teacher" : "parent";
        Log.e("msg", type + " ---->  " + childId + " ----> " + teacher);
        // The request runs on the io scheduler, shows loading when subscribed and is bound to the
        // view lifecycle. Its result is handled on the main thread. Only success is handled here,
        // by a toast, and the response body is ignored.
        mModel.sendTeacherParentNotice(childId, type, teacher)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication, "提醒成功");
                    }
                });
    }
}
