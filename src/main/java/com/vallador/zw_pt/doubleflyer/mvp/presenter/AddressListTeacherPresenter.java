/*
 * Loads the teacher address book, flattens it into one list grouped by a group character for a
 * side index bar, and filters it by phone digits or name. It then either dials a teacher or, for
 * group admins, offers a dialog to open a profile or call. getTeacherContact fetches the data,
 * adds subject text and passes it to handleData, which fills the shared lists all and letters and
 * creates or refreshes the adapter. checkGroupAdmin must run first for the admin flag to widen the
 * fetch and enable the dialog. search, move and getItemCount read the state that handleData leaves
 * behind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AddressListTeacher;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AddressListTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherInfoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AddressListTeacherAdapter;
import com.vallador.zw_pt.doubleflyer.widget.dialog.AddressListTeacherDialogFragment;
import com.tencent.bugly.crashreport.CrashReport;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentScope
public class AddressListTeacherPresenter extends BasePresenter<AddressListTeacherContract.Model, AddressListTeacherContract.View> {

    private Application mApplication;
    private AddressListTeacherAdapter mAdapter;
    /**
     * Set only by checkGroupAdmin and never reset to false there. When true it widens the fetch to
     * teacher id 0 and enables the dialog.
     */
    private boolean teacherAdmin = false;
    private List<TeacherInfo> all;
    /**
     * Group characters for the side index, in the order they appear; rebuilt by handleData and
     * search.
     */
    private List<String> letters;

    @Inject
    public AddressListTeacherPresenter(AddressListTeacherContract.Model model, AddressListTeacherContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Flattens each group into TeacherInfo rows tagged with the group character and records that
     * character in letters. When show is true the subject text is kept; otherwise the subject slot
     * shows the phone, so phone 555 becomes "(555)". The first call creates the adapter with show.
     * Later calls reuse the lists and refresh decoration, rows and letters.
     */
    public void handleData(List<AddressListTeacher.TeacherListBeanX> teacher_list, boolean show) {
        if (all == null) {
            all = new ArrayList<>();
            letters = new ArrayList<>();
            for (AddressListTeacher.TeacherListBeanX teacherListBeanX : teacher_list) {
                letters.add(teacherListBeanX.getGroup_char());
                for (AddressListTeacher.TeacherListBeanX.TeacherListBean bean : teacherListBeanX.getTeacher_list()) {
                    TeacherInfo bean1 = new TeacherInfo(bean.getPhone(), bean.getId(), bean.getName(), teacherListBeanX.getGroup_char()
                            , bean.getIcon_url());
                    if (show) {
                        bean1.setSubjects(bean.getSubjects());
                    } else {
                        bean1.setSubjects("(" + bean.getPhone() + ")");
                    }
                    all.add(bean1);
                }
            }
            mAdapter = new AddressListTeacherAdapter(R.layout.item_address_list_teacher, all, show);
            mBaseView.setAdapter(mAdapter, letters);
        } else {
            all.clear();
            letters.clear();
            for (AddressListTeacher.TeacherListBeanX teacherListBeanX : teacher_list) {
                letters.add(teacherListBeanX.getGroup_char());
                for (AddressListTeacher.TeacherListBeanX.TeacherListBean bean : teacherListBeanX.getTeacher_list()) {
                    TeacherInfo bean1 = new TeacherInfo(bean.getPhone(), bean.getId(), bean.getName(), teacherListBeanX.getGroup_char()
                            , bean.getIcon_url());
                    if (show) {
                        bean1.setSubjects(bean.getSubjects());
                    } else {
                        bean1.setSubjects("(" + bean.getPhone() + ")");
                    }
                    all.add(bean1);
                }
            }
            mBaseView.setDecor(all);
            mAdapter.setNewData(all);
            mBaseView.setLetters(letters);
        }

    }

    /**
     * Scrolls to the first row of the given group; if no row has that group, nothing happens. The
     * scan runs over the adapter's current data, which may be a filtered subset.
     */
    public void move(String group) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).getGroup().equals(group)) {
                mBaseView.move(i);
                break;
            }
        }
    }


    public void search(String name) {
        if (name == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        if (all == null) {
            return;
        }
        // An empty query restores all. letters is rebuilt from the rows with repeats skipped, so
        // its order follows first appearance.
        if (TextUtils.isEmpty(name)) {
            letters.clear();
            for (TeacherInfo teacherInfo : all) {
                if (!letters.contains(teacherInfo.getGroup())) {
                    letters.add(teacherInfo.getGroup());
                }
            }
            mBaseView.setDecor(all);
            // setShow(true) is applied on every search path, whatever show value the adapter was
            // created with.
            mAdapter.setShow(true);
            mAdapter.setNewData(all);
            mBaseView.setLetters(letters);

        } else {
            // Numeric queries match phone substrings and other queries match name substrings. Both
            // branches then rebuild letters from the matching rows only, so the index lists just
            // the groups that still have teachers. The chain runs synchronously, so the results
            // are applied before dispose.
            if (isInteger(name)) {
                Flowable.fromIterable(all).filter(new Predicate<TeacherInfo>() {
                    @Override
                    public boolean test(TeacherInfo teacherInfo) throws Exception {
                        return teacherInfo.getPhone().contains(name);
                    }
                }).toList().subscribe(new Consumer<List<TeacherInfo>>() {

                    @Override
                    public void accept(List<TeacherInfo> teacherInfos) throws Exception {
                        letters.clear();
                        for (TeacherInfo teacherInfo : teacherInfos) {
                            if (!letters.contains(teacherInfo.getGroup())) {
                                letters.add(teacherInfo.getGroup());
                            }
                        }
                        mBaseView.setDecor(teacherInfos);
                        mAdapter.setShow(true);
                        mAdapter.setNewData(teacherInfos);
                        mBaseView.setLetters(letters);
                    }
                }).dispose();
            } else {
                Flowable.fromIterable(all).filter(new Predicate<TeacherInfo>() {
                    @Override
                    public boolean test(TeacherInfo teacherInfo) throws Exception {
                        return teacherInfo.getName().contains(name);
                    }
                }).toList().subscribe(new Consumer<List<TeacherInfo>>() {
                    @Override
                    public void accept(List<TeacherInfo> teacherInfos) throws Exception {
                        letters.clear();
                        for (TeacherInfo teacherInfo : teacherInfos) {
                            if (!letters.contains(teacherInfo.getGroup())) {
                                letters.add(teacherInfo.getGroup());
                            }
                        }
                        mBaseView.setDecor(teacherInfos);
                        mAdapter.setShow(true);
                        mAdapter.setNewData(teacherInfos);
                        mBaseView.setLetters(letters);
                    }
                }).dispose();
            }
        }
    }

    /**
     * Optional sign followed by digits; an empty string or a lone "+" also pass.
     */
    public boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * Defaults the id type to "T".
     */
    public void getTeacherContact(boolean show) {
        getTeacherContact(show, "T");
    }

    public void getTeacherContact(boolean show, String id_type) {
        // Teacher id 0 is sent when show is true or the user is a group admin; otherwise the
        // request carries the user's own teacher id.
        mModel.getTeacherContact((show || teacherAdmin) ? 0 : mModel.getTeacherId(), id_type)
                .map(new Function<BaseResult<AddressListTeacher>, BaseResult<AddressListTeacher>>() {
                    @Override
                    public BaseResult<AddressListTeacher> apply(BaseResult<AddressListTeacher> addressListTeacherBaseResult) throws Exception {
                        // Runs on the io thread, since subscribeOn covers the stages above it.
                        // Each teacher's subject list in teacher_teach_dict, keyed by teacher id,
                        // is joined into one string: ["Math","Art"] becomes "(Math,Art)" and
                        // ["Math"] becomes "(Math)". A missing dict, a missing entry or an empty
                        // list leaves the server's subjects unchanged.
                        Map<Integer, List<String>> teacher_teach_dict = addressListTeacherBaseResult.getData().getTeacher_teach_dict();
                        List<AddressListTeacher.TeacherListBeanX> teacher_list = addressListTeacherBaseResult.getData().getTeacher_list();
                        for (AddressListTeacher.TeacherListBeanX teacherListBeanX : teacher_list) {
                            for (AddressListTeacher.TeacherListBeanX.TeacherListBean teacherListBean : teacherListBeanX.getTeacher_list()) {
                                if (teacher_teach_dict != null) {
                                    List<String> strings = teacher_teach_dict.get(teacherListBean.getId());
                                    if (strings != null && !strings.isEmpty()) {
                                        StringBuilder subject = new StringBuilder("(");
                                        for (int i = 0; i < strings.size(); i++) {
                                            subject.append(strings.get(i));
                                            if (i != strings.size() - 1) {
                                                subject.append(",");
                                            } else {
                                                subject.append(")");
                                            }
                                        }
                                        teacherListBean.setSubjects(subject.toString());
                                    }
                                }
                            }
                        }
                        return addressListTeacherBaseResult;

                    }
                }).subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<AddressListTeacher>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<AddressListTeacher> data) {
                        // The side bar is shown on success and hidden on error.
                        mBaseView.setSideBarVisibility(true);
                        handleData(data.getData().getTeacher_list(), show);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseView.setSideBarVisibility(false);
                    }
                });
    }

    /**
     * Counts the full loaded list, not the filtered rows, and returns 0 before the first load.
     */
    public Integer getItemCount() {
        return all != null ? all.size() : 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapSchool(HomePage message) {
        // Reloads using the view's current show setting.
        getTeacherContact(mBaseView.isShow());
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Sets teacherAdmin when any admin function has id 8. Example: ids [3, 8] return true. Ids [3]
     * return the earlier value, which is false unless a previous call set it.
     */
    public boolean checkGroupAdmin() {
        Home.UserDataBean user = mModel.getUser();
        for (Home.UserDataBean.AdminFunctionListBean adminFunctionListBean : user.getAdmin_function_list()) {
            if (adminFunctionListBean.getId() == 8) {
                teacherAdmin = true;
            }
        }
        return teacherAdmin;
    }

    /**
     * Non-admins go straight to the call. Admins get a dialog whose teacher_info choice opens
     * TeacherInfoActivity with the id and whose contact_parent choice records the call and dials.
     */
    public void showTeacherDialog(int id, String teacher_name, String teacher_phone) {
        if (teacherAdmin) {
            AddressListTeacherDialogFragment dialogFragment = AddressListTeacherDialogFragment.getDefault(id, teacher_name, teacher_phone);
            dialogFragment.setOnItemSelect((view) -> {
                switch (view.getId()) {
                    case R.id.teacher_info:
                        Intent intent = new Intent(mApplication, TeacherInfoActivity.class);
                        intent.putExtra("id", id);
                        UiUtils.startActivity(intent);
                        break;
                    case R.id.contact_parent:
                        recordPhoneCall(id, teacher_phone);
                        break;
                }
            });
            // The cast requires the view to be a Fragment so its fragment manager can host the
            // dialog.
            dialogFragment.show(((Fragment) mBaseView).getFragmentManager(), "MineClassTeacherDialogFragment");
        } else {
            recordPhoneCall(id, teacher_phone);
        }
    }

    /**
     * Records the call, then opens the dialer with the number. On error the exception goes to
     * Bugly and the dialer still opens; super.onError is skipped.
     */
    public void recordPhoneCall(int id, final String phone) {
        mModel.recordPhoneCall(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading("获取号码中..."))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult data) {
                        UiUtils.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }

                    @Override
                    public void onError(Throwable t) {
                        CrashReport.postCatchedException(t);
                        UiUtils.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }
                });
    }


}
