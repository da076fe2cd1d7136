// Stand-in for OkGo's StringConvert: the response body as text.
package com.lzy.okgo.convert;

import java.io.Serializable;

import okhttp3.ResponseBody;

public class StringConvert implements Converter<String>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        String text = body.string();
        // OkGo's StringConvert does not close the response here and leaves that to StringCallback;
        // this stub closes it itself.
        response.close();
        return text;
    }
}
