/*
 * Concrete binding for the television variant of paladin_settings_item. It fills ten slots with
 * mapBindings, passes them to the parent constructor and supplies null for actionSwitch,
 * actionTextView and errorView. After clearing the lookup tags of the mapped views and tagging the
 * roots, it calls invalidateAll. With no variables, executeBindings only resets mDirtyFlags, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the ten tagged views of the television paladin_settings_item; the switch and the mobile-only texts stay null.
 */
public class PaladinSettingsItemBindingTelevisionImpl extends PaladinSettingsItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public PaladinSettingsItemBindingTelevisionImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 10, sIncludes, sViewsWithIds));
  }

  private PaladinSettingsItemBindingTelevisionImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // Slot order is label 0, labelSpinner 1, description 2, errorTvView 3, info 4, actionButton 5,
    // actionButtonView 6, iconMore 7, actionSpinner 8 and separator 9. Compared with the default
    // binding, actionButton moves from slot 4 to slot 5.
    super(bindingComponent, views[0], 0
        , (View) bindings[5]
        , (TextView) bindings[6]
        , (ProgressBar) bindings[8]
        , null
        , null
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , null
        , (ImageView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[0]
        , (ProgressBar) bindings[1]
        , (View) bindings[9]
        );
    // The list skips actionSwitch, actionTextView and errorView, which are null here and would
    // throw on setTag.
    this.actionButton.setTag(null);
    this.actionButtonView.setTag(null);
    this.actionSpinner.setTag(null);
    this.description.setTag(null);
    this.errorTvView.setTag(null);
    this.iconMore.setTag(null);
    this.info.setTag(null);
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
