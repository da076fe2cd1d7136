/*
 * Gives the circle container flags derived from the cached user and a few remembered selections.
 * The admin-permission and head-teacher checks read the cached user. The chosen zone class id and
 * class name are written to and read back from shared preferences under fixed keys. Audit counts
 * and monthly vitality rankings are requested from the common service. saveZoneClassId and
 * saveClassName pair with getZoneClassId and getClassName through the same keys. The two
 * "all_class_first_class" keys are only read in this class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.MonthVitality;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendsCircleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FriendsCircleModel extends BaseModel<ServiceManager, CacheManager>
        implements FriendsCircleContract.Model {
    private SharedPreferences mSharePre;

    @Inject
    public FriendsCircleModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager,
                              SharedPreferences mSharePre) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = mSharePre;
    }

    @Override
    public boolean isCanViewAllClass() {
        // Scans the cached user's admin function list and returns true at the first entry whose id
        // is 107; an empty list yields false.
        List<Home.UserDataBean.AdminFunctionListBean> adminFunctionList = mBaseCacheManager.getCommonCache().getUser().getAdmin_function_list();
        for (Home.UserDataBean.AdminFunctionListBean item : adminFunctionList) {
            if (item.getId() == 107) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void saveZoneClassId(int class_id) {
        // apply() persists in the background, but the new value can be read back through
        // getZoneClassId at once.
        mSharePre.edit().putInt("class_zone_id", class_id).apply();
    }

    @Override
    public int getZoneClassId() {
        // Returns -1 when no class id has been saved yet.
        return mSharePre.getInt("class_zone_id", -1);
    }

    @Override
    public void saveClassName(String className) {
        mSharePre.edit().putString("class_name", className).apply();
    }

    @Override
    public String getClassName() {
        // Returns an empty string when no class name is stored.
        return mSharePre.getString("class_name", "");
    }

    @Override
    public Flowable<BaseResult<Count>> getDynamicAuditCount(String type) {
        return mBaseServiceManager.getCommonService().getDynamicAuditCount(type);
    }

    @Override
    public Home.UserDataBean getUser() {
        return mBaseCacheManager.getCommonCache().getUser();
    }

    @Override
    public boolean isHeadTeacher() {
        return mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_id_list().size() > 0;
    }

    @Override
    public List<AllClass> getAllClass() {
        return mBaseCacheManager.getCommonCache().getClasses();
    }

    @Override
    public Flowable<BaseResult<MonthVitality>> getMonthVitalityRank(String ym) {
        return mBaseServiceManager.getCommonService().getMonthVitalityRank(ym);
    }

    @Override
    public int getAllClassFirstClassId() {
        // Returns 0 when the key is absent; this class reads the key but never writes it.
        return mSharePre.getInt("all_class_first_class_id", 0);
    }

    @Override
    public String getAllClassFirstClassName() {
        return mSharePre.getString("all_class_first_class_name", "");
    }
}
