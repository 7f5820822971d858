/*
 * Keeps the games hub screen's grid, spinner and error panel in step with a view model whose
 * loading flag, error and item list arrive as LiveData. Setting the view model, a change in any of
 * those three LiveData values, or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the instance lock and updates only the
 * views tied to them. The constructor sets up the grid's layout once, so the span rule, and the
 * decoration and retry listener attached later, all act on the same RecyclerView.
 */
package com.ralleria.android.neutron.games.hub.ui.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.ds20.ui.model.error.ErrorData;
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.games.hub.ui.BR;
import com.ralleria.android.neutron.games.hub.ui.R;
import com.ralleria.android.neutron.games.hub.ui.internal.BindableGamesHubViewModel;
import com.ralleria.android.neutron.games.hub.ui.internal.GamesHubAdapterItem;

import java.util.List;

/**
 * Binds BindableGamesHubViewModel to games_hub_fragment: the grid of games, the spinner and the
 * error. Dirty bits: 0x1 isLoading changed, 0x2 errors changed, 0x4 adapterItems changed,
 * 0x8 view model replaced, 0x10 invalidate all.
 */
public class GamesHubFragmentBindingImpl extends GamesHubFragmentBinding {
  /** Regular games share a row this many at a time; titles and featured games take a whole row. */
  private static final int SPAN_COUNT = 2;

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
   * invalidate-all bit, which every mask in executeBindings includes, so the first pass binds
   * every view.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private RecyclerView.ItemDecoration boundDecoration;

  public GamesHubFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight bound entries: the root at index 0 and the seven views passed to the superclass at
    // indices 1 to 7. The superclass also gets 3 LiveData slots, field ids 0 to 2 in
    // executeBindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private GamesHubFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3, (Toolbar) bindings[1], (RecyclerView) bindings[2],
        (ProgressBar) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5],
        (TextView) bindings[6], (Button) bindings[7]);
    ((View) bindings[0]).setTag(null);
    for (int i = 1; i < bindings.length; i++) {
      ((View) bindings[i]).setTag(null);
    }
    paladinToolbar.setTitle(R.string.games_hub_title);
    final GridLayoutManager layoutManager = new GridLayoutManager(root.getContext(), SPAN_COUNT);
    // The adapter is read when the span is asked for, so the rule follows whichever adapter the
    // grid holds then; view types are layout ids here. With two spans, the items title, game,
    // game, game lay out as rows [title], [game, game], [game]. With no adapter the type is taken
    // as 0, which gets a full row.
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        RecyclerView.Adapter<?> adapter = gamesHubItems.getAdapter();
        int viewType = adapter != null ? adapter.getItemViewType(position) : 0;
        return viewType == R.layout.games_hub_game_item ? 1 : SPAN_COUNT;
      }
    });
    gamesHubItems.setLayoutManager(layoutManager);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because the 0x10 bit alone already selects every block in
      // executeBindings.
      mDirtyFlags = 0x10L;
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
    if (BR.viewModel == variableId) {
      setViewModel((BindableGamesHubViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BindableGamesHubViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value notifications count. Local field ids 0, 1 and 2 are the isLoading, errors
    // and adapterItems registrations, so a new error value sets 1L << 1 = 0x2.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and clearing the bits in one locked step means a change that arrives while views are
    // being set adds fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final BindableGamesHubViewModel viewModel = mViewModel;
    final Resources resources = getRoot().getResources();
    // Each mask is the block's own bit plus 0x8 (new view model) and 0x10 (invalidate all), so
    // 0x19 = 0x10 | 0x08 | 0x01. Registering again drops the watch on a replaced model's LiveData.
    // A null model or null value hides the spinner.
    if ((dirtyFlags & 0x19L) != 0) {
      LiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
      updateLiveDataRegistration(0, isLoading);
      Boolean loading = isLoading != null ? isLoading.getValue() : null;
      gamesHubProgress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      LiveData<ErrorData> errors = viewModel != null ? viewModel.getErrors() : null;
      updateLiveDataRegistration(1, errors);
      ErrorData error = errors != null ? errors.getValue() : null;
      // The error panel and the grid show in turn. Take an error whose button text is null: the
      // panel shows, the grid hides and the retry button is gone. A null error reverses this and
      // empties all three texts.
      errorLayout.setVisibility(error != null ? View.VISIBLE : View.GONE);
      gamesHubItems.setVisibility(error != null ? View.GONE : View.VISIBLE);
      gamesHubErrorTitle.setText(text(error != null ? error.getTitle() : null, resources));
      gamesHubErrorMessage.setText(text(error != null ? error.getMessage() : null, resources));
      IText buttonText = error != null ? error.getButtonText() : null;
      gamesHubErrorButton.setText(text(buttonText, resources));
      gamesHubErrorButton.setVisibility(buttonText != null ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      LiveData<List<GamesHubAdapterItem>> adapterItems = viewModel != null ? viewModel.getAdapterItems() : null;
      updateLiveDataRegistration(2, adapterItems);
      List<GamesHubAdapterItem> items = adapterItems != null ? adapterItems.getValue() : null;
      BindingAdaptersKt._bind(gamesHubItems, viewModel != null ? viewModel.getBinder() : null, items, null, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The previous decoration comes off first so that swapping view models does not stack
      // offsets. A null model leaves no decoration and no retry listener.
      if (boundDecoration != null) {
        gamesHubItems.removeItemDecoration(boundDecoration);
      }
      boundDecoration = viewModel != null ? viewModel.getGamesHubItemDecoration() : null;
      if (boundDecoration != null) {
        gamesHubItems.addItemDecoration(boundDecoration);
      }
      // The lambda captures this pass's local view model, so a click goes to the model bound in
      // this pass.
      gamesHubErrorButton.setOnClickListener(viewModel != null ? v -> viewModel.onRetryClicked() : null);
    }
  }

  @Nullable
  private static CharSequence text(@Nullable IText text, Resources resources) {
    return text != null ? text.get(resources) : null;
  }
}
