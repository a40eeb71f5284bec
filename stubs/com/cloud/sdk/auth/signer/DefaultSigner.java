// Stand-in for the API Gateway signing SDK: signs through huaweicloud-sdk-core.
package com.cloud.sdk.auth.signer;

import com.cloud.sdk.Request;
import com.cloud.sdk.auth.credentials.BasicCredentials;
import com.huaweicloud.sdk.core.auth.AKSKSigner;

public class DefaultSigner {

    // SDK-HMAC-SHA256 signs neither service nor region.
    public void setServiceName(String serviceName) {
    }

    public void setRegionName(String regionName) {
    }

    public void sign(Request<?> request, BasicCredentials credentials) {
        request.getHeaders().putAll(AKSKSigner.getInstance().sign(request.toHttpRequest(), credentials));
    }
}
