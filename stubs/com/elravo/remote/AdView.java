/* Stand-in for the HuiChuan (Noah) ad SDK's com.elravo.remote.AdView: the view of a native ad, the placeholder ad. */
package com.elravo.remote;

import android.content.Context;

import ad.placeholder.PlaceholderView;

public class AdView extends PlaceholderView {

    public AdView(Context context) {
        super(context);
    }
}
