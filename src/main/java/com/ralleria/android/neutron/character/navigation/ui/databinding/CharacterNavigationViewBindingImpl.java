/*
 * Binds a BindableCharacterNavigationViewModelImpl to the navigation bar layout, a
 * ConstraintLayout holding a RecyclerView. The item size sizes the list, while the bindable items
 * and the binder go to a RecyclerView adapter binding that renders the entries. mDirtyFlags
 * records which inputs changed: 0x1 means the items LiveData emitted, 0x2 a new view model was set
 * and 0x4 everything was invalidated. executeBindings takes and clears the mask under the lock and
 * refreshes only what those bits require.
 */
package com.ralleria.android.neutron.character.navigation.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem;
import com.ralleria.android.neutron.character.navigation.ui.BR;
import com.ralleria.android.neutron.character.navigation.ui.internal.BindableCharacterNavigationViewModelImpl;

public class CharacterNavigationViewBindingImpl extends CharacterNavigationViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public CharacterNavigationViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 2 views are mapped: bindings[0] is the root ConstraintLayout and [1] is the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CharacterNavigationViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one local field: slot 0 observes the bindable items LiveData.
    super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.characterNavigationRoot.setTag(null);
    this.navbarList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks used in executeBindings (0x6 and 0x7), so a full
        // invalidation refreshes both the size and the list.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BindableCharacterNavigationViewModelImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(BindableCharacterNavigationViewModelImpl ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBindableItems((LiveData<java.util.List<BindableAdapterItem>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelBindableItems(
      LiveData<java.util.List<BindableAdapterItem>> ViewModelBindableItems, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // Set on every LiveData emission. The bit matches 0x7 but not 0x6, so a new item list
            // rebinds the adapter without applying the item size again.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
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
    androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem>> viewModelBindableItems = null;
    com.ralleria.android.neutron.character.navigation.ui.internal.BindableCharacterNavigationViewModelImpl viewModel = mViewModel;
    int viewModelItemSize = 0;
    java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem> viewModelBindableItemsGetValue = null;
    com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
              // read viewModel.getItemSize()
              viewModelItemSize = viewModel.getItemSize();
            }
      }

            // Items and binder are reread for any dirty bit, including a bare 0x1, because this
            // block sits only inside the 0x7 check.
            if (viewModel != null) {
              // read viewModel.bindableItems
              viewModelBindableItems = viewModel.getBindableItems();
              // read viewModel.binder
              viewModelBinder = viewModel.getBinder();
            }
        // This is null when viewModel is null, which drops the observer on a replaced view model's
        // list.
        updateLiveDataRegistration(0, viewModelBindableItems);


        if (viewModelBindableItems != null) {
          // read viewModel.bindableItems.getValue()
          viewModelBindableItemsGetValue = viewModelBindableItems.getValue();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._bindLayoutSize(this.navbarList, viewModelItemSize);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Passes the list's current value rather than the LiveData itself; later emissions come in
      // through slot 0 and trigger another pass.
      com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.navbarList, viewModelBinder, viewModelBindableItemsGetValue, null, null);
    }
  }
}
