/*
 * Builds a request from a URL, HTTP method, headers and body, signs it with an access key pair for
 * a given service and region, and returns the request's headers after signing. Query parameters
 * are split out of the URL and decoded before being added, so the signer sees them as separate
 * parameters.
 */
package com.huawei.hwhttp;

import com.cloud.sdk.DefaultRequest;
import com.cloud.sdk.Request;
import com.cloud.sdk.auth.credentials.BasicCredentials;
import com.cloud.sdk.auth.signer.DefaultSigner;
import com.cloud.sdk.http.HttpMethodName;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Map;

import org.rentevo.fit.log.LogUtil;

public class SignerUtil {

    public static Map<String, String> sign(String serviceName, String region, String ak, String sk, URL url, String method, Map<String, String> headers, String content) {
        Request<?> req = new DefaultRequest(serviceName);
        try {
            req.setEndpoint(url.toURI());
        } catch (Exception e) {
            LogUtil.error("[HWAKSK Sign] url.toURI() fail {}", url);
        }
        String query = url.getQuery();
        if (query != null && !query.isEmpty()) {
            for (String pstr : query.split("&")) {
                // Limit 2 keeps any later '=' in the value, so "a=b=c" gives key "a" and value
                // "b=c", while "flag" gives an empty value; keys are never decoded.
                String[] pss = pstr.split("=", 2);
                try {
                    req.addParameter(pss[0], pss.length == 1 ? "" : URLDecoder.decode(pss[1], "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    req.addParameter(pss[0], pss.length == 1 ? "" : URLDecoder.decode(pss[1]));
                }
            }
        }
        // The enum lookup is exact, so a lower-case method such as "get" throws
        // IllegalArgumentException.
        req.setHttpMethod(HttpMethodName.valueOf(method));
        req.setHeaders(headers);
        // A null or empty body sets no content stream.
        req.setContent(content == null || content.isEmpty() ? null : new ByteArrayInputStream(content.getBytes()));

        DefaultSigner signer = new DefaultSigner();
        signer.setServiceName(serviceName);
        signer.setRegionName(region);
        signer.sign(req, new BasicCredentials(ak, sk));
        return req.getHeaders();
    }
}
