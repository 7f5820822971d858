/*
 * Shows a dropdown item's text on a PaladinButton and reports clicks on that button to the
 * dropdown's view model. setBindingData stores the data, sets bit 0x1 and requests a rebind;
 * executeBindings copies the item text to the button, and on a full invalidation (bit 0x2) it also
 * attaches a BindingAction callback to the button. When that callback fires,
 * _internalCallbackInvoke reads the binding data as it is at that moment and passes its item to
 * PaladinTvDropdownViewModel.onDropdownItemSelected.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.BR;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.dropdown.tv.PaladinDropdownItemTvWrapper;
import com.sybenia.android.neutron.ds20.ui.dropdown.tv.PaladinTvDropdownViewModel;
import com.sybenia.android.neutron.ds20.ui.generated.callback.BindingAction;
import com.sybenia.android.neutron.ds20.ui.model.dropdown.PaladinDropdownItem;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;

public class ItemPaladinDropdownTvBindingImpl extends ItemPaladinDropdownTvBinding implements BindingAction.Listener {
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
  private final ConstraintLayout mboundView0;

  @NonNull
  private final PaladinButton mboundView1;

  /**
   * Created once, with source id 1 and this object as listener. Because it reads mBindingData only
   * when invoked, the same callback object keeps working after the data changes.
   */
  private final com.sybenia.shared.android.databinding.BindingAction mCallback1;

  /**
   * Every bit is set, so the binding is pending until invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemPaladinDropdownTvBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are mapped: index 0 is the root ConstraintLayout and index 1 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemPaladinDropdownTvBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (PaladinButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new BindingAction(this, 1);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.bindingData is accepted; any other id returns false.
    if (BR.bindingData == variableId) {
      setBindingData((PaladinDropdownItemTvWrapper.BindingData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBindingData(@Nullable PaladinDropdownItemTvWrapper.BindingData bindingData) {
    this.mBindingData = bindingData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bindingData);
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
      // The flags are copied and cleared together under the lock, so a setter call made during
      // this pass schedules a new one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaladinDropdownItemTvWrapper.BindingData bindingData = mBindingData;
    String paladinDropdownItemText = null;
    PaladinDropdownItem paladinDropdownItem = null;

    // Either bit 0x1 or 0x2 refreshes the text; a null bindingData or null item sets null text on
    // the button.
    if ((dirtyFlags & 0x3L) != 0) {
        if (bindingData != null) {
            // read bindingData.paladinDropdownItem
            paladinDropdownItem = bindingData.getPaladinDropdownItem();
        }

        if (paladinDropdownItem != null) {
            // read bindingData.paladinDropdownItem.text
            paladinDropdownItemText = paladinDropdownItem.getText();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setText(paladinDropdownItemText);
    }
    // Only invalidateAll sets 0x2. After construction both blocks run; a later setBindingData
    // gives 0x1, which updates the text and leaves the click action in place.
    if ((dirtyFlags & 0x2L) != 0) {
        ViewBindingAdaptersKt._bind(this.mboundView1, mCallback1, null);
    }
  }

  @Override
  public final void _internalCallbackInvoke(int sourceId ) {
    // localize variables for thread safety
    // bindingData != null
    boolean bindingDataJavaLangObjectNull = false;
    // bindingData
    PaladinDropdownItemTvWrapper.BindingData bindingData = mBindingData;

    // If there is no binding data or no view model at click time, the click is ignored.
    bindingDataJavaLangObjectNull = (bindingData) != (null);
    if (bindingDataJavaLangObjectNull) {
      PaladinTvDropdownViewModel paladinTvDropdownViewModel = bindingData.getPaladinTvDropdownViewModel();
      if (paladinTvDropdownViewModel != null) {
        // Reports the item held by the data at click time, not the one that was present when the
        // text was bound.
        paladinTvDropdownViewModel.onDropdownItemSelected(bindingData.getPaladinDropdownItem());
      }
    }
  }
}
