/*
 * Binds five variables to a layout made of a FrameLayout root, a Button and a separator View. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings takes and
 * clears the bits and runs only the adapters whose inputs changed. A null visibility input is
 * treated as visible, for both the whole button and the separator. The static bit 0x20 applies
 * fixed margins, padding and drawable size, and it belongs to every mask, so a full pass from
 * invalidateAll refreshes everything.
 */
package com.ralleria.android.neutron.commons.ui.grownup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.ui.grownup.BR;
import com.ralleria.android.neutron.commons.ui.grownup.R;

public class SettingsButtonBindingImpl extends SettingsButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SettingsButtonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: the FrameLayout root at 0, the button at 1 and the
        // separator at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the separator first, so index 2 is passed before index 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        this.settingsButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The static bit 0x20 is inside every mask used in executeBindings, so it alone
                // triggers every adapter.
                mDirtyFlags = 0x20L;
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
        // Unmatched ids return false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.separatorVisible == variableId) {
            setSeparatorVisible((java.lang.Boolean) variable);
        }
        else if (BR.foreground == variableId) {
            setForeground((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.buttonLabel == variableId) {
            setButtonLabel((com.sybenia.shared.android.util.text.IText) variable);
        }
        else if (BR.clickAction == variableId) {
            setClickAction((com.sybenia.shared.android.databinding.BindingAction) variable);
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
            // Each setter sets its own bit. For example, 0x1 here matches only the masks 0x21 that
            // handle the separator.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.separatorVisible);
        super.requestRebind();
    }
    @Override
    public void setForeground(@Nullable android.graphics.drawable.Drawable Foreground) {
        this.mForeground = Foreground;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.foreground);
        super.requestRebind();
    }
    @Override
    public void setButtonLabel(@Nullable com.sybenia.shared.android.util.text.IText ButtonLabel) {
        this.mButtonLabel = ButtonLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonLabel);
        super.requestRebind();
    }
    @Override
    public void setClickAction(@Nullable com.sybenia.shared.android.databinding.BindingAction ClickAction) {
        this.mClickAction = ClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickAction);
        super.requestRebind();
    }
    @Override
    public void setVisibleOrGone(@Nullable java.lang.Boolean VisibleOrGone) {
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        android.graphics.drawable.Drawable foreground = mForeground;
        com.sybenia.shared.android.util.text.IText buttonLabel = mButtonLabel;
        com.sybenia.shared.android.databinding.BindingAction clickAction = mClickAction;
        java.lang.Boolean visibleOrGone = mVisibleOrGone;
        boolean separatorVisibleIsNull = false;
        boolean visibleOrGoneIsNull = false;
        boolean boolean_visibleOrGone = false;
        boolean boolean_separatorVisible = false;

        // Mask 0x21 is separatorVisible 0x1 plus static 0x20.
        if ((dirtyFlags & 0x21L) != 0) {
                // read separatorVisible == null
                separatorVisibleIsNull = (separatorVisible) == null;
                if (separatorVisibleIsNull) {
                        // These bits are set only on the local copy, after the field has been
                        // cleared, and record which null branch was taken.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // Mask 0x30 is visibleOrGone 0x10 plus static 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
                // read visibleOrGone == null
                visibleOrGoneIsNull = (visibleOrGone) == null;
                if (visibleOrGoneIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // a missing value counts as visible
        if ((dirtyFlags & 0x30L) != 0) {
            boolean_visibleOrGone = visibleOrGoneIsNull ? true : visibleOrGone.booleanValue();
        }
        // The separator follows the same rule. For example, setSeparatorVisible(null) sets 0x1,
        // the null check passes, the value becomes true, and the separator is shown.
        if ((dirtyFlags & 0x21L) != 0) {
            boolean_separatorVisible = separatorVisibleIsNull ? true : separatorVisible.booleanValue();
        }

        // This acts on the whole root FrameLayout. For example, setVisibleOrGone(false) sets 0x10,
        // and the whole button layout is hidden.
        if ((dirtyFlags & 0x30L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView0, java.lang.Boolean.valueOf(boolean_visibleOrGone), false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The page_bleed fraction sets the separator's start margin and, below, the button's
            // start and end padding. The drawable size comes from a dimension resource in pixels.
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginStartScreenFraction(this.separator, this.separator.getResources().getFraction(R.fraction.page_bleed, 1, 1));
            com.sybenia.shared.android.databinding.adapters.TextViewBindingAdaptersKt._setCompoundDrawablesRelative(this.settingsButton, null, null, this.settingsButton.getResources().getDimension(R.dimen.settings_button_drawable_size), null);
            com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingEndScreenFraction(this.settingsButton, this.settingsButton.getResources().getFraction(R.fraction.page_bleed, 1, 1), 0.0f);
            com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingStartScreenFraction(this.settingsButton, this.settingsButton.getResources().getFraction(R.fraction.page_bleed, 1, 1), 0.0f);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.separator, java.lang.Boolean.valueOf(boolean_separatorVisible), false);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Mask 0x24 is buttonLabel 0x4 plus static 0x20. The label is passed as an IText,
            // which may be null.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.settingsButton, buttonLabel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Mask 0x22 is foreground 0x2 plus static 0x20.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._setViewForeground(this.settingsButton, foreground);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28 is clickAction 0x8 plus static 0x20. Only the action is supplied to the
            // click-sound adapter; its other arguments are null.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.settingsButton, null, clickAction, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): separatorVisible
        flag 1 (0x2L): foreground
        flag 2 (0x4L): buttonLabel
        flag 3 (0x8L): clickAction
        flag 4 (0x10L): visibleOrGone
        flag 5 (0x20L): static bindings
        flag 6 (0x40L): visibleOrGone != null
        flag 7 (0x80L): visibleOrGone == null
        flag 8 (0x100L): separatorVisible != null
        flag 9 (0x200L): separatorVisible == null
    flag mapping end*/
}
