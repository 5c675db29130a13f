/* Stand-in for the HuiChuan (Noah) ad SDK's com.elravo.api.NoahAd: any ad of the SDK. */
package com.elravo.api;

public interface NoahAd {
}
