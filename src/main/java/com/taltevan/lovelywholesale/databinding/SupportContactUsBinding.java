/*
 * Abstract binding for the support contact layout. It holds typed references to its title texts,
 * the livechat, messenger and ticket rows, the live icon and name, the support email text and the
 * copy button, so callers avoid findViewById. The static inflate overloads and bind overloads all
 * end in ViewDataBinding's inflateInternal or bind with R.layout.support_contact_us. The overloads
 * that take no component supply DataBindingUtil.getDefaultComponent(). Fields are final and set
 * once in the constructor, which a concrete subclass calls with views it has already located.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class SupportContactUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView copyButton;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final AppCompatImageView liveIcon;

    @NonNull
    public final TextView liveName;

    /**
     * The three row containers (livechat, messenger, ticket) are LinearLayouts, so callers can
     * attach listeners to a whole row.
     */
    @NonNull
    public final LinearLayout llLivechat;

    @NonNull
    public final LinearLayout llMessenger;

    @NonNull
    public final LinearLayout llTicket;

    @NonNull
    public final TextView secondaryTitle;

    @NonNull
    public final TextView supportEmail;

    /**
     * Parameter order sets how a subclass must pass its looked-up views, so reordering here needs
     * the same change in the subclass.
     */
    protected SupportContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView copyButton, TextView firstTitle, AppCompatImageView liveIcon, TextView liveName,
        LinearLayout llLivechat, LinearLayout llMessenger, LinearLayout llTicket,
        TextView secondaryTitle, TextView supportEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyButton = copyButton;
        this.firstTitle = firstTitle;
        this.liveIcon = liveIcon;
        this.liveName = liveName;
        this.llLivechat = llLivechat;
        this.llMessenger = llMessenger;
        this.llTicket = llTicket;
        this.secondaryTitle = secondaryTitle;
        this.supportEmail = supportEmail;
    }

    @NonNull
    public static SupportContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SupportContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates standalone: with a null parent and attachToRoot false, no parent layout params
        // are applied.
        return ViewDataBinding.<SupportContactUsBinding>inflateInternal(
            inflater, R.layout.support_contact_us, null, false, component);
    }

    @NonNull
    public static SupportContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SupportContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<SupportContactUsBinding>inflateInternal(
            inflater, R.layout.support_contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static SupportContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SupportContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that is already inflated, using this layout id to choose
        // the binding type.
        return (SupportContactUsBinding)bind(component, view, R.layout.support_contact_us);
    }
}
