// Stand-in for RetrofitUrlManager: an OkHttp interceptor that sends every request to the global domain once one is set.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl mGlobalDomain;
    private boolean isRun = true;
    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            if (!isRun) {
                return chain.proceed(chain.request());
            }
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    /**
     * Only the global domain is applied; a Domain-Name request header, which RetrofitUrlManager
     * uses to pick a per-service domain, is ignored here.
     */
    public Request processRequest(Request request) {
        HttpUrl domain = mGlobalDomain;
        if (domain == null) {
            return request;
        }
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port());
        String prefix = domain.encodedPath();
        if (prefix.length() > 1) {
            if (prefix.endsWith("/")) {
                prefix = prefix.substring(0, prefix.length() - 1);
            }
            builder.encodedPath(prefix + url.encodedPath());
        }
        return request.newBuilder().url(builder.build()).build();
    }

    public void setGlobalDomain(String globalDomain) {
        if (globalDomain == null) {
            throw new NullPointerException("globalDomain cannot be null");
        }
        HttpUrl url = HttpUrl.parse(globalDomain);
        if (url == null) {
            throw new IllegalArgumentException("invalid domain: " + globalDomain);
        }
        mGlobalDomain = url;
    }

    public HttpUrl getGlobalDomain() {
        return mGlobalDomain;
    }

    public void removeGlobalDomain() {
        mGlobalDomain = null;
    }

    public void setRun(boolean run) {
        isRun = run;
    }

    public boolean isRun() {
        return isRun;
    }
}
