/*
 * Keeps the game screen's views in step with a GameViewModel. Setting the view model, or a change
 * in either watched LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes the bits and redoes only the views they select, registering the two LiveData again as
 * local fields 0 and 1.
 */
package com.ralleria.android.neutron.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.ralleria.android.neutron.game.BR;
import com.ralleria.android.neutron.game.internal.domain.GameViewModel;
import com.ralleria.android.neutron.game.internal.ui.GameView;

/**
 * Binds GameViewModel to activity_game: the spinner, the error, the back button, and the game,
 * which starts loading when the view model is set. Dirty bits: 0x1 isLoading changed,
 * 0x2 isErrorVisible changed, 0x4 view model replaced, 0x8 invalidate all.
 */
public class ActivityGameBindingImpl extends ActivityGameBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which still
   * selects all three blocks of executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two local fields are the isLoading and isErrorVisible registrations made in
    // executeBindings.
    super(bindingComponent, root, 2, (GameView) bindings[1], (ProgressBar) bindings[2],
        (LinearLayout) bindings[3], (ImageButton) bindings[4]);
    for (Object view : bindings) {
      ((View) view).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
      setViewModel((GameViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable GameViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // Field 0 is isLoading, so its change sets 0x1; any other id, here only 1 (isErrorVisible),
      // sets 0x2.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for the next rebind, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final GameViewModel viewModel = mViewModel;
    // 0xd is 0x1, 0x4 and 0x8: a new loading value, a new view model or a full invalidate. A lone
    // 0x2 skips this block.
    if ((dirtyFlags & 0xdL) != 0) {
      LiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
      updateLiveDataRegistration(0, isLoading);
      Boolean loading = isLoading != null ? isLoading.getValue() : null;
      // Only a true value shows the spinner; false, no value or no view model hide it.
      gameProgressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      LiveData<Boolean> isErrorVisible = viewModel != null ? viewModel.isErrorVisible() : null;
      updateLiveDataRegistration(1, isErrorVisible);
      Boolean errorVisible = isErrorVisible != null ? isErrorVisible.getValue() : null;
      errorContainer.setVisibility(Boolean.TRUE.equals(errorVisible) ? View.VISIBLE : View.GONE);
    }
    // 0xc is 0x4 or 0x8, so the game loads again on every view model swap or invalidate, but not
    // on LiveData changes.
    if ((dirtyFlags & 0xcL) != 0) {
      backButton.setOnClickListener(viewModel != null ? v -> viewModel.onBackButtonClicked(false) : null);
      if (viewModel != null) {
        // GameView.loadGame uses its lateinit viewWrapper, so GameView.init must have run before
        // the first pass that has a view model.
        gameActivity.loadGame(viewModel.getGameUrl(), viewModel);
      }
    }
  }
}
