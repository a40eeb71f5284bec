// Stand-in for the API Gateway signing SDK: an AK/SK pair.
package com.cloud.sdk.auth.credentials;

public class BasicCredentials extends com.huaweicloud.sdk.core.auth.BasicCredentials {

    public BasicCredentials(String ak, String sk) {
        withAk(ak).withSk(sk);
    }
}
