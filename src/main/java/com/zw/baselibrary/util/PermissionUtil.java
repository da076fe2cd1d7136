/*
 * Wraps RxPermissions runtime permission requests for fixed groups of Android permissions and
 * reports each outcome through the RequestPermission callback, passing a user-facing reason text
 * on rejection. The single-permission methods subscribe to request() and branch on the emitted
 * Boolean. The multi-permission methods use requestEachCombined and branch on the merged
 * Permission result. When the user has also chosen not to be asked again, they build a message
 * naming each group that is still not granted. Only externalStorage checks the grant before
 * requesting and composes bindToLifecycle, so only its subscription follows the calling Activity
 * or Fragment.
 */
package com.zw.baselibrary.util;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseFragment;
import com.zw.baselibrary.mvp.IBaseView;

import io.reactivex.functions.Consumer;

public class PermissionUtil {

    public static final String LOG_TAG = "permission";

    /**
     * 绑定生命周期
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IBaseView view) {

        // Picks the transformer from whichever base class the view is; any other IBaseView, and
        // also null (instanceof is false for null), ends in IllegalArgumentException, so callers
        // must pass a BaseActivity or BaseFragment.
        if (view instanceof BaseActivity) {
            return ((BaseActivity) view).bindToLifecycle();
        } else if (view instanceof BaseFragment) {
            return ((BaseFragment) view).bindToLifecycle();
        } else {
            throw new IllegalArgumentException("view is not we want");
        }

    }

    /**
     * Result callback shared by every request method here: success fires once the permission, or
     * the whole requested group, is granted, and reject receives a text the caller can show to the
     * user.
     */
    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionReject(String desc);
    }

    /**
     * Calls success straight away when write storage is already granted, skipping the dialog;
     * otherwise the request stream passes through the view's lifecycle transformer, so a result
     * that arrives after the view's lifecycle ends is not delivered.
     */
    public static void externalStorage(RequestPermission callback, RxPermissions rxPermission, IBaseView view) {
        if (rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            callback.onRequestPermissionSuccess();
        } else {
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .compose(PermissionUtil.bindToLifecycle(view))
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            // granted is true only when the user allowed the permission; any
                            // refusal, whether or not the dialog can appear again, gives the same
                            // fixed reject text.
                            if (granted) {
                                callback.onRequestPermissionSuccess();
                            } else {
                                callback.onRequestPermissionReject("需要：访问您设备上的照片、媒体内容和文件,需在手机设置中将其打开");
                            }
                        }
                    }).isDisposed();
        }

    }

    /**
     * Requests phone state every time without checking first; RxPermissions emits true at once for
     * an already granted permission, so success still follows without a dialog.
     */
    public static void firstPermission(RequestPermission callback, RxPermissions rxPermission, IBaseView view) {
        rxPermission.request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            callback.onRequestPermissionSuccess();
                        } else {
                            callback.onRequestPermissionReject("运行榴莲校园需要获取手机号码、IMEI、IMSI权限");
                        }
                    }
                }).isDisposed();

    }


    /**
     * Same single-permission pattern for audio recording: the Boolean maps to success or to a
     * fixed text asking the user to enable recording in the system settings.
     */
    public static void recordVoice(RequestPermission callback, RxPermissions rxPermission, IBaseView view) {
        rxPermission.request( Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            callback.onRequestPermissionSuccess();
                        } else {
                            callback.onRequestPermissionReject("需要：录音权限,需在手机设置中将其打开");
                        }
                    }
                }).isDisposed();
    }

    /**
     * Camera counterpart of recordVoice; a refusal always yields the same fixed text, whatever the
     * rationale state.
     */
    public static void getCameraPermission(RequestPermission callback, RxPermissions rxPermission, IBaseView view) {
        rxPermission.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            callback.onRequestPermissionSuccess();
                        } else {
                            callback.onRequestPermissionReject("需要：拍摄照片和录制视频权限,需在手机设置中将其打开");
                        }
                    }
                }).isDisposed();
    }

    /**
     * Requests camera, phone state and read storage as one group; requestEachCombined emits a
     * single merged Permission whose granted is true only if all three are granted, and whose
     * rationale flag is true if any refused one may still be asked again.
     */
    public static void getCameraPhonePermission(RequestPermission callback, RxPermissions rxPermission, IBaseView view) {
        rxPermission.requestEachCombined(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {//权限授予成功
                            callback.onRequestPermissionSuccess();
                        } else if (permission.shouldShowRequestPermissionRationale) {//权限拒绝,再次提示
                            // Soft refusal: the text is fixed and names all three groups,
                            // including any that were in fact granted.
                            callback.onRequestPermissionReject("需要：拍摄照片和录制视频、获取手机号码、IMEI、IMSI、访问您设备上的照片、媒体内容和文件权限");
                        } else {
                            // Hard refusal, where no refused permission can be asked again: the
                            // text is built from the current grant state so it names only the
                            // groups still missing. Example: camera granted, phone state and
                            // storage refused gives the prefix, the phone-state item, the storage
                            // item, then the settings hint.
                            StringBuffer buffer = new StringBuffer();
                            buffer.append("需要：");
                            if (!rxPermission.isGranted(Manifest.permission.CAMERA)) {
                                buffer.append("拍摄照片和录制视频、");
                            }
                            if (!rxPermission.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                                buffer.append("获取手机号码、IMEI、IMSI、");
                            }
                            // Storage counts as missing only when neither write nor read storage
                            // is granted, so holding either one drops the storage item from the
                            // message.
                            if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    &&
                                    !rxPermission.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                buffer.append("访问您设备上的照片、媒体内容和文件、");
                            }
                            buffer.append("权限,需在手机设置中将其打开");
                            //权限拒绝且勾选了永不再提示,引导用户去设置页面开启
                            callback.onRequestPermissionReject(buffer.toString());
                        }
                    }
                }).isDisposed();
    }

    /**
     * Same flow as getCameraPhonePermission without the phone-state group and with write storage
     * added to the request; the built message can name only camera and storage.
     */
    public static void getCameraReadPermission(RequestPermission callback, RxPermissions rxPermission, IBaseView view) {
        rxPermission.requestEachCombined(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {//权限授予成功
                            callback.onRequestPermissionSuccess();
                        } else if (permission.shouldShowRequestPermissionRationale) {//权限拒绝,再次提示
                            callback.onRequestPermissionReject("需要：拍摄照片和录制视频、访问您设备上的照片、媒体内容和文件权限");
                        } else {
                            StringBuffer buffer = new StringBuffer();
                            buffer.append("需要：");
                            // Each appended item ends with an enumeration comma, and the closing
                            // settings text follows directly after the last one.
                            if (!rxPermission.isGranted(Manifest.permission.CAMERA)) {
                                buffer.append("拍摄照片和录制视频、");
                            }
                            if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    &&
                                    !rxPermission.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                buffer.append("访问您设备上的照片、媒体内容和文件、");
                            }
                            buffer.append("权限,需在手机设置中将其打开");
                            //权限拒绝且勾选了永不再提示,引导用户去设置页面开启
                            callback.onRequestPermissionReject(buffer.toString());
                        }
                    }
                }).isDisposed();
    }

    /**
     * Storage-only variant that takes no view; in the hard-refusal branch, if either storage
     * permission is granted, nothing is placed between the prefix and the settings hint.
     */
    public static void getPhoneReadPermission(RequestPermission callback, RxPermissions rxPermission) {
        rxPermission.requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {//权限授予成功
                            callback.onRequestPermissionSuccess();
                        } else if (permission.shouldShowRequestPermissionRationale) {//权限拒绝,再次提示
                            callback.onRequestPermissionReject("需要：访问您设备上的照片、媒体内容和文件权限");
                        } else {
                            StringBuffer buffer = new StringBuffer();
                            buffer.append("需要：");
                            if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    &&
                                    !rxPermission.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                buffer.append("访问您设备上的照片、媒体内容和文件、");
                            }
                            buffer.append("权限,需在手机设置中将其打开");
                            //权限拒绝且勾选了永不再提示,引导用户去设置页面开启
                            callback.onRequestPermissionReject(buffer.toString());
                        }
                    }
                }).isDisposed();
    }

    /**
     * Four-permission variant adding audio recording to camera and both storage permissions; the
     * soft-refusal text lists camera, storage and recording.
     */
    public static void getVoiceCameraReadPermission(RequestPermission callback, RxPermissions rxPermission, IBaseView view) {
        rxPermission.requestEachCombined(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {//权限授予成功
                            callback.onRequestPermissionSuccess();
                        } else if (permission.shouldShowRequestPermissionRationale) {//权限拒绝,再次提示
                            callback.onRequestPermissionReject("需要：拍摄照片和录制视频、访问您设备上的照片、媒体内容和文件、录音权限");
                        } else {
                            StringBuffer buffer = new StringBuffer();
                            buffer.append("需要：");
                            if (!rxPermission.isGranted(Manifest.permission.CAMERA)) {
                                buffer.append("拍摄照片和录制视频、");
                            }
                            if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    &&
                                    !rxPermission.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                buffer.append("访问您设备上的照片、媒体内容和文件、");
                            }
                            // The recording item is appended last and, when present, runs straight
                            // into the closing settings text.
                            if (!rxPermission.isGranted(Manifest.permission.RECORD_AUDIO)) {
                                buffer.append("录音");
                            }
                            buffer.append("权限,需在手机设置中将其打开");
                            //权限拒绝且勾选了永不再提示,引导用户去设置页面开启
                            callback.onRequestPermissionReject(buffer.toString());
                        }
                    }
                }).isDisposed();
    }


    /**
     * Requests only audio and camera and takes no view; the hard-refusal message is built with the
     * same three checks as getVoiceCameraReadPermission, storage included.
     */
    public static void getVoiceCameraPermission(RequestPermission callback, RxPermissions rxPermission) {
        rxPermission.requestEachCombined(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {//权限授予成功
                            callback.onRequestPermissionSuccess();
                        } else if (permission.shouldShowRequestPermissionRationale) {//权限拒绝,再次提示
                            callback.onRequestPermissionReject("需要：拍摄照片和录制视频、录音权限");
                        } else {
                            StringBuffer buffer = new StringBuffer();
                            buffer.append("需要：");
                            if (!rxPermission.isGranted(Manifest.permission.CAMERA)) {
                                buffer.append("拍摄照片和录制视频、");
                            }
                            if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    &&
                                    !rxPermission.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                buffer.append("访问您设备上的照片、媒体内容和文件、");
                            }
                            if (!rxPermission.isGranted(Manifest.permission.RECORD_AUDIO)) {
                                buffer.append("录音");
                            }
                            buffer.append("权限,需在手机设置中将其打开");
                            //权限拒绝且勾选了永不再提示,引导用户去设置页面开启
                            callback.onRequestPermissionReject(buffer.toString());
                        }
                    }
                }).isDisposed();
    }

    /**
     * Requests coarse and fine location as one group; success needs both to be granted.
     */
    public static void getLocationPermission(RequestPermission callback, RxPermissions rxPermission, IBaseView view) {
        rxPermission.requestEachCombined(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {//权限授予成功
                            callback.onRequestPermissionSuccess();
                        } else if (permission.shouldShowRequestPermissionRationale) {//权限拒绝,再次提示
                            callback.onRequestPermissionReject("需要：定位权限");
                        } else {
                            StringBuffer buffer = new StringBuffer();
                            buffer.append("需要：");
                            // Here the item is added when either location permission is missing,
                            // the reverse of the storage checks, which need both to be missing.
                            if (!rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                                    ||
                                    !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                buffer.append("定位");
                            }

                            buffer.append("权限,需在手机设置中将其打开");
                            //权限拒绝且勾选了永不再提示,引导用户去设置页面开启
                            callback.onRequestPermissionReject(buffer.toString());
                        }
                    }
                }).isDisposed();
    }

}
