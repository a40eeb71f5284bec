/*
 * Tests HWAkSkSign by signing POST requests with the same date, service, region and AK/SK, so that
 * the Authorization headers of two URLs or bodies can be compared directly. sign() checks that the
 * call returns SIGN_NO_RETURN and hands back the header map the signer rewrites in place.
 * signature() takes only the Authorization value from that map.
 */
package org.rentevo.fit.ext.hwaksk;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.rentevo.fit.intf.ParameterTable;

public class HWAkSkSignTest {

    private static Map<String, String> sign(String url, String content) {
        Map<String, String> headers = new HashMap<>();
        // A fixed date keeps signatures repeatable, so equal requests give equal Authorization
        // values.
        headers.put("X-Sdk-Date", "20261217T000000Z");
        // This header is added only so that the first test can check the signer drops it.
        headers.put("Content-Length", "6");
        assertEquals("SIGN_NO_RETURN", new HWAkSkSign().sign("POST", url, content, headers, new ParameterTable(), "apig", "cn-north-4", "MYAK", "MYSK"));
        return headers;
    }

    private static String signature(String url, String content) {
        return sign(url, content).get("Authorization");
    }

    @Test
    public void signReplacesHeadersWithSignedSet() {
        Map<String, String> headers = sign("http://h/v1", "name=x");
        assertEquals("h", headers.get("Host"));
        assertEquals("20261217T000000Z", headers.get("X-Sdk-Date"));
        assertTrue(headers.get("Authorization").startsWith("SDK-HMAC-SHA256 Access=MYAK, "));
        assertFalse(headers.containsKey("Content-Length"));
    }

    @Test
    public void queryValuesAreDecodedBeforeSigning() {
        // %20 and + both decode to a space, so these two queries must sign alike.
        assertEquals(signature("http://h/v1?q=a%20b", null), signature("http://h/v1?q=a+b", null));
        // The "=" inside the value must stay part of it; cutting the value at "=" would make both
        // queries sign alike.
        assertNotEquals(signature("http://h/v1?q=a", null), signature("http://h/v1?q=a=b", null));
    }

    @Test
    public void bodyIsSigned() {
        assertNotEquals(signature("http://h/v1", "x"), signature("http://h/v1", "y"));
    }

    @Test
    public void urlThatUriRefusesIsStillSigned() {
        // A space in the path makes java.net.URI reject this URL, yet a signature is still
        // expected.
        assertNotNull(signature("http://h/a b", null));
    }

    @Test(expected = RuntimeException.class)
    public void urlWithoutSchemeThrows() {
        sign("h/v1", null);
    }
}
