/*
 * Typed, non-null references to the sixteen named views of the fragment_smart_shopping_cart
 * layout, plus the static entry points that create a binding for it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id. The only difference is whether the view
 * is created under a parent and attached to it, or created standalone. The bind overloads wrap a
 * view that has already been inflated. The two-argument-free forms supply
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. A subclass constructor
 * sets every field exactly once, so the fields are final and filled before a caller sees the
 * binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentSmartShoppingCartBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkoutButton;

    @NonNull
    public final ImageView couponAlertIcon;

    @NonNull
    public final TextView couponAlertTips;

    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout Layer is a helper that groups the views it references so they can be
     * transformed or shown together. It is not their parent in the view tree.
     */
    @NonNull
    public final Layer freightLayout;

    @NonNull
    public final TextView freightStrategy;

    @NonNull
    public final TextView nextStepTips;

    @NonNull
    public final TextView paypalButton;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final AppCompatImageView questionMask;

    @NonNull
    public final ImageView readPlaneImg;

    @NonNull
    public final TextView selectTips;

    /**
     * In the implementing class, this list comes from slot 5 of the bindings array.
     */
    @NonNull
    public final RecyclerView shoppingItemList;

    @NonNull
    public final AppCompatCheckBox totalCheckBox;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final TextView totalTips;

    /**
     * The view arguments arrive in alphabetical field order, not layout slot order.
     * _localFieldCount is the number of observable fields the subclass tracks, which is 0 in
     * FragmentSmartShoppingCartBindingImpl.
     */
    protected FragmentSmartShoppingCartBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView checkoutButton, ImageView couponAlertIcon,
        TextView couponAlertTips, View divider, Layer freightLayout, TextView freightStrategy,
        TextView nextStepTips, TextView paypalButton, ConstraintLayout priceLayout,
        AppCompatImageView questionMask, ImageView readPlaneImg, TextView selectTips,
        RecyclerView shoppingItemList, AppCompatCheckBox totalCheckBox, TextView totalPrice,
        TextView totalTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutButton = checkoutButton;
        this.couponAlertIcon = couponAlertIcon;
        this.couponAlertTips = couponAlertTips;
        this.divider = divider;
        this.freightLayout = freightLayout;
        this.freightStrategy = freightStrategy;
        this.nextStepTips = nextStepTips;
        this.paypalButton = paypalButton;
        this.priceLayout = priceLayout;
        this.questionMask = questionMask;
        this.readPlaneImg = readPlaneImg;
        this.selectTips = selectTips;
        this.shoppingItemList = shoppingItemList;
        this.totalCheckBox = totalCheckBox;
        this.totalPrice = totalPrice;
        this.totalTips = totalTips;
    }

    /**
     * The parent root supplies layout params. When attachToRoot is true, the inflated view is also
     * added to root.
     */
    @NonNull
    public static FragmentSmartShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed straight through, and the result is typed by the explicit generic
     * argument on inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentSmartShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSmartShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_smart_shopping_cart, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSmartShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attach set to false means the inflated root is not attached anywhere, and
     * its layout params are not resolved against a parent.
     */
    @NonNull
    @Deprecated
    public static FragmentSmartShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSmartShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_smart_shopping_cart, null, false, component);
    }

    public static FragmentSmartShoppingCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for a view that was inflated from
     * fragment_smart_shopping_cart, then narrows it to this type.
     */
    @Deprecated
    public static FragmentSmartShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSmartShoppingCartBinding)bind(component, view, R.layout.fragment_smart_shopping_cart);
    }
}
