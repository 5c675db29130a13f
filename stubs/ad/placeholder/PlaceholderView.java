/* Stand-in for the ad networks' ad views (the GDT and HuiChuan stand-ins show it): a solid view with the word "Ad" and a "Close" button.
   Attaching it to a window is its exposure, a tap on it is a click, the button closes it. whenAttached gives the
   self-rendered ads of the CSJ, Baidu and HuiChuan stand-ins the same exposure. Bidding is the price and bidding that the
   GDT stand-ins' ads share: a placeholder ad has no price (eCPM -1, no level) and no extra info; its win and loss notices
   are kept in its Notices, not sent. */
package ad.placeholder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

public class PlaceholderView extends FrameLayout {

    public PlaceholderView(Context context) {
        super(context);
        setBackgroundColor(0xFF546E7A);
        setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTag("close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0xFF263238);
        close.setOnClickListener(v -> onClosed());
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setOnClickListener(v -> onClicked());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onShown();
    }

    protected void onShown() {
    }

    protected void onClicked() {
    }

    protected void onClosed() {
    }

    /** Runs shown once the view is attached to a window, at once if it is already. */
    public static void whenAttached(View view, Runnable shown) {
        if (view.isAttachedToWindow()) {
            shown.run();
            return;
        }
        view.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void removeFromParent() {
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }

    public interface Bidding extends AdData {

        Notices getNotices();

        default int getECPM() {
            return -1;
        }

        default String getECPMLevel() {
            return null;
        }

        default Map<String, Object> getExtraInfo() {
            return new HashMap<>();
        }

        default void sendWinNotification(int price) {
            getNotices().winPrice = price;
        }

        default void sendLossNotification(int price, int reason, String adnId) {
            Notices notices = getNotices();
            notices.lossPrice = price;
            notices.lossReason = reason;
            notices.lossAdnId = adnId;
        }

        class Notices {
            public int winPrice = -1;
            public int lossPrice = -1;
            public int lossReason;
            public String lossAdnId;
        }
    }
}
