/*
 * Holds final references to the place-prediction layout's two text views and its recycler view,
 * assigned once by the constructor. Static factories either inflate
 * R.layout.view_place_predication or wrap a view already inflated from it.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class ViewPlacePredicationBinding extends ViewDataBinding {
    @NonNull
    public final TextView copyright;
    @NonNull
    public final TextView google;
    @NonNull
    public final RecyclerView theRecyclerView;

    /**
     * A subclass supplies the views already cast from its slot array, and the final fields are
     * never reassigned.
     */
    protected ViewPlacePredicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView copyright
        , TextView google
        , RecyclerView theRecyclerView
    ) {
        // _localFieldCount tells the base class how many observables it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.copyright = copyright;
        this.google = google;
        this.theRecyclerView = theRecyclerView;
    }
    @NonNull
    public static ViewPlacePredicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPlacePredicationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only to build layout params for the inflated
        // root view.
        return (ViewPlacePredicationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_place_predication, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewPlacePredicationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root view's layout_ attributes produce no layout params until
        // the view is added to a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPlacePredicationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewPlacePredicationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_place_predication, null, false, bindingComponent);
    }
    public static ViewPlacePredicationBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from R.layout.view_place_predication instead of inflating
        // a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPlacePredicationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to create for the view.
        return (ViewPlacePredicationBinding)bind(bindingComponent, view, R.layout.view_place_predication);
    }
}
