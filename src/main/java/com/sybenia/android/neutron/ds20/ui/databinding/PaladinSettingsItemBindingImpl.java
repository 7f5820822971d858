/*
 * Concrete binding for the default paladin_settings_item layout. mapBindings fills a ten-slot
 * array, and the private constructor hands the slots to the parent in its declared parameter
 * order, passing null for actionButtonView, errorTvView and info. It then clears the lookup tags
 * of the ten mapped views, tags the roots with this binding and schedules a first rebind. No
 * variables are bound, so a rebind only resets mDirtyFlags.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the ten tagged views of the default paladin_settings_item; the television-only views stay null.
 */
public class PaladinSettingsItemBindingImpl extends PaladinSettingsItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public PaladinSettingsItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 10, sIncludes, sViewsWithIds));
  }

  private PaladinSettingsItemBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // Slot indices differ from the parameter order: label is slot 0, labelSpinner 1, description
    // 2, errorView 3, actionButton 4, actionTextView 5, actionSwitch 6, iconMore 7, actionSpinner
    // 8 and separator 9.
    super(bindingComponent, views[0], 0
        , (View) bindings[4]
        , null
        , (ProgressBar) bindings[8]
        , (SwitchCompat) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , null
        , (TextView) bindings[3]
        , (ImageView) bindings[7]
        , null
        , (TextView) bindings[0]
        , (ProgressBar) bindings[1]
        , (View) bindings[9]
        );
    // Only the ten non-null views are touched here; calling setTag on one of the three null fields
    // would throw a NullPointerException.
    this.actionButton.setTag(null);
    this.actionSpinner.setTag(null);
    this.actionSwitch.setTag(null);
    this.actionTextView.setTag(null);
    this.description.setTag(null);
    this.errorView.setTag(null);
    this.iconMore.setTag(null);
    this.label.setTag(null);
    this.labelSpinner.setTag(null);
    this.separator.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
