/*
 * Connects a GamesHubGameItemViewModel to the PaladinCard that is this layout's root. Assigning
 * the model sets dirty bit 0x1, invalidating sets 0x2, and either one requests a rebind. On the
 * next executeBindings the bits are read and cleared under the instance lock, and the model's card
 * data goes into the card. The card also gets a click listener that forwards to onClicked and a
 * header checker backed by GamesHubHeaderChecker. The listener holders are built once and then
 * reused.
 */
package com.ralleria.android.neutron.games.hub.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.games.hub.ui.BR;

public class GamesHubGameItemBindingImpl extends GamesHubGameItemBinding {
  /**
   * This is null since the layout has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * This is null since only the root view is bound and no child ids need lookup.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.sybenia.android.neutron.ds20.ui.card.PaladinCard paladinCard;
  // variables
  @Nullable
  private OnGridItemClickListenerImpl onGridItemClickListener;
  /**
   * The checker is stateless, so it is created once on the first pass and then shared.
   */
  @Nullable
  private HeaderCheckerImpl headerChecker;

  public GamesHubGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing 1 makes mapBindings return a single-element array that holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private GamesHubGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The cast requires the layout root to be a PaladinCard.
    this.paladinCard = (com.sybenia.android.neutron.ds20.ui.card.PaladinCard) bindings[0];
    this.paladinCard.setTag(null);
    setRootTag(root);
    // Every new binding starts dirty, so the card is bound once even if no model is ever assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the flags with 0x2, which is enough to force a full reread because
        // executeBindings tests the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the one from construction, counts as a pending binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A variable id other than 106 is ignored and reported as unset by returning false.
    if (BR.viewModel == variableId) {
      setViewModel((com.ralleria.android.neutron.games.hub.internal.items.GamesHubGameItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ralleria.android.neutron.games.hub.internal.items.GamesHubGameItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // This takes a snapshot and clears it in one step, so a concurrent setViewModel schedules a
      // fresh pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.ralleria.android.neutron.games.hub.internal.items.GamesHubGameItemViewModel viewModel = mViewModel;
    OnGridItemClickListenerImpl viewModelOnClickedContextOnGridItemClickListenerPaladinCardImplKtIntIntUnitAndroidViewViewViewInt = null;
    com.sybenia.android.neutron.ds20.ui.model.card.CardData viewModelCardData = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // When the model is null, nothing is read, and null card data and a null listener go to
        // the card.
        if (viewModel != null) {
            // read viewModel::onClicked
            viewModelOnClickedContextOnGridItemClickListenerPaladinCardImplKtIntIntUnitAndroidViewViewViewInt = (((onGridItemClickListener == null) ? (onGridItemClickListener = new OnGridItemClickListenerImpl()) : onGridItemClickListener).setValue(viewModel));
            // read viewModel.cardData
            viewModelCardData = viewModel.getCardData();
        }


    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.paladinCard.setCardData(viewModelCardData);
        // The lazily made header checker is applied on every pass, with or without a model.
        com.sybenia.android.neutron.ds20.ui.card.PaladinCardAdapterKt._bindOnGridItemClickListener(this.paladinCard, viewModelOnClickedContextOnGridItemClickListenerPaladinCardImplKtIntIntUnitAndroidViewViewViewInt, (((headerChecker == null) ? (headerChecker = new HeaderCheckerImpl()) : headerChecker)));
    }
  }
  // Listener Stub Implementations
  public static class OnGridItemClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.card.OnGridItemClickListener{
    private com.ralleria.android.neutron.games.hub.internal.items.GamesHubGameItemViewModel value;
    /**
     * This reuses one holder across models. A null model yields null, so no forwarder without a
     * target reaches the card.
     */
    public OnGridItemClickListenerImpl setValue(com.ralleria.android.neutron.games.hub.internal.items.GamesHubGameItemViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void invoke(int item, int itemCount) {
      // The item and item count are passed through untouched to the model stored by the latest
      // setValue.
      value.onClicked(item, itemCount); 
    }
  }
  public static class HeaderCheckerImpl implements com.sybenia.shared.android.recyclerview.HeaderChecker{
    @Override
    public boolean isHeader(int position) {
      // Header decisions for every position come from the GamesHubHeaderChecker singleton.
      return com.ralleria.android.neutron.games.hub.ui.internal.GamesHubHeaderChecker.INSTANCE.isHeader(position); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
