/* Stand-in for the HuiChuan (Noah) ad SDK's com.elravo.common.Image: an ad image (the placeholder ad has no url). */
package com.elravo.common;

public class Image {
    private final String url;

    public Image(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
