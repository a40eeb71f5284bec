// Does the fit host's part: signs a request with hw_aksk. Arguments: method url service region ak sk [content]
package org.rentevo.fit;

import java.util.HashMap;
import java.util.Map;

import org.rentevo.fit.ext.hwaksk.HWAkSkSign;
import org.rentevo.fit.intf.ParameterTable;

public class SignExample {

    public static void main(String[] args) {
        Map<String, String> headers = new HashMap<>();
        String result = new HWAkSkSign().sign(args[0], args[1], args.length > 6 ? args[6] : null, headers, new ParameterTable(), args[2], args[3], args[4], args[5]);
        headers.forEach((name, value) -> System.out.println(name + ": " + value));
        System.out.println(result);
    }
}
