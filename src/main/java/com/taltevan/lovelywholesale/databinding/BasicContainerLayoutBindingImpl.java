/*
 * Binds a ConstraintLayout-rooted container screen to a ContainerViewModel, so that the back
 * button's visibility, the title text, and the subtitle's text and visibility follow four LiveData
 * values of that model. Each change sets a bit in mDirtyFlags, which setViewModel, onFieldChange
 * (when an observed LiveData fires) and invalidateAll all do. requestRebind then leads to
 * executeBindings, which takes and clears the flags under the lock and re-reads only the values
 * whose bits are set. The constructor maps the views, clears their tags and calls invalidateAll so
 * that the first pass writes every view. The two ViewStub proxies have their own bindings run at
 * the end of each pass once they exist.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.taltevan.lovelywholesale.R;

public class BasicContainerLayoutBindingImpl extends BasicContainerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The array maps view IDs to slots in the bindings array: slots 4 to
        // 7 are found by ID, while slots 0 to 3 (root, goBack, title, subTitle) are found by their
        // tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.theToolbar, 4);
        sViewsWithIds.put(R.id.rightViewStub, 5);
        sViewsWithIds.put(R.id.thirdTitle, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BasicContainerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 must exceed the highest slot index used, which is 7 for container; a
        // smaller count would leave that view out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BasicContainerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching cases 0 to 3 in onFieldChange.
        // The array entries must follow the parent constructor's parameter order, and the stub
        // views are wrapped in ViewStubProxy so they can be inflated later.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[5])
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these slots, leaving
        // getTag free for app code.
        this.goBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tying the proxy to this binding lets the stub's binding, once inflated, be found through
        // getBinding at the end of executeBindings.
        this.rightViewStub.setContainingBinding(this);
        this.subTitle.setTag(null);
        this.thirdTitle.setContainingBinding(this);
        this.title.setTag(null);
        // setRootTag lets the binding be looked up again from the root view. invalidateAll then
        // queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 falls inside all four masks tested in executeBindings (0x31, 0x32, 0x34
                // and 0x38 all contain 0x20), so a full invalidation re-reads and rewrites every
                // bound value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this holds even before the constructor's
            // invalidateAll, because the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. For any other id, false tells the caller this layout
        // has no such variable; a value of the wrong type fails at the cast.
        if (1 == variableId) {
            setViewModel((com.taltevan.lovelywholesale.newversion.basic.ContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltevan.lovelywholesale.newversion.basic.ContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every mask, so a new view model, or null, makes all four
            // LiveData values be fetched again and their observers re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding are told that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 back
        // visibility, 1 title, 2 subtitle visibility, 3 subtitle. Returning true asks for a
        // rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackButtonVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelSubTitleVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSubTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackButtonVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelBackButtonVisibility, int fieldId) {
        // The LiveData listener reports fieldId 0 for a new value. Setting only bit 0x1 reruns
        // just the back-button branch, because 0x1 & 0x31 is nonzero and 0x1 & 0x32, 0x34 and 0x38
        // are all zero.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelTitle, int fieldId) {
        // Bit 0x2 alone matches only mask 0x32, so only the title is re-read and rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitleVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelSubTitleVisibility, int fieldId) {
        // Bit 0x4 alone matches only mask 0x34, so the subtitle's visibility is the only value
        // touched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelSubTitle, int fieldId) {
        // Bit 0x8 alone matches only mask 0x38, which re-reads and rewrites the subtitle text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltevan.lovelywholesale.newversion.basic.ContainerViewModel ViewModel = mViewModel;
        // These defaults apply when the view model or a LiveData is null: visibility 0, which is
        // View.VISIBLE, and null text.
        int viewModelBackButtonVisibilityGetValueInt = 0;
        java.lang.CharSequence viewModelGetTitleGetValue = null;
        int viewModelSubTitleVisibilityGetValueInt = 0;
        java.lang.CharSequence viewModelGetSubTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelBackButtonVisibility = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelTitle = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelSubTitleVisibility = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelSubTitle = null;

        // 0x3f covers all six flag bits, so a pass with no bits set reads nothing.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Example: if only the title fires, the flags are 0x2, and 0x2 & 0x31 is 0, so
                // this block is skipped while the 0x32 block below runs.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read ViewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read ViewModel
                        viewModelJavaLangObjectNull = (ViewModel) != (null);
                    if(viewModelJavaLangObjectNull) {
                            // read ViewModel.getBackButtonVisibility()
                            ViewModelBackButtonVisibility = ViewModel.getBackButtonVisibility();
                    }
                    // Registration also runs with null, which drops the observer left in slot 0
                    // when the view model is cleared or returns a different LiveData.
                    updateLiveDataRegistration(0, ViewModelBackButtonVisibility);


                    if(ViewModelBackButtonVisibility != null) {
                        // read ViewModel.backButtonVisibility.getValue()
                        viewModelBackButtonVisibilityGetValueInt = ViewDataBinding.safeUnbox(ViewModelBackButtonVisibility.getValue());
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // read ViewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read ViewModel
                        viewModelJavaLangObjectNull = (ViewModel) != (null);
                    if(viewModelJavaLangObjectNull) {
                            // read ViewModel.getTitle()
                            ViewModelTitle = ViewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, ViewModelTitle);


                    if(ViewModelTitle != null) {
                        // read ViewModel.title.getValue()
                        viewModelGetTitleGetValue = ViewModelTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read ViewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read ViewModel
                        viewModelJavaLangObjectNull = (ViewModel) != (null);
                    if(viewModelJavaLangObjectNull) {
                            // read ViewModel.getSubTitleVisibility()
                            ViewModelSubTitleVisibility = ViewModel.getSubTitleVisibility();
                    }
                    updateLiveDataRegistration(2, ViewModelSubTitleVisibility);


                    if(ViewModelSubTitleVisibility != null) {
                        // read ViewModel.subTitleVisibility.getValue()
                        viewModelSubTitleVisibilityGetValueInt = ViewDataBinding.safeUnbox(ViewModelSubTitleVisibility.getValue());
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // read ViewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read ViewModel
                        viewModelJavaLangObjectNull = (ViewModel) != (null);
                    if(viewModelJavaLangObjectNull) {
                            // read ViewModel.getSubTitle()
                            ViewModelSubTitle = ViewModel.getSubTitle();
                    }
                    updateLiveDataRegistration(3, ViewModelSubTitle);


                    if(ViewModelSubTitle != null) {
                        // read ViewModel.subTitle.getValue()
                        viewModelGetSubTitleGetValue = ViewModelSubTitle.getValue();
                    }
                }
        }
        // Each view is written under the same mask as its read, so only values recomputed in this
        // pass reach the views.
        if ((dirtyFlags & 0x31L) != 0) {
            this.goBack.setVisibility(viewModelBackButtonVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelGetSubTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.subTitle.setVisibility(viewModelSubTitleVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelGetTitleGetValue);
        }
        // A stub's binding stays null until the stub is inflated, so nothing runs for it before
        // then.
        if (rightViewStub.getBinding() != null) {
            executeBindingsOn(rightViewStub.getBinding());
        }
        if (thirdTitle.getBinding() != null) {
            executeBindingsOn(thirdTitle.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backButtonVisibility
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.subTitleVisibility
        flag 3 (0x8L): viewModel.subTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
