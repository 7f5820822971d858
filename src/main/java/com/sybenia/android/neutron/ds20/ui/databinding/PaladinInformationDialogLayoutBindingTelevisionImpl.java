/*
 * Fills the television information dialog from a DialogUiConfig and connects its buttons to a
 * DialogViewModel. Bit 0x1 flags a new config, 0x2 a new view model and 0x4 an invalidation. Each
 * executeBindings pass takes and clears them under the lock, rebinds texts, icon, logo and
 * visibility when 0x1 or 0x4 is set, and rebinds clicks when 0x2 or 0x4 is set. The config's
 * onTvFocusOnNegativeButton flag is forwarded only with the negative button's visibility.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel;
import com.sybenia.android.neutron.ds20.ui.BR;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;

/**
 * The television variant: as the default one, and the negative button takes focus when the config asks for it.
 */
public class PaladinInformationDialogLayoutBindingTelevisionImpl extends PaladinInformationDialogLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so the nine views are all matched by binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Begins fully dirty; invalidateAll in the constructor then sets it to 0x4, which triggers both
   * blocks.
   */
  private long mDirtyFlags = -1L;

  public PaladinInformationDialogLayoutBindingTelevisionImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Index 0 is the root dialogContainer; indexes 1 to 8 hold the remaining views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PaladinInformationDialogLayoutBindingTelevisionImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots. The cast views follow the superclass's parameter order, so the indexes
    // are not sequential.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (Space) bindings[7]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (PaladinButton) bindings[6]
        , (PaladinButton) bindings[8]
        , (ImageView) bindings[1]
        );
    this.buttonsContainer.setTag(null);
    this.buttonsInnerSpace.setTag(null);
    this.dialogBody.setTag(null);
    this.dialogContainer.setTag(null);
    this.dialogHeader.setTag(null);
    this.dialogIcon.setTag(null);
    this.dialogNegativeButton.setTag(null);
    this.dialogPositiveButton.setTag(null);
    this.logo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs the bits; 0x4 already reaches both blocks, so nothing pending
      // is lost.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for ids this layout does not declare; a mistyped value fails its cast.
    boolean variableSet = true;
    if (BR.dialogUiConfig == variableId) {
      setDialogUiConfig((DialogUiConfig) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((DialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialogUiConfig(@Nullable DialogUiConfig DialogUiConfig) {
    this.mDialogUiConfig = DialogUiConfig;
    synchronized(this) {
      // Each setter adds only its own bit, so two setters before a pass give 0x3 and a single pass
      // handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialogUiConfig);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered observables, field changes never arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing in one lock lets a setter that races with this pass mark its bit for
      // the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DialogUiConfig dialogUiConfig = mDialogUiConfig;
    DialogViewModel viewModel = mViewModel;
    IText dialogUiConfigTitle = null;
    IText dialogUiConfigMessage = null;
    IText dialogUiConfigPositiveButtonText = null;
    IText dialogUiConfigNegativeButtonText = null;
    boolean dialogUiConfigTitleVisible = false;
    boolean dialogUiConfigBodyVisible = false;
    boolean dialogUiConfigPositiveButtonVisible = false;
    boolean dialogUiConfigNegativeButtonVisible = false;
    boolean dialogUiConfigLogoVisible = false;
    boolean dialogUiConfigIconVisible = false;
    boolean dialogUiConfigOnTvFocusOnNegativeButton = false;
    Integer dialogUiConfigIconId = null;
    BindingAction viewModelOnNegativeButtonClickedAction = null;
    BindingAction viewModelOnPositiveButtonClickedAction = null;

    // Example: a config-only change leaves 0x1, and 0x1 & 0x5 is 1, so the texts and visibility
    // are rebound here.
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null config every text stays null and every flag false, so all parts are hidden.
        if (dialogUiConfig != null) {
            dialogUiConfigTitle = dialogUiConfig.getTitle();
            dialogUiConfigMessage = dialogUiConfig.getMessage();
            dialogUiConfigPositiveButtonText = dialogUiConfig.getPositiveButtonText();
            dialogUiConfigNegativeButtonText = dialogUiConfig.getNegativeButtonText();
            dialogUiConfigTitleVisible = dialogUiConfig.getTitleVisible();
            dialogUiConfigBodyVisible = dialogUiConfig.getBodyVisible();
            dialogUiConfigPositiveButtonVisible = dialogUiConfig.getPositiveButtonVisible();
            dialogUiConfigNegativeButtonVisible = dialogUiConfig.getNegativeButtonVisible();
            dialogUiConfigLogoVisible = dialogUiConfig.getLogoVisible();
            dialogUiConfigIconVisible = dialogUiConfig.getIconVisible();
            // Read only in this block, and used solely for the negative button below.
            dialogUiConfigOnTvFocusOnNegativeButton = dialogUiConfig.getOnTvFocusOnNegativeButton();
            dialogUiConfigIconId = dialogUiConfig.getIconId();
        }
    }
    // Example: a config-only change gives 0x1 & 0x6 equal to 0, so the click actions stay as they
    // were.
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null view model both buttons lose their click actions.
        if (viewModel != null) {
            // The method references are bound to the viewModel read at the start of this pass.
            viewModelOnNegativeButtonClickedAction = viewModel::onNegativeButtonClicked;
            viewModelOnPositiveButtonClickedAction = viewModel::onPositiveButtonClicked;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewTextBindingAdaptersKt._text(this.dialogHeader, dialogUiConfigTitle);
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogHeader, dialogUiConfigTitleVisible, false);
        TextViewTextBindingAdaptersKt._text(this.dialogBody, dialogUiConfigMessage);
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogBody, dialogUiConfigBodyVisible, false);
        // A null id skips the drawable update, so the previous image stays while visibility is
        // still applied.
        if (dialogUiConfigIconId != null) {
            ImageViewBindingAdaptersKt.setDrawableRes(this.dialogIcon, dialogUiConfigIconId);
        }
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogIcon, dialogUiConfigIconVisible, false);
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.logo, dialogUiConfigLogoVisible, false);
        this.dialogPositiveButton.setText(dialogUiConfigPositiveButtonText);
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogPositiveButton, dialogUiConfigPositiveButtonVisible, false);
        this.dialogNegativeButton.setText(dialogUiConfigNegativeButtonText);
        // Only this call forwards onTvFocusOnNegativeButton as the third argument; every other
        // visibility call passes false.
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogNegativeButton, dialogUiConfigNegativeButtonVisible, dialogUiConfigOnTvFocusOnNegativeButton);
        // Visible only when both buttons are visible: true and true shows the spacer, any false
        // hides it.
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.buttonsInnerSpace, dialogUiConfigPositiveButtonVisible && dialogUiConfigNegativeButtonVisible, false);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Rebinds both click actions together, null ones included when there is no view model.
        ViewBindingAdaptersKt._bind(this.dialogNegativeButton, viewModelOnNegativeButtonClickedAction);
        ViewBindingAdaptersKt._bind(this.dialogPositiveButton, viewModelOnPositiveButtonClickedAction);
    }
  }
}
