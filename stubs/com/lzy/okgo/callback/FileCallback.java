// Stand-in for OkGo's FileCallback: saves the body to folder/fileName and reports download progress.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.FileConvert;

import java.io.File;

public abstract class FileCallback extends AbsCallback<File> {

    private final FileConvert convert;

    public FileCallback() {
        this(null);
    }

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        convert = destFileDir == null ? new FileConvert(destFileName) : new FileConvert(destFileDir, destFileName);
        convert.setCallback(this);
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        // OkGo's FileCallback closes the response after converting it; this stub leaves it open.
        return convert.convertResponse(response);
    }
}
