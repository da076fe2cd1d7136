/*
 * Shows a selectable teacher list where teachers already among the view's contacts start out
 * checked, and keeps those checks in step with contact removals posted on EventBus. handleData
 * marks matches on the io thread through refreshView. It then builds the adapter and index letters
 * on the main thread and hands both to the view. The adapter field is shared with move and delete,
 * so both expect handleData to have delivered a result first. delete reacts to only one kind of
 * update, and unchecks by position when one is given, otherwise by id and name.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DepartTeacherSelectAdapter;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentScope
public class TeacherSelectPresenter extends BasePresenter<TeacherSelectContract.Model, TeacherSelectContract.View> {
    private Application mApplication;
    private List<String> letters;
    private DepartTeacherSelectAdapter adapter;

    @Inject
    public TeacherSelectPresenter(TeacherSelectContract.Model model, TeacherSelectContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base class's own teardown has run.
        mApplication = null;
    }

    /**
     * The same infos list is both marked and shown, so the check flags set by refreshView are what
     * the adapter displays.
     */
    public void handleData(List<TeacherInfo> infos) {
        Flowable.create(new FlowableOnSubscribe<List<TeacherInfo>>() {
            @Override
            public void subscribe(FlowableEmitter<List<TeacherInfo>> emitter) throws Exception {
                refreshView(mBaseView.haveContacts(),infos);
                emitter.onNext(infos);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<List<TeacherInfo>>() {
                    @Override
                    public void onNext(List<TeacherInfo> contactList) {
                        // A new adapter is created on each call rather than the old one being
                        // refilled.
                        adapter = new DepartTeacherSelectAdapter(R.layout.item_teacher_select_layout, infos);
                        // The letters are deduplicated in first-seen order; for example, groups A,
                        // A, C give [A, C].
                        letters = new ArrayList<>();
                        for (TeacherInfo info : contactList) {
                            if (!letters.contains(info.getGroup())) {
                                letters.add(info.getGroup());
                            }
                        }
                        mBaseView.setAdapter(adapter, letters);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // Marking failed; still build the adapter so the teachers are listed.
                        onNext(infos);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A teacher counts as already chosen only when both its id and its name equal those of a
     * contact, and the inner loop stops at the first match. Null or empty contacts leave every
     * flag as it is. This method only ever sets flags to true.
     */
    private void refreshView(List<Contact.SingleContact> singleContacts, List<TeacherInfo> teacherList) {
        if (singleContacts == null || singleContacts.size() <= 0) {
            return;
        }
        for (int i = 0; i < teacherList.size(); i++) {
            for (Contact.SingleContact contact : singleContacts) {
                TeacherInfo info = teacherList.get(i);
                if (info.getId() == contact.getId() && info.getName().equals(contact.getName())) {
                    info.setChecked(true);
                    break;
                }
            }
        }
    }

    public void move(String movePinyin) {
        // Scrolls to the first item in the tapped letter's group and does nothing if no group
        // matches. It reads adapter directly, so handleData's result must already have arrived.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getItem(i).getGroup().equals(movePinyin)) {
                mBaseView.move(i);
                return;
            }
        }
    }

    /**
     * 联系人被移除后取消对应教师的选中状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delete(Contact.SingleContact singleContact){
        // Only updates with updateType 102 and type 0 are handled; all others are ignored.
        if(singleContact.getUpdateType() == 102 && singleContact.getType() == 0){
            int removePosition = singleContact.getPosition();
            // A position of -1 means none was given, so every item with the same id and name is
            // unchecked and the whole list is redrawn. Otherwise only that row is unchecked and
            // refreshed, so the position must be a valid index into the adapter's data.
            if(removePosition == -1){
                for (TeacherInfo info : adapter.getData()) {
                    if (info.getId() == singleContact.getId() && info.getName().equals(singleContact.getName())) {
                        info.setChecked(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }else{
                adapter.getData().get(removePosition).setChecked(false);
                adapter.notifyItemChanged(removePosition);
            }
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
