/*
 * Gives typed access to eight views of R.layout.activity_base: the toolbar, two ImageViews, three
 * TextViews, a ProgressBar and the container FrameLayout. Subclasses supply the located views
 * through the protected constructor. Callers get an instance either from the static inflate
 * overloads, which add DataBindingUtil's default component and call inflateInternal, or from bind
 * for a view that is already inflated.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.taltevan.lovelywholesale.R;

/**
 * Holds the title bar of activity_base and the container that BaseActivity puts a screen's layout in.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView errorRefresh;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ProgressBar materialLoading;

    @NonNull
    public final ImageView rightImgToolbar;

    @NonNull
    public final TextView rightTextToolbar;

    @NonNull
    public final TextView titleMiddleBar;

    @NonNull
    public final MaterialToolbar toolBar;

    /**
     * The parameters arrive in alphabetical field order and each is stored as given;
     * _localFieldCount goes to the superclass, which tracks that many observable fields.
     */
    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container,
        TextView errorRefresh,
        ImageView imgBack,
        ProgressBar materialLoading,
        ImageView rightImgToolbar,
        TextView rightTextToolbar,
        TextView titleMiddleBar,
        MaterialToolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.errorRefresh = errorRefresh;
        this.imgBack = imgBack;
        this.materialLoading = materialLoading;
        this.rightImgToolbar = rightImgToolbar;
        this.rightTextToolbar = rightTextToolbar;
        this.titleMiddleBar = titleMiddleBar;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new hierarchy
        // comes back detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_base through data binding, so the object returned is
        // this type's binding for the new views.
        return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view gets no parent layout parameters and is not attached.
        return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
    }

    /**
     * The view must come from activity_base.
     */
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind produces for the view under the
        // activity_base layout id.
        return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
    }
}
