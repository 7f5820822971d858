/*
 * Implements the error dialog binding with one dirty bit per variable plus an invalidate-all bit.
 * The config drives the texts, the button's visibility and the icon, while the view model drives
 * only the button's click handler, so changing one variable leaves the other's views alone.
 * Neither variable is observed, so the dialog changes only when a setter is called again.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.commons.BR;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel;

/**
 * Dirty bits: 0x1 dialogUiConfig, 0x2 viewModel, 0x4 invalidate all. The views are found through
 * their binding tags: 3 icon, 4 title, 5 message, 6 action button.
 */
public class ErrorDialogLayoutBindingImpl extends ErrorDialogLayoutBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id here, because mapBindings finds them through their binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ErrorDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the length of the bindings array, and only slots 3 to 6 are read from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ErrorDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // It passes 0 local fields because nothing in the dialog is observed.
    super(bindingComponent, root, 0, (TextView) bindings[5], (Button) bindings[6],
        (TextView) bindings[4], (ImageView) bindings[3]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 alone is enough, since both masks in executeBindings include that bit.
      mDirtyFlags = 0x4L;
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
    // It returns false for an unknown id. A value of the wrong type fails the cast.
    if (BR.dialogUiConfig == variableId) {
      setDialogUiConfig((DialogUiConfig) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((DialogViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig) {
    this.mDialogUiConfig = dialogUiConfig;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialogUiConfig);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DialogViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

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
    DialogUiConfig config = mDialogUiConfig;
    final DialogViewModel viewModel = mViewModel;
    // 0x5 is 0x1 | 0x4, so this runs when the config changes or on invalidate all. With a null
    // config, each text adapter gets null, the button becomes GONE and the icon is set to 0.
    if ((dirtyFlags & 0x5L) != 0) {
      IText title = config != null ? config.getTitle() : null;
      IText message = config != null ? config.getMessage() : null;
      IText action = config != null ? config.getPositiveButtonText() : null;
      com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.dialogTitle, title);
      com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.dialogMessage, message);
      com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.dialogPositiveButton, action);
      // The button shows only when a config exists and its positive-button flag is true.
      this.dialogPositiveButton.setVisibility(config != null && config.getPositiveButtonVisible() ? View.VISIBLE : View.GONE);
      Integer iconId = config != null ? config.getIconId() : null;
      // Resource id 0 loads no drawable, so a config without an icon leaves the image empty.
      this.errorImage.setImageResource(iconId != null ? iconId : 0);
    }
    // 0x6 is 0x2 | 0x4, because the click handler depends only on the view model.
    if ((dirtyFlags & 0x6L) != 0) {
      // The method reference is bound to the view model that is current during this pass. A null
      // view model passes a null action to the click-sound adapter.
      com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dialogPositiveButton, null,
          viewModel != null ? viewModel::onPositiveButtonClicked : null, null);
    }
  }
}
