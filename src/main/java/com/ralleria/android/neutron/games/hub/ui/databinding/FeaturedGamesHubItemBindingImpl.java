/*
 * Binds one GamesHubGameItemViewModel to a PaladinCard that forms the whole item layout. It pushes
 * the model's card data into the card and routes grid clicks back to the model's onClicked.
 * Setting the model or invalidating marks a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then applies the card
 * data, click listener and header checker in one pass. The two listener holders are created on
 * first use and reused across rebinds.
 */
package com.ralleria.android.neutron.games.hub.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.games.hub.ui.BR;

public class FeaturedGamesHubItemBindingImpl extends FeaturedGamesHubItemBinding {
  /**
   * It is null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * It is null because no child view besides the root needs mapping by id.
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
   * This holds no state, so the instance created on the first bind serves every later pass.
   */
  @Nullable
  private HeaderCheckerImpl headerChecker;

  public FeaturedGamesHubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 sizes the bindings array to one slot, which mapBindings fills with the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FeaturedGamesHubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The root view is the card itself, so this cast throws ClassCastException if the layout root
    // is any other view type.
    this.paladinCard = (com.sybenia.android.neutron.ds20.ui.card.PaladinCard) bindings[0];
    this.paladinCard.setTag(null);
    setRootTag(root);
    // Marking the binding dirty here means the first pass runs even before a model is set, leaving
    // the card with null data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs because bit 0x2 alone is enough: executeBindings rereads
        // every value whenever either low bit is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This stays true from construction until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel (106) is accepted. Any other id changes nothing and returns false, so
    // callers can tell that the variable is unknown.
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
    // The binding observes no fields, because super was given 0, so a field change never schedules
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock means a setViewModel arriving mid-pass sets fresh bits
      // and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.ralleria.android.neutron.games.hub.internal.items.GamesHubGameItemViewModel viewModel = mViewModel;
    OnGridItemClickListenerImpl viewModelOnClickedContextOnGridItemClickListenerPaladinCardImplKtIntIntUnitAndroidViewViewViewInt = null;
    com.sybenia.android.neutron.ds20.ui.model.card.CardData viewModelCardData = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // For a null model both locals stay null, so the card receives null card data and a null
        // listener.
        if (viewModel != null) {
            // read viewModel::onClicked
            viewModelOnClickedContextOnGridItemClickListenerPaladinCardImplKtIntIntUnitAndroidViewViewViewInt = (((onGridItemClickListener == null) ? (onGridItemClickListener = new OnGridItemClickListenerImpl()) : onGridItemClickListener).setValue(viewModel));
            // read viewModel.cardData
            viewModelCardData = viewModel.getCardData();
        }


    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.paladinCard.setCardData(viewModelCardData);
        // The header checker is passed on every pass, whether or not a model is set.
        com.sybenia.android.neutron.ds20.ui.card.PaladinCardAdapterKt._bindOnGridItemClickListener(this.paladinCard, viewModelOnClickedContextOnGridItemClickListenerPaladinCardImplKtIntIntUnitAndroidViewViewViewInt, (((headerChecker == null) ? (headerChecker = new HeaderCheckerImpl()) : headerChecker)));
    }
  }
  // Listener Stub Implementations
  public static class OnGridItemClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.card.OnGridItemClickListener{
    private com.ralleria.android.neutron.games.hub.internal.items.GamesHubGameItemViewModel value;
    /**
     * This points the shared holder at the new model. Returning null for a null model keeps an
     * empty forwarder from being handed to the card.
     */
    public OnGridItemClickListenerImpl setValue(com.ralleria.android.neutron.games.hub.internal.items.GamesHubGameItemViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void invoke(int item, int itemCount) {
      // Both ints are forwarded unchanged to whichever model the last setValue stored.
      value.onClicked(item, itemCount); 
    }
  }
  public static class HeaderCheckerImpl implements com.sybenia.shared.android.recyclerview.HeaderChecker{
    @Override
    public boolean isHeader(int position) {
      // Every position is decided by the GamesHubHeaderChecker singleton.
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
