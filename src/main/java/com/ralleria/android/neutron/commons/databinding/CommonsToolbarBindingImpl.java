/*
 * Implements the toolbar binding by tracking changes as bits in mDirtyFlags. Each setter stores
 * its value, ORs in its bit, notifies listeners and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and updates only the views whose own bit, or the
 * invalidate-all bit, is set. Construction maps the layout's views, tags the root and invalidates
 * everything, so the first pass applies all four variables.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybenia.shared.android.databinding.BindingAction;
import com.ralleria.android.neutron.commons.BR;
import com.ralleria.android.neutron.commons.R;

/**
 * Dirty bits: 0x1 color, 0x2 title, 0x4 onBackPressed, 0x8 isTitleVisible, 0x10 invalidate all.
 */
public class CommonsToolbarBindingImpl extends CommonsToolbarBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This maps view ids to their slots in the array that mapBindings fills: slot 0 is the root, 1
    // is the back button and 2 is the title.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.commons_toolbar_back, 1);
    sViewsWithIds.put(R.id.commons_toolbar_title, 2);
  }

  /**
   * The field starts with every bit set, and the constructor overwrites it with the invalidate-all
   * bit before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public CommonsToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the length of the bindings array: the root plus the two views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CommonsToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts rely on the slots set in sViewsWithIds. If a view in the layout changed type, this
    // line would throw ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are assigned rather than ORed, because the 0x10 bit on its own makes every mask
      // in executeBindings match.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do; executeBindings clears the flags
      // to 0 when it runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // It returns false for an id that this layout doesn't declare, so a generic caller can tell
    // the value was ignored. A value of the wrong type fails the cast.
    if (BR.color == variableId) {
      setColor((Integer) variable);
    } else if (BR.title == variableId) {
      setTitle((String) variable);
    } else if (BR.onBackPressed == variableId) {
      setOnBackPressed((BindingAction) variable);
    } else if (BR.isTitleVisible == variableId) {
      setIsTitleVisible((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setColor(@Nullable Integer color) {
    this.mColor = color;
    markDirty(0x1L, BR.color);
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    markDirty(0x2L, BR.title);
  }

  @Override
  public void setOnBackPressed(@Nullable BindingAction onBackPressed) {
    this.mOnBackPressed = onBackPressed;
    markDirty(0x4L, BR.onBackPressed);
  }

  @Override
  public void setIsTitleVisible(@Nullable Boolean isTitleVisible) {
    this.mIsTitleVisible = isTitleVisible;
    markDirty(0x8L, BR.isTitleVisible);
  }

  /**
   * The bit is set under the lock before the rebind is requested, so a binding pass that runs
   * right after will see it.
   */
  private void markDirty(long flag, int brId) {
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    notifyPropertyChanged(brId);
    super.requestRebind();
  }

  /**
   * It returns false because no variable here is observable, so changes arrive only through the
   * setters.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared in one locked step. A setter called during the pass
      // therefore sets a fresh bit and triggers another rebind, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each mask combines a variable's bit with 0x10. A null colour leaves the previous background
    // in place: calling setColor(null) after red keeps the bar red.
    if ((dirtyFlags & 0x11L) != 0 && mColor != null) {
      getRoot().setBackgroundColor(mColor);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.commonsToolbarTitle.setText(mTitle);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The back action is bound through the commons click-sound adapter, passing null for the
      // adapter's other two arguments.
      com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.commonsToolbarBack, null, mOnBackPressed, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // A title shows unless it is explicitly hidden.
      this.commonsToolbarTitle.setVisibility(Boolean.FALSE.equals(mIsTitleVisible) ? View.GONE : View.VISIBLE);
    }
  }
}
