/*
 * Declares the binding type for the fragment_payment_coupons_list layout: eight public final view
 * references, set once in the constructor, plus static inflate and bind factories. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id and returns the binding cast
 * to this type. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentPaymentCouponsListBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomTips;
    @NonNull
    public final TextView emptyTips;
    @NonNull
    public final ImageView emptyView;
    @NonNull
    public final ImageView mark;
    @NonNull
    public final RecyclerView theRecyclerView;
    @NonNull
    public final Group tipsGroup;
    @NonNull
    public final TextView useNothing;
    @NonNull
    public final AppCompatCheckBox useNotingCheckBox;
    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the binding
     * tracks. The view arguments arrive in the order the subclass pulls them from its bindings
     * array.
     */
    protected FragmentPaymentCouponsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bottomTips, TextView emptyTips, ImageView emptyView, ImageView mark,
        RecyclerView theRecyclerView, Group tipsGroup, TextView useNothing,
        AppCompatCheckBox useNotingCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTips = bottomTips;
        this.emptyTips = emptyTips;
        this.emptyView = emptyView;
        this.mark = mark;
        this.theRecyclerView = theRecyclerView;
        this.tipsGroup = tipsGroup;
        this.useNothing = useNothing;
        this.useNotingCheckBox = useNotingCheckBox;
    }

    @NonNull
    public static FragmentPaymentCouponsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentCouponsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<FragmentPaymentCouponsListBinding>inflateInternal(inflater, R.layout.fragment_payment_coupons_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentCouponsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without parent layout parameters
        // and is not attached anywhere.
        return ViewDataBinding.<FragmentPaymentCouponsListBinding>inflateInternal(inflater, R.layout.fragment_payment_coupons_list, null, false, component);
    }

    /**
     * For a view already inflated from this layout, for example by a fragment's own inflation.
     */
    public static FragmentPaymentCouponsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentCouponsListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view; the result is
        // then cast to this abstract type.
        return (FragmentPaymentCouponsListBinding)bind(component, view, R.layout.fragment_payment_coupons_list);
    }
}
