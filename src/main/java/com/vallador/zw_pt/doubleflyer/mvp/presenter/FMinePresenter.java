/*
 * Backs the teacher "mine" fragment: it reads the teacher from the model and handles changing the
 * portrait. The flow runs in three steps. startCropActivity opens a square crop that writes into
 * the cache directory. The fragment gets the crop result. uploadPortrait then sends that file,
 * saves the returned thumbnail URL through the model and posts the Portrait on EventBus.
 * deletePortrait removes a temporary photo by path. The Application reference supplies strings,
 * the cache directory and the subscriber context, and it is nulled in onDestroy, so none of these
 * calls may run after destroy.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.net.Uri;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.Portrait;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FMineContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FMineFragment;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的: 老师信息与头像上传
 */
@FragmentScope
public class FMinePresenter extends BasePresenter<FMineContract.Model, FMineContract.View> {

    /**
     * Used for string resources, the cache directory and BaseSubscriber; null after onDestroy.
     */
    private Application mApplication;

    @Inject
    public FMinePresenter(FMineContract.Model model, FMineContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public Home.UserDataBean.TeacherBean getTeacherInfo() {
        // Returns the model's stored teacher directly, with no network request.
        return mModel.getTeacher();
    }

    public void uploadPortrait(Uri resultUri) {
        // getEncodedPath takes only the path part of the URI, so this expects a file URI such as
        // the cache file written by startCropActivity.
        File file = new File(resultUri.getEncodedPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        // The file is sent in the form field "icon", and its own file name is kept as the upload
        // name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("icon", file.getName(), requestFile);

        // The loading text shows on subscribe, and the request runs on the io scheduler. It is
        // bound to the view's lifecycle and delivered on the main thread; completion and error
        // handling are left to BaseSubscriber.
        mModel.uploadPortrait(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Portrait>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Portrait> baseResult) {
                        // The new thumbnail URL is stored before the Portrait is posted, so event
                        // listeners run after the model already holds it.
                        mModel.savePortrait(baseResult.getData().getNew_thumbnail_url());
                        EventBus.getDefault().post(baseResult.getData());
                    }
                });
    }

    /**
     * 裁剪结果回到 fragment 的 onActivityResult
     */
    public void startCropActivity(Uri sourceUri, FMineFragment fragment) {
        // The output file is named after the current time in milliseconds, so each crop writes a
        // new cache file instead of overwriting an earlier one.
        UCrop basisConfig = UCrop.of(sourceUri, Uri.fromFile(new File(mApplication.getCacheDir(), System.currentTimeMillis() + ".png")));
        UCrop.Options advancedConfig = new UCrop.Options();
        advancedConfig.setHideBottomControls(true);
        // The three arguments are the gestures for UCrop's scale, rotate and aspect-ratio tabs:
        // only scaling, nothing, and every gesture.
        advancedConfig.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        advancedConfig.setToolbarColor(Color.BLACK);
        advancedConfig.setStatusBarColor(Color.BLACK);
        advancedConfig.setToolbarWidgetColor(Color.WHITE);
        basisConfig.withOptions(advancedConfig);
        // Fixes the crop to a 1:1 square.
        basisConfig.withAspectRatio(1, 1);
        // fragment.getActivity() must be non-null, so the fragment has to be attached when this is
        // called.
        basisConfig.start(fragment.getActivity(), fragment);
    }

    public void deletePortrait(String mTempPhotoPath) {
        // A null path does nothing; a missing path or a directory is skipped, and the boolean
        // result of delete is ignored.
        if (mTempPhotoPath != null) {
            File file = new File(mTempPhotoPath);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
