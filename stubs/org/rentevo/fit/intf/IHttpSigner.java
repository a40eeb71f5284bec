// Stand-in for the fit host.
package org.rentevo.fit.intf;

import java.util.Map;

public interface IHttpSigner {

    String name();

    String sign(String method, String url, String content, Map<String, String> headers, ParameterTable parameterTable, String... signArgs);
}
