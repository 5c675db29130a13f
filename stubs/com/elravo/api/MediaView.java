/* Stand-in for the HuiChuan (Noah) ad SDK's com.elravo.api.MediaView: the media of a native ad (the placeholder has none). */
package com.elravo.api;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd ad) {
    }
}
