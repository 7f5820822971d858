/*
 * Binds the add-profile row's root LinearLayout to an AddProfileItemViewModel by installing a
 * click action that calls its onClicked. Setting the view model sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings clears the flags and reinstalls the click action when either bit is
 * present. No flows are observed, so the only ways to trigger a rebind are the setter and
 * invalidation.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.profiles.ui.BR;
import com.sybenia.android.neutron.profiles.ui.R;
import com.sybenia.android.neutron.profiles.ui.internal.picker.AddProfileItemViewModel;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;

public class ProfilesProfileAddItemBindingImpl extends ProfilesProfileAddItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The image and text have no binding expressions and are found by id into slots 1 and 2.
        // The root in slot 0 is found by its tag.
        sViewsWithIds.put(R.id.profile_add_image, 1);
        sViewsWithIds.put(R.id.profile_add_text, 2);
    }
    // variables
    @Nullable
    private BindingActionImpl clickAction;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    public ProfilesProfileAddItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: root, image and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfilesProfileAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Only the root was tagged for binding, so its tag is the only one cleared.
        this.profileAdd.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.addItemViewModel == variableId) {
            setAddItemViewModel((com.sybenia.android.neutron.profiles.ui.internal.picker.AddProfileItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddItemViewModel(@Nullable com.sybenia.android.neutron.profiles.ui.internal.picker.AddProfileItemViewModel AddItemViewModel) {
        this.mAddItemViewModel = AddItemViewModel;
        synchronized (this) {
            // 0x1 & 0x3 is non-zero, so the next pass reapplies the click action.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock the setter uses, so a change during
        // binding sets bits for a fresh pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddProfileItemViewModel addItemViewModel = this.mAddItemViewModel;
        // This stays null when no view model is bound, so the row gets a null click action.
        BindingActionImpl addItemViewModelOnClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (addItemViewModel != null) {
                // Created once and re-pointed at each new view model, rather than allocated on
                // every bind.
                if (this.clickAction == null) {
                    this.clickAction = new BindingActionImpl();
                }
                addItemViewModelOnClicked = this.clickAction.setValue(addItemViewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt._setOnClickSound(this.profileAdd, null, addItemViewModelOnClicked, null);
        }
    }

    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.sybenia.android.neutron.profiles.ui.internal.picker.AddProfileItemViewModel value;

        public BindingActionImpl setValue(com.sybenia.android.neutron.profiles.ui.internal.picker.AddProfileItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no action is installed for it.
            return (value == null) ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards the click to the view model from the last setValue.
            value.onClicked();
        }
    }
}
