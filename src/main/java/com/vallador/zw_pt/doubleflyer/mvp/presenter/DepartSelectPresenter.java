/*
 * Builds and maintains a checkable department tree for a selection screen. handleData pre-checks
 * incoming ChildrenFirst, ChildrenSecond and ChildrenThird nodes that match contacts already
 * chosen on the view. It then converts them off the main thread into a tiered Department tree and
 * hands the top-level rows to a DepartRoleFirstAdapter on the main thread. addData and removeData
 * splice a row's descendants into or out of that adapter's flat list to expand or collapse it, and
 * delete reacts to EventBus contact events by unchecking matching rows. The adapter field is
 * shared state that all three rely on, so handleData must have delivered before any of them runs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.widget.ImageView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenFirst;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenSecond;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenThird;
import com.vallador.zw_pt.doubleflyer.entry.depart.Department;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DepartSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DepartRoleFirstAdapter;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.pool.OwnThreadPool;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepartSelectPresenter extends BasePresenter<DepartSelectContract.Model,DepartSelectContract.View> {

    /**
     * Set by field injection after the constructor returns; delete uses it to walk the department
     * tree off the main thread.
     */
    @Inject
    OwnThreadPool mPool;

    private Application mApplication;

    /**
     * Null until handleData's onNext runs; addData, removeData and delete dereference it without a
     * check.
     */
    private DepartRoleFirstAdapter adapter;


    /**
     * mPool is not a constructor parameter, so it is still null while this body runs.
     */
    @Inject
    public DepartSelectPresenter(DepartSelectContract.Model model,DepartSelectContract.View rootView,Application application) {
        super(model,rootView);
        mApplication = application;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The onError toast in handleData reads this field, so it is only usable before destroy.
        this.mApplication = null;
    }

    /**
     * Emits the given list once on the io scheduler, maps it to Department rows, and on the main
     * thread replaces the adapter with one built from the top-level rows. The input nodes
     * themselves are mutated, since matching ones get setChecked(true).
     */
    public void handleData(List<ChildrenFirst>depts){
        Flowable.<List<ChildrenFirst>>create(emitter -> {
            emitter.onNext(depts);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).
                subscribeOn(Schedulers.io()).
                map((Function<List<ChildrenFirst>, List<Department>>) childrenFirsts -> {
                    List<Department>list=new ArrayList<>();
                    // Called on the io thread. Only contacts of type 1 or 2 take part in
                    // pre-checking, and a null or empty list skips the whole marking pass.
                    List<Contact.SingleContact> singleList = mBaseView.haveContacts();
                    if (singleList != null && singleList.size() > 0) {
                        List<Contact.SingleContact> listContact = new ArrayList<>();
                        // fromIterable with no scheduler runs synchronously, so listContact is
                        // already filled when dispose returns and the loops below read it.
                        Flowable.fromIterable(singleList).
                                filter(singleContact -> singleContact.getType() == 2 ||singleContact.getType() == 1).
                                toList().
                                subscribe(singleContacts -> listContact.addAll(singleContacts)).
                                dispose();
                        // A node at each level is checked when its value equals some contact id;
                        // the inner break stops at the first match, so duplicate contacts change
                        // nothing.
                        for (com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenFirst childrenFirst : childrenFirsts) {
                            for (Contact.SingleContact singleContact : listContact) {
                                if (childrenFirst.getValue() == singleContact.getId()) {
                                    childrenFirst.setChecked(true);
                                    break;
                                }
                            }
                            // A first-level node without second-level children skips only the
                            // nested marking; it was still checked above.
                            if (childrenFirst.getChildrenSeconds() == null) {
                                continue;
                            }
                            for (com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenSecond two : childrenFirst.getChildrenSeconds()) {
                                for (Contact.SingleContact singleContact : listContact) {
                                    if (two.getValue() == singleContact.getId()) {
                                        two.setChecked(true);
                                        break;
                                    }
                                }

                                for (com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenThird third : two.getChildrenThirds()) {
                                    for (Contact.SingleContact singleContact : listContact) {
                                        if (third.getValue() == singleContact.getId()) {
                                            third.setChecked(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }


                    // Flattening pass: each ChildrenFirst becomes a tier-0 Department carrying its
                    // checked flag. Only tier-0 rows go into list, and deeper rows hang off
                    // getDepartments() until a row is expanded.
                    for(ChildrenFirst childrenFirst:childrenFirsts){
                        Department first=new Department();
                        first.setLabel(childrenFirst.getLabel());
                        first.setType(childrenFirst.getType());
                        first.setValue(childrenFirst.getValue());
                        first.setName(childrenFirst.getLabel());
                        first.setChecked(childrenFirst.isChecked());
                        first.setTier(0);
                        list.add(first);
                        if(childrenFirst.getChildrenSeconds()!=null&&childrenFirst.getChildrenSeconds().size()>0) {//查看二级分类
                            if (first.getDepartments() == null) {
                                first.setDepartments(new ArrayList<>());
                            }
                            for (ChildrenSecond childrenSecond : childrenFirst.getChildrenSeconds()) {
                            //处理二级
                                Department second=new Department();
                                second.setLabel(childrenSecond.getLabel());
                                second.setType(childrenSecond.getType());
                                // Names accumulate labels down the path: a second node labelled B
                                // under first A is named AB, and a third node C under it is named
                                // ABC.
                                second.setName(childrenFirst.getLabel()+childrenSecond.getLabel());
                                second.setValue(childrenSecond.getValue());
                                second.setChecked(childrenSecond.isChecked());
                                second.setTier(1);
                                // parentId holds the parent's value, so every row can be traced
                                // one level up.
                                second.setParentId(childrenFirst.getValue());
                                first.getDepartments().add(second);

                                //处理二级的老師
                                if(childrenSecond.getTeachers()!=null&&childrenSecond.getTeachers().size()>0) {
                                    // This list and the one for third-level rows below share the
                                    // same null check, so a second-level row with both teachers
                                    // and third-level rows gets a single list.
                                    if (second.getDepartments() == null) {
                                        second.setDepartments(new ArrayList<>());
                                    }
                                    for (ChildrenSecond.TeacherListBean teacherListBean : childrenSecond.getTeachers()) {
                                        // Teacher rows carry the teacher name as label, the
                                        // teacher id as value, tier 2 and visibility true, but no
                                        // type, name or checked state.
                                        Department teacher=new Department();
                                        teacher.setLabel(teacherListBean.getName());
                                        teacher.setTier(2);
                                        teacher.setValue(teacherListBean.getId());
                                        teacher.setVisibility(true);
                                        teacher.setParentId(childrenSecond.getValue());
                                        second.getDepartments().add(teacher);
                                    }
                                }


                                // Runs after the teacher block, so a second-level row's children
                                // list holds its teachers first, then its third-level departments.
                                if(childrenSecond.getChildrenThirds()!=null&&childrenSecond.getChildrenThirds().size()>0) {
                                    //处理三级
                                    if (second.getDepartments() == null) {
                                        second.setDepartments(new ArrayList<>());
                                    }
                                    for (ChildrenThird childrenThird : childrenSecond.getChildrenThirds()){
                                        Department third=new Department();
                                        third.setLabel(childrenThird.getLabel());
                                        third.setType(childrenThird.getType());
                                        third.setValue(childrenThird.getValue());
                                        third.setName(childrenFirst.getLabel()+childrenSecond.getLabel()+childrenThird.getLabel());
                                        third.setChecked(childrenThird.isChecked());
                                        // Third-level departments use tier 2, the same tier as
                                        // teacher rows under a second-level node.
                                        third.setTier(2);
                                        third.setParentId(childrenSecond.getValue());
                                        second.getDepartments().add(third);
                                        //处理三级的老師
                                        if(childrenThird.getTeachers()!=null&&childrenThird.getTeachers().size()>0) {
                                            if (third.getDepartments() == null) {
                                                third.setDepartments(new ArrayList<>());
                                            }
                                            for (ChildrenThird.TeacherListBean teacherListBean : childrenThird.getTeachers()) {
                                                Department teacher=new Department();
                                                teacher.setLabel(teacherListBean.getName());
                                                // Teachers under a third-level row also get tier 2,
                                                // so tier alone does not tell a third-level
                                                // department from a teacher below it.
                                                teacher.setTier(2);
                                                teacher.setValue(teacherListBean.getId());
                                                teacher.setVisibility(true);
                                                teacher.setParentId(childrenThird.getValue());
                                                third.getDepartments().add(teacher);
                                            }
                                        }
                                    }

                                }
                            }
                        }

                    }



                    return list;
                }).
                compose(RxUtils.bindToLifecycle(mBaseView)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableSubscriber<List<Department>>() {
                    @Override
                    public void onNext(List<Department> departments) {
                        // A new adapter is built on every delivery and becomes the one that
                        // addData, removeData and delete work on.
                        adapter=new DepartRoleFirstAdapter(R.layout.item_first_depart_layout,departments);
                        mBaseView.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any exception thrown in the mapping, including from haveContacts, ends
                        // here with a toast, and the adapter is left as it was.
                        ToastUtil.showToast(mApplication,"数据加载异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Inserts only the row's direct children right after it, at position+1, where position is the
     * row's index in the adapter data. Deeper levels appear only when those children are expanded
     * in turn.
     */
    public void addData(Department item,int position, ImageView imageView){
        adapter.addData(position+1,item.getDepartments());
        if(imageView!=null){
            imageView.setImageResource(R.drawable.down_gray);
        }
    }

    /**
     * Collapses a row by removing each shown descendant that addRemoveData collects, then
     * refreshing the whole list.
     */
    public void removeData(Department item, ImageView imageView){
        //遍历删除item中展开的所有数据
        List<Department>list=new ArrayList<>();
        addRemoveData(item,list);
        // removeAll matches by equals, so every element equal to a collected row is removed
        // wherever it sits.
        adapter.getData().removeAll(list);
        if(imageView!=null){
            imageView.setImageResource(R.drawable.ic_arrow);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Recurses only through rows whose isExpand() is true. A collapsed child is itself collected,
     * but its children are not, because they were never inserted. Example: expanded A holding
     * expanded B holding C collects B, then C. Nothing is collected unless the starting row still
     * reports isExpand() true.
     */
    private void addRemoveData(Department department,List<Department>list){
        if(department.isExpand()&&department.getDepartments()!=null){
            list.addAll(department.getDepartments());
            for(Department department1:department.getDepartments()){
                addRemoveData(department1,list);
            }
        }
    }

    /**
     * EventBus handler on the main thread. It acts only on update type 102 with contact type 1 or
     * 2, the same contact types handleData pre-checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delete(Contact.SingleContact singleContact) {
        if (singleContact.getUpdateType() == 102 && (singleContact.getType() == 1 || singleContact.getType() == 2)) {
            // Unchecks the first shown row whose value equals the contact id, and rebinds it
            // through setData so the row redraws.
            for (int i = 0; i < adapter.getData().size(); i++) {
                Department department = adapter.getItem(i);
                if (department.getValue() == singleContact.getId()) {
                    department.setChecked(false);
                    adapter.setData(i, department);
                    break;
                }
            }
            // The copy is taken on the main thread, so the pool task iterates a list that later
            // changes to the adapter data cannot alter.
            List<Department> shown = new ArrayList<>(adapter.getData());
            // Walks each shown row and up to two levels of children below it, and unchecks the
            // first match. break at the top level and return at deeper levels both end the search
            // after one hit, which also unchecks rows hidden inside collapsed parents.
            mPool.execute(() -> {
                for (Department one : shown) {
                    if (one.getValue() == singleContact.getId()) {
                        one.setChecked(false);
                        break;
                    } else {
                        List<Department> two = one.getDepartments();
                        if (two == null) {
                            continue;
                        }
                        for (Department three : two) {
                            if (three.getValue() == singleContact.getId()) {
                                three.setChecked(false);
                                return;
                            }
                            if (three.getDepartments() == null) {
                                continue;
                            }
                            for (Department four : three.getDepartments()) {
                                if (four.getValue() == singleContact.getId()) {
                                    four.setChecked(false);
                                    return;
                                }
                            }
                        }
                    }
                }
            });
        }

    }


}
