/*
 * Presenter for creating or editing a stored item. Two submit overloads check the required text,
 * then build a multipart form inside a Flowable: text fields, custom field values as a Gson list,
 * and image files compressed with Luban unless they are marked original. The form is posted
 * through the model on an io thread, and on success the view is finished and an UpdateListBus
 * event is posted. The presenter also opens a Matisse image picker once permissions are granted,
 * loads custom asset fields for the view to draw, and loads the department list. When it loads the
 * list it marks the entry whose id matches depId, and depId and deptList are the state shared
 * between initDept, the getters and the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AssetFields;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ThingsDetail;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryOrgList;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.interf.ChooseInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsNewContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

import top.zibin.luban.Luban;

@ActivityScope
public class ThingsNewPresenter extends BasePresenter<ThingsNewContract.Model, ThingsNewContract.View> {

    private Application mApplication;
    private RxPermissions rxPermissions;
    /**
     * Currently chosen department id. The value -1 means none has been set, and initDept marks an
     * entry checked only when its showId equals this value.
     */
    private int depId = -1;
    /**
     * Department list from the last successful initDept call, and null before that.
     */
    private List<? extends ChooseInterface> deptList;


    /**
     * Field-injected, so it is set only after the constructor returns. submit uses it to serialise
     * custom field values.
     */
    @Inject
    Gson mGson;

    @Inject
    public ThingsNewPresenter(ThingsNewContract.Model model, ThingsNewContract.View rootView, Application application, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = application;
        this.rxPermissions = rxPermissions;
    }

    /**
     * Create path. It requires name (trimmed), number and unit to be non-empty and shows a toast
     * and sends nothing when one is missing. Otherwise it builds the form and posts it with
     * mModel.thingsNew. Brand, spec and model are added as given, while description is added only
     * when non-empty. name must not be null, since it is trimmed.
     */
    public void submit(int ckbh, String name, String ppbh, String ggxh, String xhbh, String detail, String number, String danwei, List<DynamicPhoto> dynamicPhotos, HashMap<Integer, String> customerHashMap) {
        // The checks run in order and stop at the first failure, so each call shows at most one
        // toast.
        if (TextUtils.isEmpty(name.trim())) {
            ToastUtil.showToast(mApplication, "请输入物品名称");
        } else if (TextUtils.isEmpty(number)) {
            ToastUtil.showToast(mApplication, "请输入物品数量");
        } else if (TextUtils.isEmpty(danwei)) {
            ToastUtil.showToast(mApplication, "请输入数量单位");
        } else {
            // The form is built inside Flowable.create so that file reads and compression run on
            // the io thread chosen by subscribeOn below, not on the caller's thread.
            Flowable.create(new FlowableOnSubscribe<MultipartBody>() {
                @Override
                public void subscribe(FlowableEmitter<MultipartBody> e) throws Exception {
                    MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    multipartBodyBuilder.addFormDataPart("depot_id", ckbh + "");
                    multipartBodyBuilder.addFormDataPart("name", name);
                    multipartBodyBuilder.addFormDataPart("brand", ppbh);
                    multipartBodyBuilder.addFormDataPart("spec", ggxh);
                    multipartBodyBuilder.addFormDataPart("model", xhbh);
                    multipartBodyBuilder.addFormDataPart("unit", danwei);
                    multipartBodyBuilder.addFormDataPart("stock", number);
                    // Each map entry becomes one Extra holding the field id (the key) and its
                    // value, and the list is serialised to JSON under extra_data. The list order
                    // follows HashMap iteration, not insertion. For example, {3="red"} becomes a
                    // one-element list with field_id 3 and value red.
                    if (!customerHashMap.isEmpty()) {
                        List<ThingsDetail.Extra> extras = new ArrayList<>();
                        for (int id : customerHashMap.keySet()) {
                            ThingsDetail.Extra extra = new ThingsDetail.Extra();
                            extra.setField_id(id);
                            extra.setValue(customerHashMap.get(id));
                            extras.add(extra);
                        }
                        String json = mGson.toJson(extras);
                        Log.e("msg", "json ==== " + json);
                        multipartBodyBuilder.addFormDataPart("extra_data", json);
                    }

                    if (!TextUtils.isEmpty(detail)) {
                        multipartBodyBuilder.addFormDataPart("description", detail);
                    }




                    // This inner chain has no scheduler, so it runs synchronously on the current
                    // thread and every image part is added before build() below. The dispose()
                    // call afterwards only releases the finished subscription.
                    if (!dynamicPhotos.isEmpty()) {
                        Flowable.fromIterable(dynamicPhotos)
                              .map(new Function<DynamicPhoto, File>() {
                                  @Override
                                  public File apply(DynamicPhoto s) throws Exception {
                                      // Original photos are sent as they are. Any other photo is
                                      // replaced by a Luban-compressed copy of its file, and the
                                      // compression blocks this thread until it is done.
                                      if (s.isOriginal()) {
                                          return new File(s.getPath());
                                      } else {
                                          return Luban.with(mApplication).get(s.getPath());
                                      }
                                  }
                              })
                              .toList()
                              .subscribe(new Consumer<List<File>>() {
                                  @Override
                                  public void accept(List<File> files) throws Exception {
                                      for (File file : files) {
                                          String fileName = file.getName();
                                          int length = fileName.length();
                                          // Only the last 20 characters of a long name are kept as
                                          // the part's filename. For example,
                                          // abcdefghijklmnopqrstuvwxyz.jpg (30 characters) gives
                                          // substring(10, 30) = klmnopqrstuvwxyz.jpg, while
                                          // shorter names pass unchanged.
                                          if (fileName.length() >= 20) {
                                              fileName = fileName.substring(length - 20, length);
                                          }
                                          // Every image goes under the same images field name, so
                                          // the files are sent as repeated parts in list order.
                                          multipartBodyBuilder.addFormDataPart("images", fileName, RequestBody.create(MediaType.parse("image/*"), file));
                                      }
                                  }
                              }, e::onError).dispose();
                    }
                    // Exactly one form is emitted, so flatMap below makes exactly one request.
                    e.onNext(multipartBodyBuilder.build());
                    e.onComplete();
                }
            }, BackpressureStrategy.BUFFER)
                  .flatMap(new Function<MultipartBody, Flowable<BaseResult>>() {
                      @Override
                      public Flowable<BaseResult> apply(MultipartBody multipartBody) throws Exception {
                          return mModel.thingsNew(multipartBody);
                      }
                  })
                  .subscribeOn(Schedulers.io())
                  .doOnSubscribe(new Consumer<Subscription>() {
                      @Override
                      public void accept(Subscription subscription) throws Exception {
                          // The loading message appears when the chain is subscribed, before the
                          // form has been built.
                          mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                      }
                  })
                  .compose(RxUtils.bindToLifecycle(mBaseView))
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                      @Override
                      public void next(BaseResult baseResult) {
                          // On success the view is finished and UpdateListBus is posted on the
                          // default EventBus, so any registered subscriber can refresh.
                          mBaseView.finished();
                          EventBus.getDefault().post(new UpdateListBus());
                      }
                  });
        }
    }

    /**
     * Edit path for the item itemId. Unlike the create overload, number is not checked and item_id
     * is also sent. Photos are split between new local files and already uploaded paths, and the
     * form goes to mModel.thingsEditor.
     */
    public void submit(int ckbh, int itemId, String name, String ppbh, String ggxh, String xhbh, String detail, String number, String danwei, List<DynamicPhoto> dynamicPhotos, HashMap<Integer, String> customerHashMap) {
        if (TextUtils.isEmpty(name.trim())) {
            ToastUtil.showToast(mApplication, "请输入物品名称");
        } else if (TextUtils.isEmpty(danwei)) {
            ToastUtil.showToast(mApplication, "请输入数量单位");
        } else {
            Flowable.create(new FlowableOnSubscribe<MultipartBody>() {
                @Override
                public void subscribe(FlowableEmitter<MultipartBody> e) throws Exception {
                    MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    multipartBodyBuilder.addFormDataPart("depot_id", ckbh + "");
                    multipartBodyBuilder.addFormDataPart("item_id", itemId + "");
                    multipartBodyBuilder.addFormDataPart("name", name);
                    multipartBodyBuilder.addFormDataPart("brand", ppbh);
                    multipartBodyBuilder.addFormDataPart("spec", ggxh);
                    multipartBodyBuilder.addFormDataPart("model", xhbh);
                    multipartBodyBuilder.addFormDataPart("unit", danwei);
                    multipartBodyBuilder.addFormDataPart("stock", number);
                    if (!customerHashMap.isEmpty()) {
                        List<ThingsDetail.Extra> extras = new ArrayList<>();
                        for (int id : customerHashMap.keySet()) {
                            ThingsDetail.Extra extra = new ThingsDetail.Extra();
                            extra.setField_id(id);
                            extra.setValue(customerHashMap.get(id));
                            extras.add(extra);
                        }

                        String json = mGson.toJson(extras);
                        Log.e("msg", "json ==== " + json);
                        multipartBodyBuilder.addFormDataPart("extra_data", json);
                    }

                    if (!TextUtils.isEmpty(detail)) {
                        multipartBodyBuilder.addFormDataPart("description", detail);
                    }




                    // Makes two synchronous passes over the same list. The first uploads only
                    // photos whose isNet() is false, and the second collects the paths of those
                    // where it is true, so each photo lands in exactly one of them.
                    if (!dynamicPhotos.isEmpty()) {

                          // newly picked local photos are uploaded as files
                          Flowable.fromIterable(dynamicPhotos)
                              .filter(new Predicate<DynamicPhoto>() {
                                  @Override
                                  public boolean test(DynamicPhoto dynamicPhoto) throws Exception {
                                      return !dynamicPhoto.isNet();
                                  }
                              })
                              .map(new Function<DynamicPhoto, File>() {
                                  @Override
                                  public File apply(DynamicPhoto s) throws Exception {
                                      // Same rule as on create: originals are sent untouched and
                                      // the rest are compressed by Luban first.
                                      if (s.isOriginal()) {
                                          return new File(s.getPath());
                                      } else {
                                          return Luban.with(mApplication).get(s.getPath());
                                      }
                                  }
                              })
                              .toList()
                              .subscribe(files -> {
                                  for (File file : files) {
                                      String fileName = file.getName();
                                      int length = fileName.length();
                                      // Filenames are cut to their last 20 characters, as on
                                      // create.
                                      if (fileName.length() >= 20) {
                                          fileName = fileName.substring(length - 20, length);
                                      }
                                      multipartBodyBuilder.addFormDataPart("images", fileName, RequestBody.create(MediaType.parse("image/*"), file));
                                  }
                              }, e::onError).dispose();


                          // already uploaded photos are sent back as a comma separated list of paths
                          Flowable.fromIterable(dynamicPhotos)
                              .filter(new Predicate<DynamicPhoto>() {
                                  @Override
                                  public boolean test(DynamicPhoto dynamicPhoto) throws Exception {
                                      return dynamicPhoto.isNet();
                                  }
                              })
                              .map(new Function<DynamicPhoto, String>() {
                                  @Override
                                  public String apply(DynamicPhoto dynamicPhoto) throws Exception {
                                      return dynamicPhoto.getPath();
                                  }
                              })
                              .toList()
                              .subscribe(strings -> {
                                  // Joins the paths with commas and no trailing separator: [a, b,
                                  // c] gives a,b,c, and a single path gives just that path. With
                                  // no network photos the list is empty, but old_images is still
                                  // added with an empty value.
                                  StringBuffer sb = new StringBuffer();
                                  for (int i = 0; i < strings.size(); i++) {
                                      if (i == strings.size() - 1) {
                                          sb.append(strings.get(i));
                                      } else {
                                          sb.append(strings.get(i));
                                          sb.append(",");
                                      }
                                  }
                                  multipartBodyBuilder.addFormDataPart("old_images", sb.toString());

                              }).dispose();
                    }
                    e.onNext(multipartBodyBuilder.build());
                    e.onComplete();
                }
            }, BackpressureStrategy.BUFFER)
                  .flatMap(new Function<MultipartBody, Flowable<BaseResult>>() {
                      @Override
                      public Flowable<BaseResult> apply(MultipartBody multipartBody) throws Exception {
                          // Sends the edited form through the model's editor call instead of the
                          // create call.
                          return mModel.thingsEditor(multipartBody);
                      }
                  })
                  .subscribeOn(Schedulers.io())
                  .doOnSubscribe(new Consumer<Subscription>() {
                      @Override
                      public void accept(Subscription subscription) throws Exception {
                          mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                      }
                  })
                  .compose(RxUtils.bindToLifecycle(mBaseView))
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                      @Override
                      public void next(BaseResult baseResult) {
                          // Same success handling as create: the view is finished and
                          // UpdateListBus is posted.
                          mBaseView.finished();
                          EventBus.getDefault().post(new UpdateListBus());
                      }
                  });
        }
    }

    /**
     * Requests permissions through PermissionUtil.getCameraReadPermission. On grant, it opens
     * Matisse for up to maxSelect images with request code reserve, and the picked images come
     * back in the activity's onActivityResult under that code. On refusal, a SureDialog shows the
     * failure message inserted into a fixed format string, and its confirm action does nothing.
     */
    public void openImages(Activity activity, int reserve, int maxSelect, FragmentManager fragmentManager) {
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Matisse.from(activity)
                      .choose(MimeType.ofImage())//mimeType所指定的资源类型
                      .countable(true)//勾选图片的时候右上角是否显示所选图片的顺序
                      .showSingleMediaType(true)//对单一资源的选中限制，即是否可以同时选中图片和视频
                      .capture(true)//是否提供拍照功能
                      .spanCount(4)//列数
                      .originalEnable(true)//是否开启原图选项
                      .theme(R.style.Matisse_Dracula)
                      .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                      .maxSelectable(maxSelect)//最大可以选择的图片数量
                      .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                      .thumbnailScale(0.85f)//缩略图缩放比例
                      .imageEngine(new GlideEngine())//使用的图片加载引擎
                      .forResult(reserve);
            }

            @Override
            public void onRequestPermissionReject(String failMsg) {

                SureDialog sureDialog = SureDialog.getInstance(String.format("新建物品%s", failMsg));
                sureDialog.setOnItemSelect(() -> {
                });
                // The dialog is shown under the tag DeleteSureDialog.
                sureDialog.show(fragmentManager, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * Loads the custom asset field definitions and passes their list to the view's addFieldView.
     * The customerHashMap later given to submit sends its keys as field_id.
     */
    public void getAssetField() {

        mModel.getAssetField()
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(new Consumer<Subscription>() {
                  @Override
                  public void accept(Subscription subscription) throws Exception {
                      mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                  }
              })
              .compose(RxUtils.bindToLifecycle(mBaseView))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseSubscriber<BaseResult<AssetFields>>(mApplication, mBaseView) {
                  @Override
                  public void next(BaseResult<AssetFields> assetFieldsBaseResult) {
                      List<AssetFields.FieldList> fieldList = assetFieldsBaseResult.getData().getField_list();
                      mBaseView.addFieldView(fieldList);
                  }
              });
    }

    /**
     * Fetches the departments. switchDialog decides both whether a loading message is shown and
     * whether the selection dialog opens afterwards, so passing false loads the list silently.
     */
    public void initDept(boolean switchDialog) {
        mModel.getDept()
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(new Consumer<Subscription>() {
                  @Override
                  public void accept(Subscription subscription) throws Exception {
                      if (switchDialog)
                      {
                          mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                      }
                  }
              })
              .compose(RxUtils.bindToLifecycle(mBaseView))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseSubscriber<BaseResult<ThingsEntryOrgList>>(mApplication, mBaseView) {
                  @Override
                  public void next(BaseResult<ThingsEntryOrgList> depListBaseResult) {

                      // Replaces deptList, then marks as checked each entry whose showId equals
                      // depId, so the dialog shows the current choice. While depId is still -1,
                      // nothing is marked unless an entry has id -1. This method only sets the
                      // checked flag and never clears it.
                      deptList = depListBaseResult.getData().getData_list();
                      for (ChooseInterface dep : deptList) {
                          if (dep.showId() == depId) {
                              dep.setShowChecked(true);
                          }
                      }
                      if (switchDialog) {
                          mBaseView.showDepDialog();
                      }
                  }
              });
    }

    /**
     * Returns null until initDept has succeeded once.
     */
    public List<? extends ChooseInterface> getDeptList() {
        return deptList;
    }

    /**
     * Stores the chosen department, which decides which entry the next initDept call marks as
     * checked.
     */
    public void setDepId(int depId) {
        this.depId = depId;
    }

    public int getDepId() {
        return depId;
    }
}
