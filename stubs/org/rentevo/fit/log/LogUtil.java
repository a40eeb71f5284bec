// Stand-in for the fit host: its log, printed to standard error.
package org.rentevo.fit.log;

public class LogUtil {

    public static void error(String format, Object... args) {
        System.err.println(String.format(format.replace("{}", "%s"), args));
    }
}
