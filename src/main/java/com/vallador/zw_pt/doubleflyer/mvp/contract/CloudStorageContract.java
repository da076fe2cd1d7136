/*
 * Defines the contract for the cloud storage home screen. The View exposes its pager position,
 * collection state and several bottom-bar widgets, namely the add icon, add label, new-storage
 * layout and two CardViews, so the presenter can act on them directly. It also opens the camera
 * for a photo or a video. The Model creates folders from a RequestBody, loads the school's cloud
 * directories and returns the school and teacher ids as ints.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.vallador.zw_pt.doubleflyer.entry.CloudDirectory;
import com.vallador.zw_pt.doubleflyer.entry.CreateFolder;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * @Description 云盘
 */

public interface CloudStorageContract {
    interface View extends IBaseView{
        boolean isEnterCollection();

        /**
         * 获取当前选中的item
         */
        int getCurrentItem();

        /**
         * 显示添加
         * @param height y坐标
         */
        void requestBottomLayout(Integer height);

        /**
         * 拍摄视频
         */
        void openVideo();

        /**
         * 拍照
         */
        void openImage();

        /**
         * 设置适配器
         */
        void setFragmentAdapter(FragmentPagerAdapter fragmentAdapter);

        /**
         * 根据列表的位置 切换画板
         */
        void setTabLayoutModel();
        /**
         * Returns the bottom layout height as a primitive int, while requestBottomLayout takes a
         * boxed Integer y position, so a null passed there would fail on unboxing wherever it is
         * read as an int.
         */
        int getBottomHeight();

        ImageView getImgAdd();

        TextView getLabelAdd();

        LinearLayout getNewStorage();

        CardView getNeedGone();

        CardView getBottomCheckNum();
    }

    /**
     * getSchoolId returns an int here, while CloudHomeContract.Model returns the school id as a
     * String, so the two can't be used in place of each other without conversion.
     */
    interface Model extends IModel{
        /**
         * @param folderName 文件夹名称
         * @return 创建文件夹
         */
        Flowable<BaseResult<CreateFolder>> createFolder(RequestBody folderName);
        /**
         * 获取学校内云盘
         */
        Flowable<BaseResult<CloudDirectory>> getCloudDir();
        /**
         * 获取学校ID
         */
        int getSchoolId();

        /**
         * 获取Teacher Id
         * @return Data
         */
        int getTeacherId();
    }
}
