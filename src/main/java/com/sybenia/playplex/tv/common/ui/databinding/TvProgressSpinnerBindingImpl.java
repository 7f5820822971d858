/*
 * Implements the spinner binding with two dirty bits: 0x1 marks a new visibleOrGone value and 0x2
 * a full invalidation. setVisibleOrGone and invalidateAll set their bit and request a rebind.
 * executeBindings takes and zeroes the bits under the lock. If either bit was set, it applies the
 * value to the root FrameLayout through the shared visibility adapter.
 */
package com.sybenia.playplex.tv.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sybenia.playplex.tv.common.ui.BR;
import com.sybenia.playplex.tv.common.ui.widget.LoadingProgressBar;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;

/**
 * Shows the spinner layout while visibleOrGone is true and removes it from the layout otherwise.
 */
public class TvProgressSpinnerBindingImpl extends TvProgressSpinnerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public TvProgressSpinnerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: index 0 is the root FrameLayout and index 1 is the spinner.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TvProgressSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LoadingProgressBar) bindings[1]
        );
    this.spinner.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the initial null value is applied to the root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 rather than ORing it drops a pending 0x1, but executeBindings masks both bits,
      // so the value is still applied.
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
    // Any other id returns false, which tells the caller this binding has no such variable.
    if (BR.visibleOrGone == variableId) {
      // A value that is not a Boolean makes this cast throw ClassCastException.
      setVisibleOrGone((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisibleOrGone(@Nullable Boolean VisibleOrGone) {
    this.mVisibleOrGone = VisibleOrGone;
    synchronized(this) {
      // ORing keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.visibleOrGone);
    // executeBindings reads mVisibleOrGone when it runs, so the last value set before the rebind
    // is the one applied.
    super.requestRebind();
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
    // After invalidateAll alone, dirtyFlags is 0x2, and the 0x3 mask below still applies this
    // value.
    Boolean visibleOrGone = mVisibleOrGone;

    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // A null value hides the spinner, the same as false.
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView0, visibleOrGone);
    }
  }
}
