/*
 * Inflates view_ad_container into itself from each constructor and keeps the generated view
 * binding, so callers reach its child views through getBinding.
 */
package com.renrilin.wallpaper.realpage.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.databinding.ViewAdContainerBinding;

public class AdContainer extends ConstraintLayout {

    public ViewAdContainerBinding binding;

    public AdContainer(@NonNull Context context) {
        super(context);
        inflateBinding(context);
    }

    public AdContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public AdContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    /**
     * Inflating with this as the root attaches the layout and returns this container, so bind
     * reads the children that were just added.
     */
    public final void inflateBinding(Context context) {
        binding = ViewAdContainerBinding.bind(ViewGroup.inflate(context, R.layout.view_ad_container, this));
    }

    public ViewAdContainerBinding getBinding() {
        return binding;
    }
}
