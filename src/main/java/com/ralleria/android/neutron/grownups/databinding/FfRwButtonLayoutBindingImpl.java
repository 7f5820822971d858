/*
 * Binds a button layout (a FrameLayout root holding an image button and a text label) to four
 * variables: content description, image drawable, click action and label text. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings takes the bits under the
 * lock and updates only the views whose masks they hit, and bit 0x10 forces all four updates. The
 * click action and content description go on the root frame, not the image button.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FfRwButtonLayoutBindingImpl extends FfRwButtonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds all three views by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // status bit set
    private long mDirtyFlags = -1L;

    public FfRwButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FfRwButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields and no views are handed to the base class, so every view reference
        // lives in this class.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is part of every mask in executeBindings, so overwriting the per-variable
                // bits loses no update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id is
        // ignored and returns false.
        if (1 == variableId) {
            setAccessibilityContentDescription((com.sybenia.shared.android.util.text.IText) variable);
        }
        else if (49 == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (68 == variableId) {
            setOnClick((com.sybenia.shared.android.databinding.BindingAction) variable);
        }
        else if (91 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityContentDescription(@Nullable com.sybenia.shared.android.util.text.IText AccessibilityContentDescription) {
        this.mAccessibilityContentDescription = AccessibilityContentDescription;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.sybenia.shared.android.databinding.BindingAction OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The reset happens under the lock, so a setter running during the pass sets its bit
            // again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.shared.android.util.text.IText accessibilityContentDescription = mAccessibilityContentDescription;
        android.graphics.drawable.Drawable image = mImage;
        com.sybenia.shared.android.databinding.BindingAction onClick = mOnClick;
        java.lang.String text = mText;

        // 0x14 is onClick (0x4) plus full (0x10). For example, setText("x") leaves dirtyFlags at
        // 0x8, so only the 0x18 block runs and the other three views are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.mboundView0, null, onClick, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The explicit null Integer sets only the description text argument of the adapter.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.mboundView0, accessibilityContentDescription, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, image);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Plain String text goes through the standard TextView adapter, unlike the IText
            // description above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on here.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): accessibilityContentDescription
        flag 1 (0x2L): image
        flag 2 (0x4L): onClick
        flag 3 (0x8L): text
        flag 4 (0x10L): null
    flag mapping end*/
}
