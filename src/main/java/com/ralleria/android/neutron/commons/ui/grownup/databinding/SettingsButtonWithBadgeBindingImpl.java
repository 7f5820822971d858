/*
 * Binds the settings button layout. Five variables feed the button's label and click action, the
 * separator's visibility, the whole layout's visibility and the included badge's view model. Each
 * setter stores its value, ORs in its dirty bit and requests a rebind. executeBindings later
 * copies and clears the bits under the lock and updates only the views whose bits, or the static
 * bit 0x20, are set. The badge is a child binding: invalidation, pending checks and the lifecycle
 * owner are passed on to it, and it is bound at the end of every pass.
 */
package com.ralleria.android.neutron.commons.ui.grownup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralleria.android.neutron.commons.ui.grownup.BR;
import com.ralleria.android.neutron.commons.ui.grownup.R;

/**
 * Dirty bits 0 to 3 and 6 track the five variables, bit 4 the included badge and bit 5 the static
 * bindings.
 */
public class SettingsButtonWithBadgeBindingImpl extends SettingsButtonWithBadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots: index 0 says the root view holds the include, with
        // badge_layout at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"badge_layout"},
            new int[] {3},
            new int[] {R.layout.badge_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SettingsButtonWithBadgeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root FrameLayout 0, button 1, separator 2 and the included badge 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsButtonWithBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable local field slot 0 for the badge binding, and slots 2, 3 and 1
        // become the separator, the badge and the button.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.ralleria.android.neutron.commons.ui.grownup.databinding.BadgeLayoutBinding) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags only marked views for mapBindings and are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        this.settingsButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because every branch in
                // executeBindings also tests bit 0x20.
                mDirtyFlags = 0x20L;
        }
        // The badge is invalidated too, so its own views are fully rebound when executeBindingsOn
        // reaches it.
        settingsBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the badge keeps its own dirty state.
        if (settingsBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id and leaves every field unchanged.
        boolean variableSet = true;
        if (BR.separatorVisible == variableId) {
            setSeparatorVisible((java.lang.Boolean) variable);
        }
        else if (BR.buttonLabel == variableId) {
            setButtonLabel((com.sybenia.shared.android.util.text.IText) variable);
        }
        else if (BR.clickAction == variableId) {
            setClickAction((com.sybenia.shared.android.databinding.BindingAction) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.modulesapi.common.BadgeViewModel) variable);
        }
        else if (BR.visibleOrGone == variableId) {
            setVisibleOrGone((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeparatorVisible(@Nullable java.lang.Boolean SeparatorVisible) {
        this.mSeparatorVisible = SeparatorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.separatorVisible);
        super.requestRebind();
    }
    @Override
    public void setButtonLabel(@Nullable com.sybenia.shared.android.util.text.IText ButtonLabel) {
        this.mButtonLabel = ButtonLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonLabel);
        super.requestRebind();
    }
    @Override
    public void setClickAction(@Nullable com.sybenia.shared.android.databinding.BindingAction ClickAction) {
        this.mClickAction = ClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickAction);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.modulesapi.common.BadgeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setVisibleOrGone(@Nullable java.lang.Boolean VisibleOrGone) {
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData inside the badge layout follows the same lifecycle owner.
        settingsBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field and holds the badge binding.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsBadge((com.ralleria.android.neutron.commons.ui.grownup.databinding.BadgeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsBadge(com.ralleria.android.neutron.commons.ui.grownup.databinding.BadgeLayoutBinding SettingsBadge, int fieldId) {
        // Only a whole-object change (BR._all) marks the badge; returning true makes
        // ViewDataBinding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean separatorVisible = mSeparatorVisible;
        com.sybenia.shared.android.util.text.IText buttonLabel = mButtonLabel;
        com.sybenia.shared.android.databinding.BindingAction clickAction = mClickAction;
        com.ralleria.android.neutron.modulesapi.common.BadgeViewModel viewModel = mViewModel;
        java.lang.Boolean visibleOrGone = mVisibleOrGone;
        // The false default is used only when mask 0x21 is clear, and in that case the separator
        // is not touched.
        boolean boolean_separatorVisible = false;

        if ((dirtyFlags & 0x21L) != 0) {
            // a missing value counts as visible, as in settings_button
            boolean_separatorVisible = separatorVisible == null ? true : separatorVisible.booleanValue();
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // Example: separatorVisible null with bit 0x1 set gives true, so the separator is
            // shown.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.separator, java.lang.Boolean.valueOf(boolean_separatorVisible), false);
        }
        // Runs when the label changed (0x2) or on a full rebind (0x20); a null label is handed to
        // the text adapter as it is.
        if ((dirtyFlags & 0x22L) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.settingsButton, buttonLabel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Only the click action is passed; the other two adapter arguments are null.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.settingsButton, null, clickAction, null);
        }
        // Mask 0x60 is bit 0x40 plus the static bit 0x20, so the first pass after invalidateAll
        // sets the root's visibility even before setVisibleOrGone is called.
        if ((dirtyFlags & 0x60L) != 0) {
            // a missing value counts as visible, as in settings_button
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView0, java.lang.Boolean.valueOf(visibleOrGone == null ? true : visibleOrGone.booleanValue()), false);
        }
        // On a new view model (0x8) or a full rebind (0x20), the view model is passed to the
        // badge, which rebinds its own views when executeBindingsOn runs.
        if ((dirtyFlags & 0x28L) != 0) {
            this.settingsBadge.setViewModel(viewModel);
        }
        // Runs the badge's pending bindings in the same pass, after its view model was set above.
        executeBindingsOn(settingsBadge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): separatorVisible
        flag 1 (0x2L): buttonLabel
        flag 2 (0x4L): clickAction
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): settingsBadge
        flag 5 (0x20L): static bindings
        flag 6 (0x40L): visibleOrGone
    flag mapping end*/
}
