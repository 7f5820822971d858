/*
 * Keeps the tooltip dialog views in step with a TooltipConfig. setConfig stores the config, sets a
 * dirty bit and requests a rebind; executeBindings later reads the tooltip text and pushes the
 * body, the header and the header's visibility to the views. Bit 0x1 marks a changed config and
 * bit 0x2 a full invalidation, and any bit inside the 0x3 mask rewrites all three. The dirty word
 * is read and cleared under the instance lock, so a flag that a setter raises is either seen by
 * the current pass or left for the next one.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.BR;
import com.sybenia.android.neutron.ds20.ui.tooltip.TooltipConfig;
import com.sybenia.android.neutron.ds20.ui.tooltip.TooltipText;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;

public class FragmentPaladinTooltipDialogBindingImpl extends FragmentPaladinTooltipDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPaladinTooltipDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects three views, indexed the way the private constructor casts them: 0 is
    // the container, 1 the header and 2 the body.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPaladinTooltipDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.dialogTooltipBody.setTag(null);
    this.dialogTooltipContainer.setTag(null);
    this.dialogTooltipHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 alone already makes executeBindings rewrite every
        // view.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.config is recognised; any other id returns false and leaves the binding unchanged.
    if (BR.config == variableId) {
      setConfig((TooltipConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfig(@Nullable TooltipConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the config property are notified before the rebind is requested.
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock; a setter call that comes after
      // this point sets a new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TooltipConfig config = mConfig;
    TooltipText configTooltipText = null;
    IText configBody = null;
    boolean configTooltipTextShowHeader = false;
    IText configTooltipTextHeader = null;

    // After setConfig alone the flags are 0x1, and after construction they are 0x2; both hit the
    // 0x3 mask. A null config or null tooltipText leaves the body and header null and showHeader
    // false.
    if ((dirtyFlags & 0x3L) != 0) {
        if (config != null) {
            // read config.tooltipText
            configTooltipText = config.getTooltipText();
        }

        if (configTooltipText != null) {
            // read config.tooltipText.body
            configBody = configTooltipText.getBody();
            // read config.tooltipText.showHeader
            configTooltipTextShowHeader = configTooltipText.getShowHeader();
            // read config.tooltipText.header
            configTooltipTextHeader = configTooltipText.getHeader();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewTextBindingAdaptersKt._text(this.dialogTooltipBody, configBody);
        TextViewTextBindingAdaptersKt._text(this.dialogTooltipHeader, configTooltipTextHeader);
        // Header visibility follows showHeader, which stays false whenever the config or its
        // tooltip text is null.
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogTooltipHeader, configTooltipTextShowHeader, false);
    }
  }
}
