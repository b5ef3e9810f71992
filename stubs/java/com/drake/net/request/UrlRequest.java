// Stand-in for com.drake.net.request.UrlRequest (not served here): a request whose parameters go in the URL query.
package com.drake.net.request;

import java.util.ArrayList;
import java.util.List;
import okhttp3.HttpUrl;

public class UrlRequest extends BaseRequest {
    private final List<String[]> queries = new ArrayList<>();

    /** A null value adds nothing. */
    public void addQuery(String name, String value) {
        if (value != null) queries.add(new String[]{name, value});
    }

    public void addQuery(String name, Number value) {
        if (value != null) addQuery(name, value.toString());
    }

    public void addQuery(String name, Boolean value) {
        if (value != null) addQuery(name, value.toString());
    }

    @Override
    protected HttpUrl.Builder urlBuilder() {
        HttpUrl.Builder builder = super.urlBuilder();
        for (String[] query : queries) builder.addQueryParameter(query[0], query[1]);
        return builder;
    }
}
