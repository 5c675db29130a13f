/* Stand-in for Tencent GDT's native express ad view (com.qq.e.ads.nativ.NativeExpressADView): the placeholder ad.
   Win/loss notices are kept, not sent. */
package com.qq.e.ads.nativ;

import android.content.Context;

import ad.placeholder.PlaceholderView;
import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends PlaceholderView {
    private final NativeExpressAD.NativeExpressADListener listener;
    public boolean rendered;
    public int winPrice = -1;
    public int lossPrice = -1;
    public int lossReason;
    public String lossAdnId;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public AdData getBoundData() {
        return new AdData() {
            public int getECPM() {
                return -1;
            }

            public String getECPMLevel() {
                return null;
            }
        };
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void render() {
        rendered = true;
        listener.onRenderSuccess(this);
    }

    public void destroy() {
        removeFromParent();
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        lossPrice = price;
        lossReason = reason;
        lossAdnId = adnId;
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
