/*
 * Loads the teachers who can take over a set of courses, turns the response into a list grouped by
 * letter, and filters that list for the view. getSchoolTeacher posts the course list and records
 * the class, grade and subject ids of the response in a map step. It then hands the data to
 * handleData. handleData builds the full list in all and the group letters in letters, creating
 * the adapter on the first call and refilling the same lists on later calls. changeShowData
 * filters all into newAll and newLetters using the recorded ids, and move scrolls the view to the
 * first shown row of a group.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ReplaceListTeacher;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplaceApplyRequest;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AddressListTeacherAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * function:调代课模块教师界面P层
 */
@ActivityScope
public class SchoolTeacherPresenter extends BasePresenter<SchoolTeacherContract.Model, SchoolTeacherContract.View> {
    /**
     * Full teacher list built by handleData. It stays null until the first non-null response, and
     * changeShowData and getItemCount check for that.
     */
    private List<TeacherInfo> all;
    /**
     * Group characters in the order the response lists its groups, one entry per group, added
     * without a duplicate check.
     */
    private List<String> letters;


    private Application mApplication;

    /**
     * Result of the last changeShowData call. The adapter shows this list instead of all until
     * handleData runs again.
     */
    private List<TeacherInfo> newAll;
    private List<String> newLetters;
    private Gson mGson;
    /**
     * Ids taken from class_info_list of the latest response, in matching order. The boolean
     * changeShowData reads them, so getSchoolTeacher must have produced a response first.
     */
    private List<Integer> classIds;
    private List<Integer> gradeIds;
    private List<Integer> subjectIds;


    /**
     * Created once on the first handleData call and kept; later calls only swap its data.
     */
    private AddressListTeacherAdapter mAdapter;

    @Inject
    public SchoolTeacherPresenter(SchoolTeacherContract.Model model, SchoolTeacherContract.View rootView
            , Application application, Gson gson) {
        super(model, rootView);
        this.mApplication = application;
        mGson = gson;


    }

    public void getSchoolTeacher(List<ScheduleReplaceApplyRequest> replaceApplyRequestList) {
        // The courses are sent under the key course_list, so the body is {"course_list":[...]}.
        Map<String, List<ScheduleReplaceApplyRequest>> map = new HashMap<>();
        map.put("course_list", replaceApplyRequestList);
        mModel.getSchoolTeacher(CommonUtils.requestBody(mGson.toJson(map))).map(new Function<BaseResult<ReplaceListTeacher>, BaseResult<ReplaceListTeacher>>() {
            @Override
            public BaseResult<ReplaceListTeacher> apply(BaseResult<ReplaceListTeacher> replaceListTeacherBaseResult) throws Exception {
                // The lists are fresh for each response, so ids from an earlier request never mix
                // in. If data or its class list is null, they stay empty and any filter with a
                // flag set then finds no teacher.
                classIds = new ArrayList<>();
                gradeIds = new ArrayList<>();
                subjectIds = new ArrayList<>();
                if (replaceListTeacherBaseResult.getData() != null &&
                        replaceListTeacherBaseResult.getData().getClass_info_list() != null) {
                    for (ReplaceListTeacher.ClassInfoBean bean : replaceListTeacherBaseResult.getData().getClass_info_list()) {
                        classIds.add(bean.getId());
                        gradeIds.add(bean.getGrade_id());
                        subjectIds.add(bean.getSubject_id());
                    }
                }
                return replaceListTeacherBaseResult;
            }
        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))

                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ReplaceListTeacher>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ReplaceListTeacher> replaceListTeacherBaseResult) {
                        // The side bar is shown on success and hidden on error, so the letter
                        // index is only offered when a list was loaded.
                        mBaseView.setSideBarVisibility(true);
                        handleData(replaceListTeacherBaseResult.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, then the side bar is
                        // hidden.
                        super.onError(e);
                        mBaseView.setSideBarVisibility(false);
                    }
                });
    }

    /**
     * 处理列表
     */
    public void handleData(ReplaceListTeacher t) {
        // A null payload leaves the current list, letters and adapter untouched.
        if (t == null) {
            return;
        }
        // Maps each teacher id, as text, to an object whose teach_info_list holds that teacher's
        // class, grade and subject rows.
        JsonObject jsonObject = t.getTeach_info_dict();
        List<ReplaceListTeacher.TeacherListBeanX> tmpTeacher = t.getTeacher_list();
        // The first call builds the lists and the adapter. Later calls clear and refill the same
        // list objects, so the adapter and the view keep valid references.
        if (all == null) {
            all = new ArrayList<>();
            letters = new ArrayList<>();
            for (ReplaceListTeacher.TeacherListBeanX teacherListBeanX : tmpTeacher) {
                String ch = teacherListBeanX.getGroup_char();
                letters.add(ch);
                for (ReplaceListTeacher.TeacherListBeanX.TeacherListBean teacherListBean : teacherListBeanX.getTeacher_list()) {
                    // Each teacher carries its group character so filtering and move can find
                    // where a group starts.
                    TeacherInfo tmp = new TeacherInfo(teacherListBean.getPhone(), teacherListBean.getId(), teacherListBean.getName(), teacherListBeanX.getGroup_char(), teacherListBean.getIcon_url());
                    int key = teacherListBean.getId();
                    List<TeacherInfo.TeachInfoListBean> teachInfoList = new ArrayList<>();
                    // The lookup is by id as a string: a teacher with id 12 reads the "12" entry
                    // of the dictionary.
                    JsonObject jsonObject1 = jsonObject.get(String.valueOf(key)).getAsJsonObject();
                    JsonArray array = jsonObject1.get("teach_info_list").getAsJsonArray();
                    for (int i = 0; i < array.size(); i++) {
                        JsonObject jsonObject2 = array.get(i).getAsJsonObject();
                        // Each array element is turned back into JSON text and parsed into a
                        // TeachInfoListBean with a new Gson instance.
                        TeacherInfo.TeachInfoListBean tmpTeachInfoListBean = new Gson().fromJson(new Gson().toJson(jsonObject2), TeacherInfo.TeachInfoListBean.class);
                        teachInfoList.add(tmpTeachInfoListBean);
                    }
                    tmp.setTeachInfoList(teachInfoList);

                    all.add(tmp);
                }
            }
            mAdapter = new AddressListTeacherAdapter(R.layout.item_address_list_teacher, all, false);
            // The view receives the adapter and the letters together only on the first load.
            mBaseView.setAdapter(mAdapter, letters);
        } else {
            all.clear();
            letters.clear();
            for (ReplaceListTeacher.TeacherListBeanX teacherListBeanX : tmpTeacher) {
                String ch = teacherListBeanX.getGroup_char();
                letters.add(ch);
                for (ReplaceListTeacher.TeacherListBeanX.TeacherListBean teacherListBean : teacherListBeanX.getTeacher_list()) {
                    TeacherInfo tmp = new TeacherInfo(teacherListBean.getPhone(), teacherListBean.getId(), teacherListBean.getName(), teacherListBeanX.getGroup_char(), teacherListBean.getIcon_url());

                    int key = teacherListBean.getId();
                    List<TeacherInfo.TeachInfoListBean> teachInfoList = new ArrayList<>();
                    JsonObject jsonObject1 = jsonObject.get(String.valueOf(key)).getAsJsonObject();
                    JsonArray array = jsonObject1.get("teach_info_list").getAsJsonArray();
                    for (int i = 0; i < array.size(); i++) {
                        JsonObject jsonObject2 = array.get(i).getAsJsonObject();
                        TeacherInfo.TeachInfoListBean tmpTeachInfoListBean = new Gson().fromJson(new Gson().toJson(jsonObject2), TeacherInfo.TeachInfoListBean.class);
                        teachInfoList.add(tmpTeachInfoListBean);
                    }
                    tmp.setTeachInfoList(teachInfoList);
                    all.add(tmp);
                }
            }
            // Handing all to the adapter again replaces any filtered newAll it was showing, so a
            // reload drops the shown filter result.
            mAdapter.setNewData(all);
            mBaseView.setLetters(letters, all);
        }
    }

    /**
     * 刷新全部组件状态，筛选教师
     */
    @Deprecated
    public void changeShowData(int status, int classId, int gradeId, int subjectId) {
        // status picks the rule. 0 keeps every teacher with at least one teach info row. 1, 2 and
        // 3 keep teachers with a row whose class, grade or subject id equals the matching
        // argument. Any other status keeps nobody.
        if (all != null) {
            newAll = new ArrayList<>();
            newLetters = new ArrayList<>();

            for (int i = 0; i < all.size(); i++) {
                TeacherInfo bean = all.get(i);
                // The break after a match adds each teacher at most once, even when several of its
                // rows match.
                for (TeacherInfo.TeachInfoListBean teachInfoListBean : bean.getTeachInfoList()) {
                    if (status == 0) {
                        newAll.add(bean);
                        // Letters are added in order of first appearance, so newLetters follows
                        // the order of all and holds each group once.
                        if (!newLetters.contains(bean.getGroup())) {
                            newLetters.add(bean.getGroup());
                        }
                        break;
                    } else if (status == 1 && teachInfoListBean.getClass_id() == classId) {
                        newAll.add(bean);
                        if (!newLetters.contains(bean.getGroup())) {
                            newLetters.add(bean.getGroup());
                        }
                        break;
                    } else if (status == 2 && teachInfoListBean.getGrade_id() == gradeId) {
                        newAll.add(bean);
                        if (!newLetters.contains(bean.getGroup())) {
                            newLetters.add(bean.getGroup());
                        }
                        break;
                    } else if (status == 3 && teachInfoListBean.getSubject_id() == subjectId) {
                        newAll.add(bean);
                        if (!newLetters.contains(bean.getGroup())) {
                            newLetters.add(bean.getGroup());
                        }
                        break;
                    }
                }
            }
            // An empty result still goes to the view and the adapter, after a toast.
            if (newAll.size() == 0) {
                ToastUtil.showToast(mApplication, "未获取到相关教师");
            }
            mBaseView.setLetters(newLetters, newAll);
            mAdapter.setNewData(newAll);

        } else {
            // Without a loaded list, any earlier filter results are emptied in place and the user
            // is told no teacher was found.
            if (newAll != null && newLetters != null) {
                newAll.clear();
                newLetters.clear();
            }
            ToastUtil.showToast(mApplication, "未获取到相关教师");
        }
    }


    /**
     * 根据筛选条件刷新列表
     *
     * @param b_class
     * @param b_grade
     * @param b_subject
     */
    public void changeShowData(boolean b_class, boolean b_grade, boolean b_subject) {
        // Each set flag adds a condition that must hold on the same teach info row. Example:
        // classIds [3] and gradeIds [7] with b_class and b_grade set; a teacher with rows (class
        // 3, grade 8) and (class 4, grade 7) is left out, because no single row matches both.
        if (all != null) {
            newAll = new ArrayList<>();
            newLetters = new ArrayList<>();

            for (int i = 0; i < all.size(); i++) {
                TeacherInfo bean = all.get(i);
                // With no flag set, every teacher is kept, even one with no teach info rows. With
                // any flag set, a teacher without rows never matches.
                if (b_class || b_grade || b_subject) {
                    for (TeacherInfo.TeachInfoListBean tmp : bean.getTeachInfoList()) {
                        // The seven branches cover every combination with at least one flag set,
                        // so exactly one of them applies to each row.
                        if (b_class && b_grade && b_subject) {
                            if (classIds.contains(tmp.getClass_id()) && gradeIds.contains(tmp.getGrade_id()) && subjectIds.contains(tmp.getSubject_id())) {
                                newAll.add(bean);
                                if (!newLetters.contains(bean.getGroup())) {
                                    newLetters.add(bean.getGroup());
                                }
                                break;
                            }

                        } else if (b_class && !b_grade && !b_subject) {
                            if (classIds.contains(tmp.getClass_id())) {
                                newAll.add(bean);
                                if (!newLetters.contains(bean.getGroup())) {
                                    newLetters.add(bean.getGroup());
                                }
                                break;
                            }

                        } else if (!b_class && b_grade && !b_subject) {
                            if (gradeIds.contains(tmp.getGrade_id())) {
                                newAll.add(bean);
                                if (!newLetters.contains(bean.getGroup())) {
                                    newLetters.add(bean.getGroup());
                                }
                                break;
                            }

                        } else if (!b_class && !b_grade && b_subject) {
                            if (subjectIds.contains(tmp.getSubject_id())) {
                                newAll.add(bean);
                                if (!newLetters.contains(bean.getGroup())) {
                                    newLetters.add(bean.getGroup());
                                }
                                break;
                            }
                        } else if (b_class && b_grade && !b_subject) {
                            if (classIds.contains(tmp.getClass_id()) && gradeIds.contains(tmp.getGrade_id())) {
                                newAll.add(bean);
                                if (!newLetters.contains(bean.getGroup())) {
                                    newLetters.add(bean.getGroup());
                                }
                                break;
                            }
                        } else if (!b_class && b_grade && b_subject) {
                            if (subjectIds.contains(tmp.getSubject_id()) && gradeIds.contains(tmp.getGrade_id())) {
                                newAll.add(bean);
                                if (!newLetters.contains(bean.getGroup())) {
                                    newLetters.add(bean.getGroup());
                                }
                                break;
                            }
                        } else if (b_class && !b_grade && b_subject) {
                            if (classIds.contains(tmp.getClass_id()) && subjectIds.contains(tmp.getSubject_id())) {
                                newAll.add(bean);
                                if (!newLetters.contains(bean.getGroup())) {
                                    newLetters.add(bean.getGroup());
                                }
                                break;
                            }
                        }
                    }
                } else {
                    newAll.add(bean);
                    if (!newLetters.contains(bean.getGroup())) {
                        newLetters.add(bean.getGroup());
                    }
                }

            }

            // The toast only informs the user; the empty lists are still pushed to the view and
            // the adapter below.
            if (newAll.size() == 0) {
                ToastUtil.showToast(mApplication, "未获取到相关教师");
            }
            mBaseView.setLetters(newLetters, newAll);
            mAdapter.setNewData(newAll);


        } else {
            if (newAll != null && newLetters != null) {
                newAll.clear();
                newLetters.clear();
            }
            ToastUtil.showToast(mApplication, "未获取到相关教师");
        }
    }


    public void move(String letter) {
        // Scans the adapter's current data, filtered or full, and scrolls the view to the first
        // row whose group equals letter. A letter with no row leaves the position unchanged.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).getGroup().equals(letter)) {
                mBaseView.move(i);
                break;
            }
        }
    }

    public int getItemCount() {
        // Counts the full list, not the filtered rows the adapter may be showing, and gives 0
        // before the first load.
        return all != null ? all.size() : 0;
    }


}
