// Stand-in for com.drake.net.request.BaseRequest (not served here): a request being set up, built into an okhttp3.Request.
// Java, so that Kotlin callers get both setPath(x) and path = x, setGroup(x) and group = x.
package com.drake.net.request;

import com.drake.net.NetConfig;
import com.drake.net.cache.CacheMode;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class BaseRequest {
    private String path;
    private Object group;
    private Method method = Method.GET;
    private Request.Builder okHttpRequest = new Request.Builder();
    private OkHttpClient okHttpClient = NetConfig.INSTANCE.getOkHttpClient();

    public String getPath() {
        return path;
    }

    /** An absolute http(s) URL is used as it is; anything else is joined to NetConfig.host. */
    public void setPath(String path) {
        this.path = path;
    }

    public Object getGroup() {
        return group;
    }

    /** A label for the request (the caller's CoroutineExceptionHandler); kept, not used here. */
    public void setGroup(Object group) {
        this.group = group;
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public Request.Builder getOkHttpRequest() {
        return okHttpRequest;
    }

    public void setOkHttpRequest(Request.Builder okHttpRequest) {
        this.okHttpRequest = okHttpRequest;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /** Stored on the okhttp3.Request as its Object tag (null removes it). */
    public void tag(Object tag) {
        okHttpRequest.tag(tag);
    }

    /** Read by the cache interceptor that NetConfig.okHttpClient carries. */
    public void setCacheMode(CacheMode mode) {
        okHttpRequest.tag(CacheMode.class, mode);
    }

    /**
     * Path and host are joined and parsed only when the request is built, with a slash added
     * between them if missing, and a bad URL throws IllegalArgumentException; the library parses
     * in setPath, joins them unchanged and throws URLParseException.
     */
    protected HttpUrl.Builder urlBuilder() {
        String p = path == null ? "" : path;
        String url;
        if (p.startsWith("http://") || p.startsWith("https://")) {
            url = p;
        } else {
            String host = NetConfig.INSTANCE.getHost();
            if (host.endsWith("/")) host = host.substring(0, host.length() - 1);
            url = p.isEmpty() || p.startsWith("/") ? host + p : host + "/" + p;
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Not an http(s) URL: \"" + url + "\" (NetConfig.host + path)");
        }
        return httpUrl.newBuilder();
    }

    public Request buildRequest() {
        return okHttpRequest.method(method.name(), null).url(urlBuilder().build()).build();
    }
}
