/*
 * Concrete loading-view binding that pushes the view model's loadingStatus LiveData into the
 * status TextView. setViewModel or a LiveData emission sets a dirty bit and requests a rebind;
 * executeBindings then snapshots and clears the flags. It registers an observer on the current
 * LiveData, reads its value and sets the text. There are three bits: 0x1 for a loadingStatus
 * change, 0x2 for a new view model and 0x4 for invalidateAll. mDirtyFlags is shared state, so
 * every change to it happens under synchronized(this).
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevan.lovelywholesale.BR;
import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.ui.SmartRequestLoadingViewModel;

public class ViewLovelyLoadingBindingImpl extends ViewLovelyLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only loadingGif needs an id mapping at slot 2; the status text sits in slot 1 and the
        // root in slot 0, which is why mapBindings is given 3.
        sViewsWithIds.put(R.id.loadingGif, 2);
    }
    /**
     * All bits set, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewLovelyLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLovelyLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: local field 0 is the loadingStatus LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The status view's tag was used only while views were being mapped, so it is cleared
        // here.
        this.loadingStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 7L mask in executeBindings, so a full refresh reads
                // everything again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the viewModel variable
        if (1 == variableId) {
            // Any other id leaves variableSet false, so the caller learns that this layout does
            // not use that variable.
            setViewModel((SmartRequestLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SmartRequestLoadingViewModel ViewModel) {
        // Sets bit 0x2. Starting from 0x4 after construction this gives 0x6, which passes the 7L
        // mask on the next pass; notifyPropertyChanged(1) tells observers of this binding that
        // viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; any other id is
                // ignored.
                return onChangeViewModelLoadingStatus((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingStatus(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelLoadingStatus, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change that arrives during the pass
            // sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelLoadingStatus = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelLoadingStatusLiveData = null;
        com.taltevan.lovelywholesale.ui.SmartRequestLoadingViewModel viewModel = mViewModel;

        // 7L is all three bits, so any pending change re-reads the whole chain.
        if ((dirtyFlags & 7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingStatus
                    viewModelLoadingStatusLiveData = viewModel.getLoadingStatus();
                }
                // Swaps observation to the current LiveData. With a null view model it passes
                // null, which drops the earlier registration.
                updateLiveDataRegistration(0, viewModelLoadingStatusLiveData);


                // A missing view model or LiveData leaves the text null, which clears the
                // TextView.
                if (viewModelLoadingStatusLiveData != null) {
                    // read viewModel.loadingStatus.getValue()
                    viewModelLoadingStatus = viewModelLoadingStatusLiveData.getValue();
                }
        }
        if ((dirtyFlags & 7L) != 0) {

            // Runs under the same mask, so the text is set even when the value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingStatus, viewModelLoadingStatus);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
