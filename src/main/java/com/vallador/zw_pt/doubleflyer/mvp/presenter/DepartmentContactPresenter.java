/*
 * Loads the teacher-selection data for a department contact screen in one GET request and builds a
 * three-page pager from it. getDepartList asks the model for a stored host and uses a fixed
 * default host when that is null or empty. It then parses the response's "data" object into three
 * lists: a flat teacher list, groups that each hold their teachers as child nodes, and a
 * department-role tree up to three levels deep. On success it passes the lists to initFragment,
 * which wraps each list in a selection fragment and gives the view a pager adapter. The request is
 * tagged with the presenter so that onStop can cancel it, and the loading indicator shown in
 * onStart is hidden again in onFinish.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenFirst;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenSecond;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenThird;
import com.vallador.zw_pt.doubleflyer.entry.depart.Group;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DepartmentContactContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DepartSelectFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.GroupSelectFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.TeacherSelectFragment;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class DepartmentContactPresenter extends BasePresenter<DepartmentContactContract.Model, DepartmentContactContract.View> {

    private Application mApplication;
    /**
     * The pager pages in tab order: teacher, group, department role. initFragment replaces this
     * list on every call, so a second successful load builds a new set of pages instead of adding
     * to the old one.
     */
    private List<Fragment> lists;
    private AppManager manager;

    @Inject
    public DepartmentContactPresenter(DepartmentContactContract.Model model, DepartmentContactContract.View rootView, Application mApplication, AppManager manager) {
        super(model, rootView);
        this.mApplication = mApplication;
        this.manager = manager;
    }

    /**
     * Drops the Application reference after the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }


    /**
     * Wraps each parsed list in its own selection fragment and passes the resulting adapter to the
     * view. The fragments and the titles are handed to the adapter as two parallel lists, so
     * adding or reordering a page means changing both lists at the same index.
     */
    public void initFragment(FragmentManager fm, List<TeacherInfo> contents, List<Group> groups, List<ChildrenFirst> all) {
        lists = new ArrayList<>();

        lists.add(TeacherSelectFragment.getInstance(contents));
        lists.add(GroupSelectFragment.getInstance(groups));
        lists.add(DepartSelectFragment.getInstance(all));

        // This is a fixed-size list whose three titles line up by position with the three
        // fragments added above.
        List<String> titles = Arrays.asList("教师", "群组", "部门角色");
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fm, lists, titles);
        mBaseView.setAdapter(adapter);
    }

    /**
     * Nothing is returned. The view changes only through the callbacks below, and the pages are
     * built only when the whole response parses. fm is kept by the callback until success so the
     * adapter can use it, and service is sent unchanged as a query parameter.
     */
    public void getDepartList(FragmentManager fm, String service) {
        String host = mModel.getHostBySp();
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the default
        // host.
        if (TextUtils.isEmpty(host)) {
            host = "https://api.example";
        }
        Log.e("check_log", "getDepartList " + "start");


        // The tag ties this request to the presenter instance, and onStop cancels all requests
        // with that tag.
        OkGo.<String>get(host + "/authority/get_teacher_select_data.json")
                .params("teacher_grouped", "T")
                .params("service", service)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The loading text comes from a string resource read through the
                        // application context, and hideLoading in onFinish pairs with this call.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("check_log", "getDepartList " + "success " + response.body());
                            // getJSONObject throws when "data" is missing or is not an object,
                            // which sends control to the catch block with no pages built. Every
                            // read below uses opt* methods, which return defaults instead of
                            // throwing: a missing "id" becomes 0 and a missing "name" becomes "".
                            JSONObject obj = new JSONObject(response.body());
                            JSONObject data = obj.getJSONObject("data");
                            // Teacher section: each entry carries a group_char and a teacher_list,
                            // and every teacher is flattened into one list with its entry's letter
                            // copied in. For example, group "A" with 2 teachers and group "B" with
                            // 1 teacher give infos 3 items in response order.
                            JSONArray teacher_data_list = data.optJSONArray("teacher_data_list");
                            List<TeacherInfo> infos = new ArrayList<>();
                            if (teacher_data_list != null) {
                                for (int i = 0; i < teacher_data_list.length(); i++) {
                                    JSONObject object = teacher_data_list.optJSONObject(i);
                                    String group = object.optString("group_char");
                                    JSONArray teachers = object.optJSONArray("teacher_list");
                                    for (int j = 0; j < teachers.length(); j++) {
                                        JSONObject t = teachers.optJSONObject(j);
                                        String groupLetter = group;
                                        String name = t.optString("name");
                                        int id = t.optInt("id");
                                        int user_id = t.optInt("user_id");
                                        String icon_url = t.optString("icon_url");
                                        // The TeacherInfo constructor takes user_id before id, so
                                        // keep this argument order when editing.
                                        infos.add(new TeacherInfo(user_id, id, name, groupLetter, icon_url));
                                    }
                                }
                            }

                            // Group section: each group becomes a tier-0 node. Each of its
                            // teachers becomes a tier-1 Group node whose parent is the group's id
                            // and which starts out visible.
                            JSONArray group_list = data.optJSONArray("group_list");
                            List<Group> groups = new ArrayList<>();
                            if (group_list != null) {
                                for (int i = 0; i < group_list.length(); i++) {
                                    Group group = new Group();
                                    JSONObject object = group_list.optJSONObject(i);
                                    group.setName(object.optString("name"));
                                    group.setId(object.optInt("id"));
                                    group.setTier(0);
                                    JSONArray teachers = object.optJSONArray("teacher_list");
                                    // When a group has no teacher_list, setTeachers is not called
                                    // for that group at all.
                                    if (teachers != null) {
                                        List<Group> groupChildren = new ArrayList<>();
                                        for (int j = 0; j < teachers.length(); j++) {
                                            Group children = new Group();
                                            JSONObject t = teachers.optJSONObject(j);
                                            children.setId(t.optInt("id"));
                                            children.setName(t.optString("name"));
                                            children.setParent(group.getId());
                                            children.setVisibility(true);
                                            children.setTier(1);
                                            groupChildren.add(children);
                                        }
                                        group.setTeachers(groupChildren);
                                    }
                                    groups.add(group);
                                }
                            }


                            // Department-role tree: first-level nodes hold second-level children.
                            // Each second-level node may carry its own teacher_list and a children
                            // array of third-level nodes, and each third-level node may carry its
                            // own teacher_list.
                            JSONArray dept_role_tree_list = data.optJSONArray("dept_role_tree_list");
                            List<ChildrenFirst> allTeacherInfoByDeptRoleList = new ArrayList<>();
                            if (dept_role_tree_list != null) {
                                for (int i = 0; i < dept_role_tree_list.length(); i++) {
                                    JSONObject object = dept_role_tree_list.optJSONObject(i);
                                    int firstValue = object.optInt("value");
                                    String firstLabel = object.optString("label");
                                    String firstType = object.optString("type");
                                    ChildrenFirst first = new ChildrenFirst();
                                    first.setLabel(firstLabel);
                                    first.setType(firstType);
                                    first.setValue(firstValue);
                                    JSONArray children = object.optJSONArray("children");
                                    // secondInfo is attached to the first-level node only when a
                                    // children array exists; otherwise setChildrenSeconds is never
                                    // called.
                                    List<ChildrenSecond> secondInfo = new ArrayList<>();
                                    if (children != null) {
                                        for (int j = 0; j < children.length(); j++) {
                                            JSONObject c = children.optJSONObject(j);
                                            int secondValue = c.optInt("value");
                                            String secondLabel = c.optString("label");
                                            String secondType = c.optString("type");
                                            ChildrenSecond second = new ChildrenSecond();
                                            second.setLabel(secondLabel);
                                            second.setValue(secondValue);
                                            second.setType(secondType);
                                            // The node is added to the list before its teachers
                                            // and third-level children are set. Because the list
                                            // holds the same object, the later setters still show
                                            // up through it.
                                            secondInfo.add(second);

                                            JSONArray teacher_list = c.optJSONArray("teacher_list");
                                            if (teacher_list != null) {
                                                List<ChildrenSecond.TeacherListBean> teacherListBeans = new ArrayList<>();
                                                for (int k = 0; k < teacher_list.length(); k++) {
                                                    ChildrenSecond.TeacherListBean teacherBean = new ChildrenSecond.TeacherListBean();
                                                    JSONObject listBean = teacher_list.optJSONObject(k);
                                                    teacherBean.setId(listBean.optInt("id"));
                                                    teacherBean.setName(listBean.optString("name"));
                                                    teacherListBeans.add(teacherBean);
                                                }
                                                second.setTeachers(teacherListBeans);
                                            }

                                            JSONArray children1 = c.optJSONArray("children");
                                            // thirds is attached whether or not a children array
                                            // exists, so a second-level node with no third level
                                            // gets an empty list rather than none.
                                            List<ChildrenThird> thirds = new ArrayList<>();
                                            if (children1 != null) {
                                                for (int k = 0; k < children1.length(); k++) {
                                                    JSONObject t = children1.optJSONObject(k);
                                                    int thirdValue = t.optInt("value");
                                                    String thirdLabel = t.optString("label");
                                                    String thirdType = t.optString("type");
                                                    ChildrenThird third = new ChildrenThird();

                                                    JSONArray children2 = t.optJSONArray("teacher_list");
                                                    if (children2 != null) {
                                                        List<ChildrenThird.TeacherListBean> teacherListBeans = new ArrayList<>();
                                                        for (int l = 0; l < children2.length(); l++) {
                                                            ChildrenThird.TeacherListBean bean = new ChildrenThird.TeacherListBean();
                                                            JSONObject listBean = children2.optJSONObject(l);
                                                            bean.setId(listBean.optInt("id"));
                                                            bean.setName(listBean.optString("name"));
                                                            teacherListBeans.add(bean);
                                                        }
                                                        third.setTeachers(teacherListBeans);
                                                    }

                                                    third.setValue(thirdValue);
                                                    third.setLabel(thirdLabel);
                                                    third.setType(thirdType);
                                                    thirds.add(third);
                                                }
                                            }
                                            second.setChildrenThirds(thirds);
                                        }
                                        first.setChildrenSeconds(secondInfo);
                                    }

                                    allTeacherInfoByDeptRoleList.add(first);
                                }
                            }
                            // This line is reached only when every required read above succeeded,
                            // and it replaces any pages built earlier.
                            initFragment(fm, infos, groups, allTeacherInfoByDeptRoleList);
                        } catch (JSONException e) {
                            // On a JSONException the user gets a parse-error toast and no pages
                            // are built. The loading indicator is still hidden in onFinish.
                            e.printStackTrace();
                            ToastUtil.showToast(mApplication,"数据解析错误");
                            Log.e("check_log", "getDepartList " + "JSONException " + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showToast(mApplication,"网络异常，请确认网络连接正常");
                        Log.e("check_log", "getDepartList " + "error " + response.body());
                        Log.e("check_log", "getDepartList " + "error " + response.message());
                        Log.e("check_log", "getDepartList " + "error " + response.getException().toString());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mBaseView.hideLoading();
                        Log.e("check_log", "getDepartList " + "end");
                    }
                });
    }


    /**
     * Cancels every OkGo request tagged with this presenter, so a getDepartList call still in
     * flight is aborted when the screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        OkGo.getInstance().cancelTag(this);
    }
}
