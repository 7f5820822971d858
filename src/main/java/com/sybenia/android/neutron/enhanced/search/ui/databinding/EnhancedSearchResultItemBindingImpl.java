/*
 * Binds an EnhancedSearchItemViewModel to a PaladinCard root. setViewModel sets dirty bit 0x1 and
 * requests a rebind. executeBindings then pushes the model's card data and a click listener onto
 * the card. One reusable ClickListenerImpl forwards clicks to whichever model was last bound.
 * Dirty bits are read and cleared under the instance lock, so a change that arrives during a pass
 * is picked up by the next one.
 */
package com.sybenia.android.neutron.enhanced.search.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.model.card.CardData;
import com.sybenia.android.neutron.enhanced.search.ui.BR;

public class EnhancedSearchResultItemBindingImpl extends EnhancedSearchResultItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final com.sybenia.android.neutron.ds20.ui.card.PaladinCard mboundView0;
  @Nullable
  private ClickListenerImpl mViewModelOnItemClickListener;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EnhancedSearchResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private EnhancedSearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 );
    this.mboundView0 = (com.sybenia.android.neutron.ds20.ui.card.PaladinCard) bindings[0];
    this.mboundView0.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is handled, and any other id returns false so the caller knows this layout
    // does not use it.
    if (BR.viewModel == variableId) {
      setViewModel((com.sybenia.android.neutron.enhanced.search.EnhancedSearchItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      @Nullable com.sybenia.android.neutron.enhanced.search.EnhancedSearchItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the @Bindable property are told first, then requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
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
      // Snapshot then clear, so bits set by another thread after this point start a fresh pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sybenia.android.neutron.enhanced.search.EnhancedSearchItemViewModel viewModel = mViewModel;
    CardData viewModelCardData = null;
    ClickListenerImpl viewModelOnItemClickListener = null;

    // Mask 0x3 covers the model bit and the invalidate-all bit, and either one reloads both
    // values. Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the card
    // is bound even before any model is set.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model both locals stay null, so the card gets no listener and null card data.
      if (viewModel != null) {
        // read viewModel.cardData
        viewModelCardData = viewModel.getCardData();
        // read viewModel::onItemClick
        viewModelOnItemClickListener = ((mViewModelOnItemClickListener == null) ? (mViewModelOnItemClickListener = new ClickListenerImpl()) : mViewModelOnItemClickListener).setValue(viewModel);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setClickListener(viewModelOnItemClickListener);
      this.mboundView0.setCardData(viewModelCardData);
    }
  }
  // Listener Stub Implementations
  public static class ClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.ClickListener{
    private com.sybenia.android.neutron.enhanced.search.EnhancedSearchItemViewModel value;
    public ClickListenerImpl setValue(com.sybenia.android.neutron.enhanced.search.EnhancedSearchItemViewModel value) {
      this.value = value;
      // Returning null for a null model gives the card no listener at all, rather than one whose
      // onClick would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick() {
      this.value.onItemClick(); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
