// Stand-in for the API Gateway signing SDK: a request to sign.
package com.cloud.sdk;

import com.cloud.sdk.http.HttpMethodName;
import com.huaweicloud.sdk.core.http.HttpMethod;
import com.huaweicloud.sdk.core.http.HttpRequest;

import java.io.InputStream;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class Request<T> {

    private final HttpRequest.HttpRequestBuilder builder = HttpRequest.newBuilder().withEndpoint("http://");
    private Map<String, String> headers = new HashMap<>();

    public void setEndpoint(URI endpoint) {
        builder.withEndpoint(endpoint.getScheme() + "://" + endpoint.getRawAuthority()).withPath(endpoint.getRawPath());
    }

    public void addParameter(String name, String value) {
        builder.addQueryParam(name, Collections.singletonList(value));
    }

    public void setHttpMethod(HttpMethodName method) {
        builder.withMethod(HttpMethod.valueOf(method.name()));
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = new HashMap<>(headers);
    }

    public void setContent(InputStream content) {
        builder.withBody(content);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public HttpRequest toHttpRequest() {
        return builder.addHeaders(headers).build();
    }
}
