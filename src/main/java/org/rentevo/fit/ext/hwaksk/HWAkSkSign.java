/*
 * Adapts SignerUtil to the IHttpSigner interface under the name "hw_aksk": it parses the URL,
 * takes credentials from the sign arguments and replaces the caller's headers with the signed
 * ones.
 */
package org.rentevo.fit.ext.hwaksk;

import com.huawei.hwhttp.SignerUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import org.rentevo.fit.intf.IHttpSigner;
import org.rentevo.fit.intf.ParameterTable;

public class HWAkSkSign implements IHttpSigner {

    @Override
    public String name() {
        return "hw_aksk";
    }

    @Override
    public String sign(String method, String url, String content, Map<String, String> headers, ParameterTable parameterTable, String... signArgs) {
        URL hostURL = null;
        try {
            hostURL = new URL(url);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        // signArgs must hold service, region, access key and secret key in that order; fewer than
        // four entries throws.
        String service = signArgs[0];
        String region = signArgs[1];
        String ak = signArgs[2];
        String sk = signArgs[3];
        Map<String, String> resultHeaders = SignerUtil.sign(service, region, ak, sk, hostURL, method, headers, content);
        // The caller's map is cleared and refilled in place, so it must be mutable; it carries the
        // signing result, while the returned string is a fixed marker.
        headers.clear();
        for (String key : resultHeaders.keySet()) {
            if (key.equalsIgnoreCase("Content-Length")) {
                // Content-Length is not copied back into the request headers
                continue;
            }
            headers.put(key, String.valueOf(resultHeaders.get(key)));
        }
        return "SIGN_NO_RETURN";
    }
}
