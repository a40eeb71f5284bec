// Stand-in for the API Gateway signing SDK.
package com.cloud.sdk.http;

public enum HttpMethodName {
    GET, POST, PUT, DELETE, PATCH, HEAD, OPTIONS
}
