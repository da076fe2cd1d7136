// Stand-in for OkGo's BodyRequest: a request with a form, multipart or raw body.
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private static final long serialVersionUID = -6459175248476927501L;

    protected transient MediaType mediaType;
    protected String content;
    protected boolean isMultipart = false;
    protected transient RequestBody requestBody;

    public BodyRequest(String url) {
        super(url);
    }

    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file, file.getName());
        return (R) this;
    }

    public R params(String key, File file, String fileName) {
        params.put(key, file, fileName);
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return (R) this;
    }

    public R upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    public R upString(String string) {
        this.content = string;
        this.mediaType = MediaType.parse("text/plain;charset=utf-8");
        return (R) this;
    }

    public R upJson(String json) {
        this.content = json;
        this.mediaType = MediaType.parse("application/json;charset=utf-8");
        return (R) this;
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (requestBody != null) {
            return requestBody;
        }
        if (content != null) {
            // When content is set but mediaType is null, this stub still sends content as
            // text/plain; OkGo's BodyRequest uses content only when a media type is set, and
            // otherwise builds the body from params.
            return RequestBody.create(mediaType != null ? mediaType : MediaType.parse("text/plain;charset=utf-8"), content);
        }
        if (params.fileParamsMap.isEmpty() && !isMultipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) {
                    form.add(e.getKey(), v);
                }
            }
            return form.build();
        }
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) {
                multi.addFormDataPart(e.getKey(), v);
            }
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper>> e : params.fileParamsMap.entrySet()) {
            for (HttpParams.FileWrapper f : e.getValue()) {
                multi.addFormDataPart(e.getKey(), f.fileName,
                        RequestBody.create(MediaType.parse(f.contentType), f.file));
            }
        }
        return multi.build();
    }

    @Override
    protected okhttp3.Request generateRequest(RequestBody requestBody) {
        return newBuilder().method(getMethod(), requestBody).url(url).build();
    }
}
