/*
 * Base URL constants for the app's API and for file uploads.
 */
package com.zw.baselibrary.base;

public interface Api {

    //项目基地址
    String APP_BASE = "https://app.example";

    //统一上传文件基地址
      String UPLOAD_BASE = "https://upload.app.example";

}
