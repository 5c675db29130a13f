package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBinding (the view binding runtime, not served here):
 * a binding hands out the root view of its layout.
 */
public interface ViewBinding {
    View getRoot();
}
