/* Stand-in for Tencent GDT's native express ad view (com.qq.e.ads.nativ.NativeExpressADView): the placeholder ad.
   Its price and bidding: PlaceholderView.Bidding. */
package com.qq.e.ads.nativ;

import android.content.Context;

import ad.placeholder.PlaceholderView;
import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends PlaceholderView implements PlaceholderView.Bidding {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final Notices notices = new Notices();

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public AdData getBoundData() {
        return this;
    }

    public Notices getNotices() {
        return notices;
    }

    /**
     * This reports success before it returns and never fails, while GDT renders the template
     * afterwards and may call onRenderFail instead.
     */
    public void render() {
        listener.onRenderSuccess(this);
    }

    public void destroy() {
        removeFromParent();
    }

    @Override
    protected void onShown() {
        listener.onADExposure(this);
    }

    @Override
    protected void onClicked() {
        listener.onADClicked(this);
    }

    @Override
    protected void onClosed() {
        removeFromParent();
        listener.onADClosed(this);
    }
}
