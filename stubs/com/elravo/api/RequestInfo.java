/* Stand-in for the HuiChuan (Noah) ad SDK's com.elravo.api.RequestInfo: the options of an ad request. */
package com.elravo.api;

public class RequestInfo {
}
