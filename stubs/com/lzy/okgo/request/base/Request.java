// Stand-in for OkGo's Request: url, params, headers and tag of a request, executed through okhttp3.
package com.lzy.okgo.request.base;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> implements Serializable {
    private static final long serialVersionUID = -7174118653689916252L;

    protected String url;
    protected String baseUrl;
    protected transient OkHttpClient client;
    protected transient Object tag;
    protected int retryCount;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected transient okhttp3.Request mRequest;
    protected transient Converter<T> converter;
    protected transient Callback<T> callback;
    protected transient ProgressRequestBody.UploadInterceptor uploadInterceptor;

    /**
     * OkGo's constructor also copies the global common headers, common params and retry count from
     * OkGo; this stub keeps only the url, so retryCount starts at 0.
     */
    public Request(String url) {
        this.url = url;
        this.baseUrl = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.headersMap.putAll(headers.headersMap);
        return (R) this;
    }

    public R removeHeader(String key) {
        headers.remove(key);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.urlParamsMap.putAll(params.urlParamsMap);
        this.params.fileParamsMap.putAll(params.fileParamsMap);
        return (R) this;
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            this.params.put(e.getKey(), e.getValue(), isReplace.length == 0 || isReplace[0]);
        }
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace.length == 0 || isReplace[0]);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R addUrlParams(String key, List<String> values) {
        params.putUrlParams(key, values);
        return (R) this;
    }

    public R removeParam(String key) {
        params.remove(key);
        return (R) this;
    }

    public R uploadInterceptor(ProgressRequestBody.UploadInterceptor uploadInterceptor) {
        this.uploadInterceptor = uploadInterceptor;
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Object getTag() {
        return tag;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public Converter<T> getConverter() {
        if (converter == null) {
            converter = callback;
        }
        return converter;
    }

    public abstract String getMethod();

    protected abstract RequestBody generateRequestBody();

    protected abstract okhttp3.Request generateRequest(RequestBody requestBody);

    protected String urlWithQuery() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) {
                builder.addQueryParameter(e.getKey(), v);
            }
        }
        return builder.build().toString();
    }

    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder;
    }

    public okhttp3.Call getRawCall() {
        RequestBody body = generateRequestBody();
        if (body != null) {
            ProgressRequestBody<T> progressBody = new ProgressRequestBody<>(body, callback);
            progressBody.setInterceptor(uploadInterceptor);
            mRequest = generateRequest(progressBody);
        } else {
            mRequest = generateRequest(null);
        }
        OkHttpClient c = client != null ? client : OkGo.getInstance().getOkHttpClient();
        return c.newCall(mRequest);
    }

    public Call<T> adapt() {
        return new OkCall<>(this);
    }

    public void execute(Callback<T> callback) {
        this.callback = callback;
        this.converter = callback;
        adapt().execute(callback);
    }

    public okhttp3.Response execute() throws IOException {
        return getRawCall().execute();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(converter instanceof Serializable ? converter : null);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        converter = (Converter<T>) in.readObject();
    }

    static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * OkGo's call applies the request's cache mode and retries failed network calls up to
     * retryCount. This stub makes one network call and never reads retryCount, so every Response
     * has isFromCache false.
     */
    static final class OkCall<T> implements Call<T> {
        private final Request<T, ? extends Request> request;
        private volatile boolean canceled;
        private boolean executed;
        private okhttp3.Call rawCall;

        OkCall(Request<T, ? extends Request> request) {
            this.request = request;
        }

        @Override
        public Response<T> execute() throws Exception {
            synchronized (this) {
                executed = true;
                rawCall = request.getRawCall();
            }
            if (canceled) {
                rawCall.cancel();
            }
            okhttp3.Response raw = null;
            try {
                raw = rawCall.execute();
                if (!raw.isSuccessful()) {
                    return Response.error(false, rawCall, raw, new IOException("HTTP " + raw.code() + " " + raw.message()));
                }
                Converter<T> converter = request.getConverter();
                T body = converter == null ? null : converter.convertResponse(raw);
                return Response.success(false, body, rawCall, raw);
            } catch (Throwable t) {
                return Response.error(false, rawCall, raw, t);
            }
        }

        @Override
        public void execute(final Callback<T> callback) {
            synchronized (this) {
                executed = true;
            }
            final android.os.Handler delivery = OkGo.getInstance().getDelivery();
            callback.onStart(request);
            rawCall = request.getRawCall();
            if (canceled) {
                rawCall.cancel();
            }
            rawCall.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    deliver(delivery, callback, Response.<T>error(false, call, null, e));
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response raw) {
                    Response<T> response;
                    if (!raw.isSuccessful()) {
                        raw.close();
                        response = Response.error(false, call, raw, new IOException("HTTP " + raw.code() + " " + raw.message()));
                    } else {
                        try {
                            response = Response.success(false, callback.convertResponse(raw), call, raw);
                        } catch (Throwable t) {
                            response = Response.error(false, call, raw, t);
                        }
                    }
                    deliver(delivery, callback, response);
                }
            });
        }

        private void deliver(android.os.Handler delivery, final Callback<T> callback, final Response<T> response) {
            delivery.post(new Runnable() {
                @Override
                public void run() {
                    if (response.isSuccessful()) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                    callback.onFinish();
                }
            });
        }

        @Override
        public synchronized boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
            synchronized (this) {
                if (rawCall != null) {
                    rawCall.cancel();
                }
            }
        }

        @Override
        public boolean isCanceled() {
            return canceled || (rawCall != null && rawCall.isCanceled());
        }
    }
}
