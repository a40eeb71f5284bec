// Stand-in for the API Gateway signing SDK.
package com.cloud.sdk;

public class DefaultRequest<T> extends Request<T> {

    public DefaultRequest(String serviceName) {
    }
}
