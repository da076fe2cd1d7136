/*
 * Base fragment that adds a shared runtime-permission flow and two explanation dialogs on top of
 * BaseFragment. onCreateView registers a multiple-permission launcher. launcherPermissions stores
 * a callback and launches the request, and the result handler reports to that callback. The
 * callback gets either success or failure plus a readable tip for the denied permission. A
 * subclass can pass that tip to showPermissionsDialogFinish or showPermissionsDialogNo. Because of
 * this order, launcherPermissions must not run before onCreateView, since permissionLauncher is
 * still null until then.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.common;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.zw.baselibrary.base.BaseFragment;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.Iterator;
import java.util.Map;

public abstract class WEFragment<P extends BasePresenter> extends BaseFragment<P> {

    protected MyApp myApp;

    /**
     * A new launcher is registered on every onCreateView call.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Holds only the latest callback; launching again before a result arrives replaces the earlier
     * one.
     */
    private PermissionsInterface mPermissionsInterface;

    @Override
    public void onDestroy() {
        super.onDestroy();
        myApp = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        String key = "";
                        boolean isTrue = true;
                        // Scans entries until the first denied one; key is left on that
                        // permission. Example: {CAMERA=true, RECORD_AUDIO=false} in that order
                        // gives isTrue=false and key=RECORD_AUDIO.
                        Iterator<String> iterator = result.keySet().iterator();
                        while (iterator.hasNext() && isTrue) {
                            key = iterator.next();
                            isTrue = result.get(key);
                        }
                        // An empty result map never enters the loop, so it counts as all granted.
                        if (isTrue) {
                            if (mPermissionsInterface != null) {
                                mPermissionsInterface.callback(true, "");
                            }
                        } else {
                            if (mPermissionsInterface != null) {
                                // For a permission getPermissionTip does not list, the tip passed
                                // is an empty string.
                                mPermissionsInterface.callback(false, getPermissionTip(key));
                            }
                        }
                    }
                });
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    public void launcherPermissions(String[] permissions, PermissionsInterface permissionsInterface) {
        mPermissionsInterface = permissionsInterface;
        permissionLauncher.launch(permissions);
    }

    /**
     * Builds the message from the feature name, fixed wording and the tip; confirming the dialog
     * finishes the host activity.
     */
    public void showPermissionsDialogFinish(String function, String tip) {
        SureDialog.getInstance("" + function + "功能，需要您授予" + tip)
                .setOnItemSelect(() -> {
                    requireActivity().finish();
                }).show(getParentFragmentManager(), "SureDialog");
    }

    /**
     * Same message as showPermissionsDialogFinish, but without a confirm action, so the screen
     * stays open.
     */
    public void showPermissionsDialogNo(String function, String tip) {
        SureDialog.getInstance("" + function + "功能，需要您授予" + tip)
                .show(getParentFragmentManager(), "SureDialog");
    }

    /**
     * Maps a permission to its display text, grouping the read and write storage permissions and
     * the coarse and fine location permissions. Anything else returns an empty string.
     */
    private String getPermissionTip(String permission) {
        if (permission.equals(Manifest.permission.CAMERA)) {
            return "相机使用权限";
        } else if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return "获取您设备上的照片、媒体内容和文件权限";
        } else if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
            return "获取您手机状态权限";
        } else if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
            return "获取您手机录音权限";
        } else if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return "获取您设备当前位置权限";
        }
        return "";
    }


    /**
     * Receives the outcome of launcherPermissions: isOk is true only when every requested
     * permission was granted.
     */
    public interface PermissionsInterface {
        void callback(boolean isOk, String tip);
    }

}
