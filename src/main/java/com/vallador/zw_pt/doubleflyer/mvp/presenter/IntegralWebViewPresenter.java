/*
 * Backs a web-view screen with four jobs. It handles a session timeout by logging out and
 * returning to login, offers a confirmed phone dial, and hides the soft keyboard. It also drives a
 * three-level province/city/area picker whose choice is sent into the page's JavaScript.
 * initJsonData must run before the picker: it reads province.json, parses it with parseData, and
 * fills three parallel lists that showPickerView indexes by the selected positions.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.JsonBean;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IntegralWebViewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginActivity;
import com.vallador.zw_pt.doubleflyer.utils.GetJsonDataUtil;
import com.vallador.zw_pt.doubleflyer.utils.umengpush.UmPushHelper;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.message.IUmengCallback;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

@ActivityScope
public class IntegralWebViewPresenter extends BasePresenter<IntegralWebViewContract.Model, IntegralWebViewContract.View> {
    private Application mApplication;
    private RxPermissions rxPermissions;

    @Inject
    public IntegralWebViewPresenter(IntegralWebViewContract.Model mModel, IntegralWebViewContract.View mBaseView, Application application,
                                    RxPermissions rxPermissions) {
        super(mModel, mBaseView);
        this.mApplication = application;
        this.rxPermissions = rxPermissions;
    }

    /**
     * Requests nothing: the fragment manager is unused and the view is told of success
     * immediately.
     */
    public void getSharePermission(FragmentManager supportFragmentManager) {
        mBaseView.permissionSuccess();
    }

    /**
     * The timeout toast is shown first, then the server logout runs on an io thread bound to the
     * view's lifecycle. Only on a successful result are the cache cleared, push disabled and the
     * login screen started.
     */
    public void logout() {
        ToastUtil.showToast(mApplication, "登录超时，请重新登录");
        mModel.logout().subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult t) {
                        mModel.removeCache();
                        //将友盟的服务关闭
                        UmPushHelper.getInstance().getPushAgent().disable(new IUmengCallback() {
                            @Override
                            public void onSuccess() {
                                Log.d("msg", "关闭推送成功");
                            }

                            @Override
                            public void onFailure(String s, String s1) {
                                Log.d("msg", "关闭推送失败:" + s + "=====" + s1);
                            }
                        });
                        // The push-disable outcome is only logged, so neither success nor failure
                        // holds back the switch to LoginActivity.
                        UiUtils.killAll();
                        UiUtils.startActivity(new Intent(mApplication, LoginActivity.class));
                    }

                });
    }

    public Home.UserDataBean.TeacherBean getTeacherInfo() {
        return mModel.getTeacherInfo();
    }

    /**
     * The dial Intent is built only when the user confirms the dialog. The view must be a
     * BaseActivity, because its fragment manager is reached by casting mBaseView.
     */
    public void callPhone(String phone) {
        DeleteSureDialog deleteSureDialog = DeleteSureDialog.getInstance(String.format("是否拨打%s？", phone), true);
        deleteSureDialog.setOnItemSelect(() -> {
            // ACTION_DIAL with a tel: URI opens the dialer with the number filled in rather than
            // placing the call.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mBaseView.jumpActivity(intent);
        });
        deleteSureDialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "DeleteSureDialog");
    }

    /**
     * Parallel picker data: options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(j) holds the areas of city j in province i.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * options1Items is replaced by the parsed list, while options2Items and options3Items are
     * appended to, so the three share indices when this runs once. Example: a province with cities
     * A (areas x, y) and B (area z) adds [A, B] to options2Items and [[x, y], [z]] to
     * options3Items.
     */
    public void initJsonData() {
        //  获取province.json文件数据
        String JsonData = new GetJsonDataUtil().getJson(mApplication, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                String cityName = jsonBean.get(i).getCityList().get(j).getName();
                CityList.add(cityName);
                ArrayList<String> city_AreaList = new ArrayList<>();
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                Province_AreaList.add(city_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses the JSON array one element at a time with Gson. Any exception, including bad JSON or
     * a non-object element, shows a toast and stops parsing. The entries read so far are still
     * returned, so the result may be empty or partial but is never null.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(mApplication, "省市信息数据解析失败");
        }
        return detail;
    }



    OptionsPickerView pvOptions;

    /**
     * Builds a new picker on each call. On confirm it joins the chosen names as province-city-area
     * and passes that string to the page's callByAndroid JavaScript function. A level with no data
     * gives an empty segment, so a province with no cities yields "Name--".
     */
    public void showPickerView( AgentWeb mAgentWeb,Context context) {// 弹出选择器
        pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "") +
                        "-" + (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "") +
                        "-" + (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3) : "");

                mAgentWeb.getJsAccessEntrace().quickCallJs("callByAndroid", tx);
            }
        })
                .setTitleText("城市选择")
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Hides the soft keyboard of the window holding mWebContainer; flag 0 adds no extra
     * conditions.
     */
    public void hideInputKeyboard(LinearLayout mWebContainer){
        InputMethodManager inputMethodManager = (InputMethodManager) mApplication.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mWebContainer.getWindowToken(), 0);
    }


}
