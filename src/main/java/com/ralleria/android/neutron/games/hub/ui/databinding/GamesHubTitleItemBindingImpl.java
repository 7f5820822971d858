/*
 * Puts a string into the title row's single TextView. setTitle or invalidateAll sets a bit and
 * requests a rebind; executeBindings then copies mTitle into the view.
 */
package com.ralleria.android.neutron.games.hub.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralleria.android.neutron.games.hub.ui.BR;

/**
 * Shows a module's title in the games hub. Dirty bits: 0x1 title, 0x2 invalidate all.
 */
public class GamesHubTitleItemBindingImpl extends GamesHubTitleItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Set to -1, meaning all bits, until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public GamesHubTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only one bound entry: the root view is the TextView itself, so bindings[0] serves as both.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private GamesHubTitleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.title == variableId) {
      setTitle((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  /**
   * No observables are watched (local field count 0), and the title is a plain String, so no field
   * change ever needs a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The 0x3 mask covers both bits. After setTitle("Puzzles") the flags are 0x1, so the pass sets
    // the text; a null title leaves the view empty.
    if ((dirtyFlags & 0x3L) != 0) {
      titleView.setText(mTitle);
    }
  }
}
