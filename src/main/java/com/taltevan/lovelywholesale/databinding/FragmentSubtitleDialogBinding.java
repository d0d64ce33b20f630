/*
 * Binding for the fragment_subtitle_dialog layout, holding final, non-null references to its close
 * button, guideline, list and title. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal with this layout id, optionally under a parent that they may
 * attach to. The bind overloads reuse a view that is already inflated. When the caller omits a
 * binding component, DataBindingUtil.getDefaultComponent() is passed. A subclass constructor
 * assigns the four fields once.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentSubtitleDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    /**
     * A ConstraintLayout Guideline is an invisible positioning aid. Other views are constrained to
     * it, and it does not draw anything.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RecyclerView theRecyclerView;

    @NonNull
    public final TextView title;

    /**
     * The four views arrive in alphabetical order by field name, not in their layout order.
     */
    protected FragmentSubtitleDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView closeButton, Guideline guideline,
        RecyclerView theRecyclerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.guideline = guideline;
        this.theRecyclerView = theRecyclerView;
        this.title = title;
    }

    @NonNull
    public static FragmentSubtitleDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubtitleDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated. The caller's component is forwarded unchanged to inflateInternal.
        return ViewDataBinding.<FragmentSubtitleDialogBinding>inflateInternal(inflater, R.layout.fragment_subtitle_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubtitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubtitleDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root itself.
        return ViewDataBinding.<FragmentSubtitleDialogBinding>inflateInternal(inflater, R.layout.fragment_subtitle_dialog, null, false, component);
    }

    public static FragmentSubtitleDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubtitleDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the looked-up binding for a view inflated from fragment_subtitle_dialog to this
        // type.
        return (FragmentSubtitleDialogBinding)bind(component, view, R.layout.fragment_subtitle_dialog);
    }
}
