/*
 * Binds an error dialog layout to three inputs (a logo visibility flag, a DialogUiConfig and a
 * DialogViewModel) and keeps its views in step with them. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits under the lock
 * and refreshes only the views whose masks they hit. The config drives the title, message, icon,
 * positive button text and visibility, and the visibility of the header image. The view model
 * receives positive clicks through a cached BindingActionImpl and dismiss clicks through
 * _internalCallbackInvoke. Bit 0x8 marks a full rebind; the constructor sets it through
 * invalidateAll.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ralleria.android.neutron.grownups.R;

/**
 * Implementing BindingAction.Listener lets mCallback2 report back to this binding, and
 * _internalCallbackInvoke below is where that dismiss click is handled.
 */
public class ErrorDialogLayoutBindingImpl extends ErrorDialogLayoutBinding implements com.ralleria.android.neutron.grownups.generated.callback.BindingAction.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // error_logo is found by its id rather than by position, and lands in slot 7, the last of
        // the eight slots the constructor asks mapBindings for.
        sViewsWithIds.put(R.id.error_logo, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private BindingActionImpl mPositiveButtonClickedAction;
    @NonNull
    private final com.sybenia.shared.android.databinding.BindingAction mCallback2;
    // status bit set
    private long mDirtyFlags = -1L;

    public ErrorDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 2 are the root, app bar and header image held in this class, 3 to 6
        // are the tagged views, and 7 is error_logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ErrorDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast views must follow the base constructor's parameter order: message, positive
        // button, title, error image, logo.
        super(bindingComponent, root, 0
              // views
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
        );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.dialogMessage.setTag(null);
        this.dialogPositiveButton.setTag(null);
        this.dialogTitle.setTag(null);
        this.errorImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new com.ralleria.android.neutron.grownups.generated.callback.BindingAction(this, 1);
        // The full-rebind bit makes the first executeBindings set every view, including the margin
        // and dismiss click, which run only under 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR drops any pending per-variable bits, which is
                // harmless because 0x8 is part of every mask checked in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (58 == variableId) {
            setLogoVisible((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setDialogUiConfig((com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig) variable);
        }
        else if (106 == variableId) {
            setViewModel((com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoVisible(@Nullable java.lang.Boolean LogoVisible) {
        this.mLogoVisible = LogoVisible;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to read and reset the flags,
            // so a change made mid-pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setDialogUiConfig(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig DialogUiConfig) {
        this.mDialogUiConfig = DialogUiConfig;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are swapped out atomically; the variables are then copied to locals so the
            // whole pass works on one consistent snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean logoVisible = mLogoVisible;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig dialogUiConfig = mDialogUiConfig;
        com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel viewModel = mViewModel;

        boolean dialogUiConfigPositiveButtonVisible = false;
        com.sybenia.shared.android.util.text.IText dialogUiConfigTitle = null;
        java.lang.Integer dialogUiConfigIconId = null;
        int dialogUiConfigIconIdInt0 = 0;
        boolean dialogUiConfigCancelable = false;
        com.sybenia.shared.android.util.text.IText dialogUiConfigMessage = null;
        com.sybenia.shared.android.util.text.IText dialogUiConfigPositiveButtonText = null;
        com.ralleria.android.neutron.grownups.databinding.ErrorDialogLayoutBindingImpl.BindingActionImpl viewModelOnPositiveButtonClickedAndroidViewViewOnClickAndroidViewMenuItemOnMenuItemClickAndroidDatabindingAdaptersAccessibilityBindingAdapterSetActionLabelAndAndroidViewViewOnClickAndroidViewMenuItemOnMenuItemClickAndroidOnClickRxBindingExAndroidViewViewOnClickAndroidViewMenuItemOnMenuItemClickAndroidDatabindingAdaptersMenuItemBindingAdapterSetOnMenuItemClickAndroidViewViewOnClickAndroidViewMenuItemOnMenuItemClickAndroidOnClickBindingAdapterSetOnClickAndroidInverseBindingAdapterRadioGroupSetListenerAndAndroidViewViewOnLayoutChangeListenerViewViewOnAttachStateChangeListenerAndroidViewViewOnFocusChangeListener = null;

        // 0xa is 0x2 (config) plus 0x8 (full). For example, after only setDialogUiConfig,
        // dirtyFlags is 0x2, so this block runs and the 0xc block does not. With a null config
        // every read falls back to false or null, and safeUnbox turns a null iconId into 0.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read dialogUiConfig.positiveButtonVisible
        dialogUiConfigPositiveButtonVisible = (dialogUiConfig) != null ? dialogUiConfig.getPositiveButtonVisible() : false;
                    // read dialogUiConfig.title
        dialogUiConfigTitle = (dialogUiConfig) != null ? dialogUiConfig.getTitle() : null;
                    // read dialogUiConfig.iconId
        dialogUiConfigIconId = (dialogUiConfig) != null ? dialogUiConfig.getIconId() : null;
                    // read dialogUiConfig.cancelable
        dialogUiConfigCancelable = (dialogUiConfig) != null ? dialogUiConfig.getCancelable() : false;
                    // read dialogUiConfig.message
        dialogUiConfigMessage = (dialogUiConfig) != null ? dialogUiConfig.getMessage() : null;
                    // read dialogUiConfig.positiveButtonText
        dialogUiConfigPositiveButtonText = (dialogUiConfig) != null ? dialogUiConfig.getPositiveButtonText() : null;


                    // read ViewDataBinding.safeUnbox(dialogUiConfig.iconId)
        dialogUiConfigIconIdInt0 = ViewDataBinding.safeUnbox(dialogUiConfigIconId);
        }
        // 0xc is 0x4 (view model) plus 0x8. The BindingActionImpl is created on first need and
        // then reused, with setValue pointing it at the current view model. A null view model
        // yields a null action.
        if ((dirtyFlags & 0xcL) != 0) {
                // read viewModel::onPositiveButtonClicked
            viewModelOnPositiveButtonClickedAndroidViewViewOnClickAndroidViewMenuItemOnMenuItemClickAndroidDatabindingAdaptersAccessibilityBindingAdapterSetActionLabelAndAndroidViewViewOnClickAndroidViewMenuItemOnMenuItemClickAndroidOnClickRxBindingExAndroidViewViewOnClickAndroidViewMenuItemOnMenuItemClickAndroidDatabindingAdaptersMenuItemBindingAdapterSetOnMenuItemClickAndroidViewViewOnClickAndroidViewMenuItemOnMenuItemClickAndroidOnClickBindingAdapterSetOnClickAndroidInverseBindingAdapterRadioGroupSetListenerAndAndroidViewViewOnLayoutChangeListenerViewViewOnAttachStateChangeListenerAndroidViewViewOnFocusChangeListener = (viewModel) != null ? (((mPositiveButtonClickedAction == null) ? (mPositiveButtonClickedAction = new com.ralleria.android.neutron.grownups.databinding.ErrorDialogLayoutBindingImpl.BindingActionImpl()) : mPositiveButtonClickedAction).setValue(viewModel)) : null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.dialogMessage, dialogUiConfigMessage);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.dialogPositiveButton, dialogUiConfigPositiveButtonText);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogPositiveButton, dialogUiConfigPositiveButtonVisible, false);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.dialogTitle, dialogUiConfigTitle);
            // Receives 0 whenever the config or its iconId is null.
            this.errorImage.setImageResource(dialogUiConfigIconIdInt0);
            // The header image on the app bar is shown only for cancelable dialogs, and it is also
            // the view that carries the dismiss click.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, dialogUiConfigCancelable, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The positive button gets the cached action, or null when there is no view model.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dialogPositiveButton, null, viewModelOnPositiveButtonClickedAndroidViewViewOnClickAndroidViewMenuItemOnMenuItemClickAndroidDatabindingAdaptersAccessibilityBindingAdapterSetActionLabelAndAndroidViewViewOnClickAndroidViewMenuItemOnMenuItemClickAndroidOnClickRxBindingExAndroidViewViewOnClickAndroidViewMenuItemOnMenuItemClickAndroidDatabindingAdaptersMenuItemBindingAdapterSetOnMenuItemClickAndroidViewViewOnClickAndroidViewMenuItemOnMenuItemClickAndroidOnClickBindingAdapterSetOnClickAndroidInverseBindingAdapterRadioGroupSetListenerAndAndroidViewViewOnLayoutChangeListenerViewViewOnAttachStateChangeListenerAndroidViewViewOnFocusChangeListener, null);
        }
        // 0x9 is the logo flag plus the full-rebind bit, so the app bar's visibility follows
        // logoVisible.
        if ((dirtyFlags & 0x9L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView1, logoVisible, false);
        }
        // These settings depend on no variable, so they run only on a full rebind. The margin
        // comes from a fraction resource read with base and pbase both 1.
        if ((dirtyFlags & 0x8L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginEndScreenFraction(this.mboundView2, this.mboundView2.getResources().getFraction(com.ralleria.android.neutron.commons.R.fraction.commons_toolbar_icon_margin_end, 1, 1));
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.mboundView2, null, mCallback2, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel viewModel = mViewModel;


        // mViewModel is read once into a local so the null check and the call see the same
        // reference. sourceId is not consulted, since this binding creates only one such callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A click with no view model bound does nothing; otherwise the dismiss is reported
            // with false.
            viewModel.onDismissButtonClicked(false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero observed local fields, so no field change ever needs a
        // rebind.
        return false;
    }

    // Forwards the positive button click to the bound view model
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Reassigned on each rebind, so the single instance always targets the latest view model.
         */
        private com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel value;

        public BindingActionImpl setValue(com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves the button without an action instead of
            // one holding no target.
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Reads value at click time, so a view model swapped in by a later rebind receives the
            // click.
            this.value.onPositiveButtonClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): logoVisible
        flag 1 (0x2L): dialogUiConfig
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
