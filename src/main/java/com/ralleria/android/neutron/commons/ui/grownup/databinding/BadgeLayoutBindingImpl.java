/*
 * Binds a BadgeViewModel to a layout made of a ConstraintLayout container and a badge TextView.
 * The container is shown or hidden from the model's badgeVisibility LiveData, and the text view
 * shows its badgeText LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views whose inputs changed. Both LiveData are observed as local fields 0 and 1,
 * so their changes come back through onFieldChange. The container's end margin is a fixed screen
 * fraction, applied only when the static-bindings bit is set.
 */
package com.ralleria.android.neutron.commons.ui.grownup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.ui.grownup.BR;
import com.ralleria.android.neutron.commons.ui.grownup.R;

public class BadgeLayoutBindingImpl extends BadgeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BadgeLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: the root container goes at index 0 and the badge
        // TextView at index 1. Both are found by tag, so sIncludes and sViewsWithIds are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BadgeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the number of observable local fields, the two LiveData slots that
        // executeBindings registers through updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.actionSettingsContainer.setTag(null);
        this.helpshiftBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The static bit 0x8 is part of both masks 0xd and
                // 0xe, so this one bit makes the next executeBindings re-read both LiveData and
                // reapply the margin.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Until the constructor's invalidateAll runs, the field still holds all bits set, so a
            // pending bind is reported from the start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a BadgeViewModel makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.modulesapi.common.BadgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.modulesapi.common.BadgeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so swapping the model re-reads and re-registers both
            // LiveData on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for visibility and 1
        // for text. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBadgeVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBadgeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBadgeVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBadgeVisibility, int fieldId) {
        // Only a change reported as BR._all sets the visibility bit and returns true, which lets
        // the rebind go ahead. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBadgeText, int fieldId) {
        // Same rule as the visibility handler, but it sets the text bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelBadgeVisibilityGetValue = null;
        com.ralleria.android.neutron.modulesapi.common.BadgeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBadgeVisibility = null;
        java.lang.String viewModelBadgeTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBadgeText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is static 0x8 plus model 0x4 plus visibility 0x1. A text-only change (0x2)
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.badgeVisibility
                    viewModelBadgeVisibility = viewModel.getBadgeVisibility();
                }
                // Registration runs even when the LiveData is null, so slot 0 always follows the
                // current model. Later changes arrive at onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelBadgeVisibility);

                if (viewModelBadgeVisibility != null) {
                    // read viewModel.badgeVisibility.getValue()
                    viewModelBadgeVisibilityGetValue = viewModelBadgeVisibility.getValue();
                }
            }
            // Mask 0xe is static 0x8 plus model 0x4 plus text 0x2. A visibility-only change (0x1)
            // skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.badgeText
                    viewModelBadgeText = viewModel.getBadgeText();
                }
                updateLiveDataRegistration(1, viewModelBadgeText);

                if (viewModelBadgeText != null) {
                    // read viewModel.badgeText.getValue()
                    viewModelBadgeTextGetValue = viewModelBadgeText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Base and pbase are both 1, so getFraction returns the raw fraction stored in the
            // resource.
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginEndScreenFraction(this.actionSettingsContainer, this.actionSettingsContainer.getResources().getFraction(R.fraction.helpshift_badge_margin_right, 1, 1));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value passed here is null when the model or its LiveData is null or holds no
            // value.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.actionSettingsContainer, viewModelBadgeVisibilityGetValue, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The text may be null for the same reasons as the visibility value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpshiftBadge, viewModelBadgeTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.badgeVisibility
        flag 1 (0x2L): viewModel.badgeText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): static bindings
    flag mapping end*/
}
