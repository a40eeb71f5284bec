// Stand-in for the fit host.
package org.rentevo.fit.intf;

public class ParameterTable {
}
