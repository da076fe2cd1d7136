/*
 * Sets up the group-management screen's tabs and its new-group dialog. initFragments and initNames
 * test the same two permission flags in the same order, parent then teacher, so the fragment and
 * title lists line up index by index. showNameDialog asks for a group name and, on confirmation,
 * builds an intent for GroupManageContactActivity that the view starts.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManageContactActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.GroupManageParentFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.GroupManageTeacherFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class GroupManagePresenter extends BasePresenter<GroupManageContract.Model, GroupManageContract.View> {
    private Application mApplication;

    @Inject
    public GroupManagePresenter(GroupManageContract.Model model, GroupManageContract.View view, Application application) {
        super(model, view);
        mApplication = application;
    }

    /**
     * With both flags true the parent tab is at index 0 and the teacher tab at index 1; with one
     * flag there is a single tab at index 0; with neither the list is empty.
     */
    public List<Fragment> initFragments(boolean isJurisdictionTeacher, boolean isJurisdictionParent) {
        List<Fragment> fragments = new ArrayList<>();
        if (isJurisdictionParent) {
            fragments.add(new GroupManageParentFragment());
        }
        if (isJurisdictionTeacher) {
            fragments.add(new GroupManageTeacherFragment());
        }
        return fragments;
    }

    /**
     * Keeps the same order as initFragments so that each title matches its fragment.
     */
    public List<String> initNames(boolean isJurisdictionTeacher,boolean isJurisdictionParent) {
        List<String> names = new ArrayList<>();
        if (isJurisdictionParent) {
            names.add("家长");
        }
        if (isJurisdictionTeacher) {
            names.add("教师");
        }
        return names;
    }

    public void showNameDialog(FragmentManager fragmentManager, final int currentItem, final boolean isJurisdictionTeacher, final boolean isJurisdiction) {
        HandleDialog dialog = HandleDialog.getDefault(R.color.background_a9d368, "新建群组", "请输入群组名称", true);
        dialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String name) {
                Intent intent = new Intent(mApplication, GroupManageContactActivity.class);
                // The contact screen starts with an empty id list, because the group is only being
                // created.
                intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                intent.putExtra("name",name);
                // With both tabs present, index 1 is the teacher tab by the order above, so
                // currentItem 1 gives true and 0 gives false; otherwise the teacher flag alone
                // decides.
                if(isJurisdictionTeacher&&isJurisdiction){
                    intent.putExtra("teacher",currentItem==1);
                }else{
                    intent.putExtra("teacher",isJurisdictionTeacher);
                }
                mBaseView.jumpActivity(intent);
            }
        });
        dialog.show(fragmentManager, "HandleDialog");
    }

}
