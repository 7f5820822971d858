/*
 * Keeps a parental PIN dialog layout in step with a ParentalPinViewModel. setViewModel and the six
 * observed LiveData sources only set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later takes and clears those bits under the lock, reads again only the values whose bits are
 * set, and pushes them into the views. Bit 0x40 (new view model) and 0x80 (invalidateAll) are in
 * every mask tested, so either one refreshes everything. Clicks, text changes and link taps reach
 * the view model through reusable holder classes or through two numbered callbacks that read
 * mViewModel at click time. The constructor calls invalidateAll, so the first pass binds all views
 * before any view model exists.
 */
package com.ralleria.android.neutron.parentalpin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralleria.android.neutron.parentalpin.ui.BR;

/**
 * Implements both callback Listener interfaces so the two callback objects built in the
 * constructor can call back into _internalCallbackInvoke and _internalCallbackOnClick with their
 * source ids.
 */
public class ParentalPinLayoutBindingImpl extends ParentalPinLayoutBinding implements com.ralleria.android.neutron.parentalpin.ui.generated.callback.BindingAction.Listener, com.ralleria.android.neutron.parentalpin.ui.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings together with sViewsWithIds; both are null here, so only the fourteen
     * tagged views fill the bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private OnTextChangeListenerImpl mViewModelOnPinTextChangeComRalleriaAndroidNeutronParentalpinUiInternalPinPinInputViewOnTextChangeListener;
    @Nullable
    private OnLinkClickListenerImpl mViewModelOnLinkClickedComSybeniaAndroidNeutronDs20UiTextlinkOnLinkClickListener;
    @Nullable
    private BindingActionImpl mViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    @Nullable
    private BindingActionImpl1 mViewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    @Nullable
    private BindingActionImpl2 mViewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    @Nullable
    private BindingActionImpl3 mViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.togglePinVisibilityLabel
        flag 1 (0x2L): viewModel.showErrorMessage
        flag 2 (0x4L): viewModel.positiveButtonEnabled
        flag 3 (0x8L): viewModel.pinHidden
        flag 4 (0x10L): viewModel.errorMessage
        flag 5 (0x20L): viewModel.toggleScreenVisibilityEvent
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/

    public ParentalPinLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 14 views, indexes 0 to 13, which
        // the private constructor casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the array built by mapBindings; index 0 is the root ConstraintLayout, kept here
     * because the superclass has no field for it.
     */
    private ParentalPinLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to super is the number of observed local fields, matching ids 0 to 5 used
        // by updateLiveDataRegistration and onFieldChange; the casts follow the superclass
        // constructor's parameter order, not the array index order.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[12]
                , (com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[2]
                , (com.ralleria.android.neutron.parentalpin.ui.internal.pin.PinInputView) bindings[8]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        );
        // Each captured view has its tag reset to null once the array has been cast.
        this.dialogDeleteButton.setTag(null);
        this.dialogDescription.setTag(null);
        this.dialogForgotButton.setTag(null);
        this.dialogIcon.setTag(null);
        this.dialogNegativeButton.setTag(null);
        this.dialogPinError.setTag(null);
        this.dialogPositiveButton.setTag(null);
        this.dialogRatingNotes.setTag(null);
        this.dialogTitle.setTag(null);
        this.dialogTogglePinVisibilityButton.setTag(null);
        // The root layout is the view whose visibility follows toggleScreenVisibilityEvent in
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paladinToolbar.setTag(null);
        this.pinInput.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding object so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralleria.android.neutron.parentalpin.ui.generated.callback.BindingAction(this, 2);
        // Both callback objects must exist before invalidateAll, because the first pass attaches
        // them under the 0x80 branch.
        mCallback3 = new com.ralleria.android.neutron.parentalpin.ui.generated.callback.OnClickListener(this, 1);
        // Sets 0x80 so the first executeBindings pass writes every view, including the static
        // listeners that only the 0x80 branch attaches.
        invalidateAll();
    }

    /**
     * Forces a complete rebind: every mask tested in executeBindings contains 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x80 already makes every branch run, so any single
                // bits set earlier add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction on: the field starts at -1L and is only cleared by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setViewModel, onFieldChange and executeBindings use to
        // write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point that sets a layout variable by its id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false, telling the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel ViewModel) {
        // The field is assigned before the bit is set, so a pass started by the bit already sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every mask except the 0x80-only one, so config, handlers and all
            // six LiveData sources are read again, while the static toolbar and toggle listeners
            // are not rebound.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the id that executeBindings
     * registered it under.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map as 0 togglePinVisibilityLabel, 1 showErrorMessage, 2 positiveButtonEnabled, 3
        // pinHidden, 4 errorMessage, 5 toggleScreenVisibilityEvent, matching flag bits 0x1 to
        // 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTogglePinVisibilityLabel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPositiveButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPinHidden((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelToggleScreenVisibilityEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown id sets no bit and reports no change.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; it sets bit 0x1, which later refreshes the
     * toggle button label.
     */
    private boolean onChangeViewModelTogglePinVisibilityLabel(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTogglePinVisibilityLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a whole-object change, which later refreshes whether dialogPinError is
     * shown.
     */
    private boolean onChangeViewModelShowErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 on a whole-object change, which later refreshes the positive button's enabled
     * state.
     */
    private boolean onChangeViewModelPositiveButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPositiveButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinHidden(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelPinHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 on a whole-object change, which later refreshes the error text.
     */
    private boolean onChangeViewModelErrorMessage(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 on a whole-object change, which later refreshes the root layout's visibility.
     */
    private boolean onChangeViewModelToggleScreenVisibilityEvent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelToggleScreenVisibilityEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model for the bits set since the last pass and writes the matching views; the
     * read phase and the write phase test the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a change that arrives during the
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, so with a null view model the views get those
        // defaults and their listeners are cleared.
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTogglePinVisibilityLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorMessage = null;
        int ViewModelConfigTitle = 0;
        com.ralleria.android.neutron.parentalpin.internal.pin.PinInputDialogConfig ViewModelConfig = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPositiveButtonEnabled = null;
        java.lang.Integer ViewModelTogglePinVisibilityLabelGetValue = null;
        int ViewModelConfigNegativeButtonText = 0;
        // mViewModel is read once, so the whole pass works on one model even if setViewModel runs
        // at the same time.
        com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel ViewModel = mViewModel;
        java.lang.Boolean ViewModelShowErrorMessageGetValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer> ViewModelErrorMessage = null;
        int ViewModelConfigPositiveButtonText = 0;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelPinHidden = null;
        int ViewModelErrorMessageGetValue = 0;
        com.sybenia.shared.android.util.text.IText ViewModelConfigDescription = null;
        java.util.Map<java.lang.String, com.sybenia.shared.android.util.text.IText> ViewModelConfigDescriptionLinkMapping = null;
        java.lang.Boolean ViewModelPositiveButtonEnabledGetValue = null;
        com.sybenia.shared.android.databinding.BindingAction ViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.sybenia.shared.android.databinding.BindingAction ViewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.sybenia.shared.android.databinding.BindingAction ViewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.ralleria.android.neutron.parentalpin.ui.internal.pin.PinInputView.OnTextChangeListener ViewModelOnPinTextChangeComRalleriaAndroidNeutronParentalpinUiInternalPinPinInputViewOnTextChangeListener = null;
        com.sybenia.android.neutron.ds20.ui.textlink.OnLinkClickListener ViewModelOnLinkClickedComSybeniaAndroidNeutronDs20UiTextlinkOnLinkClickListener = null;
        com.sybenia.shared.android.util.text.IText ViewModelConfigRatingNotes = null;
        java.lang.String ViewModelConfigIconUrl = null;
        com.sybenia.shared.android.databinding.BindingAction ViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelToggleScreenVisibilityEvent = null;
        java.lang.Boolean ViewModelToggleScreenVisibilityEventGetValue = null;
        boolean ViewModelPinHiddenGetValue = false;
        boolean ViewModelConfigToolbarVisible = false;
        boolean ViewModelConfigDeleteButtonVisible = false;
        boolean ViewModelConfigForgotButtonVisible = false;
        boolean ViewModelConfigDescriptionNotNull = false;
        boolean ViewModelConfigIconUrlNotNull = false;
        boolean ViewModelConfigRatingNotesNotNull = false;

        // 0xff covers all eight bits; a zero snapshot skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0x1 plus 0x40 and 0x80. Example: only the label changed, so dirtyFlags
            // is 0x1; 0x1 & 0xc1 is nonzero and this block runs, while 0x1 & 0xc0 is zero and the
            // config block below is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.togglePinVisibilityLabel
                        ViewModelTogglePinVisibilityLabel = ViewModel.getTogglePinVisibilityLabel();
                    }
                    // Moves the id 0 observer to the current LiveData; when there is no view model
                    // the null drops the old registration, so a replaced model stops driving this
                    // view.
                    updateLiveDataRegistration(0, ViewModelTogglePinVisibilityLabel);


                    // A missing LiveData or an unset value leaves the label null before it reaches
                    // _text.
                    if (ViewModelTogglePinVisibilityLabel != null) {
                        // read ViewModel.togglePinVisibilityLabel.getValue()
                        ViewModelTogglePinVisibilityLabelGetValue = ViewModelTogglePinVisibilityLabel.getValue();
                    }
                }


                // Config and the handler holders are read only when the view model is replaced or
                // everything is invalidated; config is not observed, so changes inside it show
                // only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0xc0L) != 0) {

                        // Each holder is built once and then retargeted with setValue; inside this
                        // branch the model is non-null, so setValue returns the holder itself.
                        if (ViewModel != null) {
                            // read ViewModel.onSubmitButtonClicked()
                            ViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(ViewModel));
                            // read ViewModel.onForgotButtonClicked()
                            ViewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mViewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(ViewModel));
                            // read ViewModel.onDeleteButtonClicked()
                            ViewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl2()) : mViewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(ViewModel));
                            // read ViewModel::onPinTextChange
                            ViewModelOnPinTextChangeComRalleriaAndroidNeutronParentalpinUiInternalPinPinInputViewOnTextChangeListener = (((mViewModelOnPinTextChangeComRalleriaAndroidNeutronParentalpinUiInternalPinPinInputViewOnTextChangeListener == null) ? (mViewModelOnPinTextChangeComRalleriaAndroidNeutronParentalpinUiInternalPinPinInputViewOnTextChangeListener = new OnTextChangeListenerImpl()) : mViewModelOnPinTextChangeComRalleriaAndroidNeutronParentalpinUiInternalPinPinInputViewOnTextChangeListener).setValue(ViewModel));
                            // read ViewModel.config
                            ViewModelConfig = ViewModel.getConfig();
                            // read ViewModel.onCancelButtonClicked()
                            ViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl3()) : mViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(ViewModel));
                            // read ViewModel::onLinkClicked
                            ViewModelOnLinkClickedComSybeniaAndroidNeutronDs20UiTextlinkOnLinkClickListener = (((mViewModelOnLinkClickedComSybeniaAndroidNeutronDs20UiTextlinkOnLinkClickListener == null) ? (mViewModelOnLinkClickedComSybeniaAndroidNeutronDs20UiTextlinkOnLinkClickListener = new OnLinkClickListenerImpl()) : mViewModelOnLinkClickedComSybeniaAndroidNeutronDs20UiTextlinkOnLinkClickListener).setValue(ViewModel));
                        }


                        // With a null config the locals keep false, 0 and null, so the toolbar and
                        // the delete and forgot buttons are hidden and the description, icon and
                        // rating notes are hidden by the null checks below.
                        if (ViewModelConfig != null) {
                            // read ViewModel.config.toolbarVisible
                            ViewModelConfigToolbarVisible = ViewModelConfig.getToolbarVisible();
                            // read ViewModel.config.description
                            ViewModelConfigDescription = ViewModelConfig.getDescription();
                            // read ViewModel.config.iconUrl
                            ViewModelConfigIconUrl = ViewModelConfig.getIconUrl();
                            // read ViewModel.config.positiveButtonText
                            ViewModelConfigPositiveButtonText = ViewModelConfig.getPositiveButtonText();
                            // read ViewModel.config.descriptionLinkMapping
                            ViewModelConfigDescriptionLinkMapping = ViewModelConfig.getDescriptionLinkMapping();
                            // read ViewModel.config.negativeButtonText
                            ViewModelConfigNegativeButtonText = ViewModelConfig.getNegativeButtonText();
                            // read ViewModel.config.deleteButtonVisible
                            ViewModelConfigDeleteButtonVisible = ViewModelConfig.getDeleteButtonVisible();
                            // read ViewModel.config.ratingNotes
                            ViewModelConfigRatingNotes = ViewModelConfig.getRatingNotes();
                            // read ViewModel.config.title
                            ViewModelConfigTitle = ViewModelConfig.getTitle();
                            // read ViewModel.config.forgotButtonVisible
                            ViewModelConfigForgotButtonVisible = ViewModelConfig.getForgotButtonVisible();
                        }


                        // read (ViewModelConfig.description) != (null)
                        ViewModelConfigDescriptionNotNull = ((ViewModelConfigDescription) != (null));
                        // read (ViewModelConfig.iconUrl) != (null)
                        ViewModelConfigIconUrlNotNull = ((ViewModelConfigIconUrl) != (null));
                        // read (ViewModelConfig.ratingNotes) != (null)
                        ViewModelConfigRatingNotesNotNull = ((ViewModelConfigRatingNotes) != (null));
                }


                // 0xc2 covers showErrorMessage (0x2) plus 0x40 and 0x80.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.showErrorMessage
                            ViewModelShowErrorMessage = ViewModel.getShowErrorMessage();
                        }
                        // Registers showErrorMessage under id 1, which is the id onFieldChange
                        // switches on.
                        updateLiveDataRegistration(1, ViewModelShowErrorMessage);


                        // The Boolean stays null when there is no LiveData or no value, and is
                        // passed to setVisibleOrInvisible as is.
                        if (ViewModelShowErrorMessage != null) {
                            // read ViewModel.showErrorMessage.getValue()
                            ViewModelShowErrorMessageGetValue = ViewModelShowErrorMessage.getValue();
                        }
                }


                // 0xc4 covers positiveButtonEnabled (0x4) plus 0x40 and 0x80.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.positiveButtonEnabled
                            ViewModelPositiveButtonEnabled = ViewModel.getPositiveButtonEnabled();
                        }
                        // Registers positiveButtonEnabled under id 2.
                        updateLiveDataRegistration(2, ViewModelPositiveButtonEnabled);


                        // The Boolean may stay null and is passed to _enable unchanged.
                        if (ViewModelPositiveButtonEnabled != null) {
                            // read ViewModel.positiveButtonEnabled.getValue()
                            ViewModelPositiveButtonEnabledGetValue = ViewModelPositiveButtonEnabled.getValue();
                        }
                }


                // 0xc8 covers pinHidden (0x8) plus 0x40 and 0x80; the value is unboxed with
                // safeUnbox, so a missing LiveData or a null value becomes false.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.pinHidden
                            ViewModelPinHidden = ViewModel.getPinHidden();
                        }
                        // Registers pinHidden under id 3.
                        updateLiveDataRegistration(3, ViewModelPinHidden);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.pinHidden.getValue())
                        ViewModelPinHiddenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPinHidden != null ? ViewModelPinHidden.getValue() : null);
                }


                // 0xd0 covers errorMessage (0x10) plus 0x40 and 0x80; safeUnbox turns a missing or
                // null value into 0.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.errorMessage
                            ViewModelErrorMessage = ViewModel.getErrorMessage();
                        }
                        // Registers errorMessage under id 4.
                        updateLiveDataRegistration(4, ViewModelErrorMessage);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.errorMessage.getValue())
                        ViewModelErrorMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelErrorMessage != null ? ViewModelErrorMessage.getValue() : null);
                }


                // 0xe0 covers toggleScreenVisibilityEvent (0x20) plus 0x40 and 0x80.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.toggleScreenVisibilityEvent
                            ViewModelToggleScreenVisibilityEvent = ViewModel.getToggleScreenVisibilityEvent();
                        }
                        // Registers toggleScreenVisibilityEvent under id 5.
                        updateLiveDataRegistration(5, ViewModelToggleScreenVisibilityEvent);


                        // The Boolean may stay null and is passed to setVisibleOrInvisible on the
                        // root.
                        if (ViewModelToggleScreenVisibilityEvent != null) {
                            // read ViewModel.toggleScreenVisibilityEvent.getValue()
                            ViewModelToggleScreenVisibilityEventGetValue = ViewModelToggleScreenVisibilityEvent.getValue();
                        }
                }
        }


        // Writes everything taken from config and the handler holders; this runs on the same 0xc0
        // condition under which those locals were read.
        if ((dirtyFlags & 0xc0L) != 0) {

            // Attaches the delete action through the click-sound adapter; a null action is passed
            // when there is no view model.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dialogDeleteButton, null, ViewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogDeleteButton, java.lang.Boolean.valueOf(ViewModelConfigDeleteButtonVisible), false);
            // The link listener is set just before the text, and both come from the same pass.
            this.dialogDescription.setOnLinkClickListener(ViewModelOnLinkClickedComSybeniaAndroidNeutronDs20UiTextlinkOnLinkClickListener);
            // The link mapping goes in with the description text, so both refresh together.
            com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextViewBindingAdaptersKt._setTextWithLink(this.dialogDescription, ViewModelConfigDescription, ViewModelConfigDescriptionLinkMapping);
            // The description is shown only when config supplies one.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogDescription, java.lang.Boolean.valueOf(ViewModelConfigDescriptionNotNull), false);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dialogForgotButton, null, ViewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogForgotButton, java.lang.Boolean.valueOf(ViewModelConfigForgotButtonVisible), false);
            // Only the icon URL is bound; the remaining adapter parameters are null.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.dialogIcon, null, ViewModelConfigIconUrl, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            // The icon is shown only when config supplies a URL.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogIcon, java.lang.Boolean.valueOf(ViewModelConfigIconUrlNotNull), false);
            // The negative button text is an int from config passed to setText(int); it is 0 when
            // config is null.
            this.dialogNegativeButton.setText(ViewModelConfigNegativeButtonText);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dialogNegativeButton, null, ViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            // The positive button text is an int from config passed to setText(int); it is 0 when
            // config is null.
            this.dialogPositiveButton.setText(ViewModelConfigPositiveButtonText);
            // Uses the same submit holder as the PIN input's done action below.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dialogPositiveButton, null, ViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.dialogRatingNotes, ViewModelConfigRatingNotes);
            // The rating notes are shown only when config supplies them.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogRatingNotes, java.lang.Boolean.valueOf(ViewModelConfigRatingNotesNotNull), false);
            // The title is an int from config passed to setText(int); it is 0 when config is null.
            this.dialogTitle.setText(ViewModelConfigTitle);
            // Finishing input on the keyboard and tapping the positive button both end in
            // onSubmitButtonClicked.
            this.pinInput.setOnDoneActionListener(ViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingAction);
            // Sends each PIN text change to viewModel.onPinTextChange through the holder.
            this.pinInput.setOnTextChangeListener(ViewModelOnPinTextChangeComRalleriaAndroidNeutronParentalpinUiInternalPinPinInputViewOnTextChangeListener);
            // Shows or hides the AppBarLayout according to config.toolbarVisible.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.toolbar, java.lang.Boolean.valueOf(ViewModelConfigToolbarVisible), false);
        }
        // Same 0xd0 condition under which the error message value was read.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.dialogPinError.setText(ViewModelErrorMessageGetValue);
        }
        // Same 0xc2 condition under which showErrorMessage was read; the error view uses the
        // invisible variant of the visibility adapter.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.dialogPinError, ViewModelShowErrorMessageGetValue, false);
        }
        // Same 0xc4 condition under which positiveButtonEnabled was read.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._enable(this.dialogPositiveButton, ViewModelPositiveButtonEnabledGetValue);
        }
        // Same 0xc1 condition under which the toggle label was read.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.dialogTogglePinVisibilityButton, ViewModelTogglePinVisibilityLabelGetValue);
        }
        // Only a full invalidation reaches this block; its listeners read mViewModel when clicked,
        // so a new view model needs no rebind here.
        if ((dirtyFlags & 0x80L) != 0) {

            // The toggle action is the mCallback4 object, source id 2.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dialogTogglePinVisibilityButton, null, mCallback4, null);
            this.paladinToolbar.setBackButtonVisible(true);
            this.paladinToolbar.setNavigationOnClickListener(mCallback3);
        }
        // Same 0xe0 condition under which toggleScreenVisibilityEvent was read; it shows or hides
        // the whole root layout.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView0, ViewModelToggleScreenVisibilityEventGetValue, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.pinInput.setInputObfuscation(ViewModelPinHiddenGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel viewModel = mViewModel;



        // mViewModel is read at click time, not at bind time, so a tap before any view model is
        // set does nothing; sourceId is not checked because only the toggle action uses this path.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Each tap on the toggle button calls onTogglePinVisibility.
            viewModel.onTogglePinVisibility();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel viewModel = mViewModel;



        // Same click-time null check; only the toolbar navigation listener, source id 1, reaches
        // here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The toolbar back click always passes false.
            viewModel.onBackButtonClicked(false);

        }
    }

    /**
     * Holder for PIN text changes: setValue stores the model and returns null for a null model, so
     * the view then gets no listener instead of a holder with no target.
     */
    public static class OnTextChangeListenerImpl implements com.ralleria.android.neutron.parentalpin.ui.internal.pin.PinInputView.OnTextChangeListener{
        private com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel value;
        public OnTextChangeListenerImpl setValue(com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChange(java.lang.String callbackArg_0) {
            // Forwards the new PIN text as is; the holder is only attached after setValue returned
            // it for a non-null model.
            this.value.onPinTextChange(callbackArg_0);
        }
    }
    /**
     * Cancel holder, attached to dialogNegativeButton; it calls onCancelButtonClicked.
     */
    public static class BindingActionImpl3 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel value;
        public BindingActionImpl3 setValue(com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onCancelButtonClicked();
        }
    }
    /**
     * Submit holder, attached to both dialogPositiveButton and the PIN input's done action.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onSubmitButtonClicked();
        }
    }
    /**
     * Delete holder, attached to dialogDeleteButton.
     */
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel value;
        public BindingActionImpl2 setValue(com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onDeleteButtonClicked();
        }
    }
    /**
     * Link holder, attached to dialogDescription; it passes the tapped link's string to
     * viewModel.onLinkClicked.
     */
    public static class OnLinkClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.textlink.OnLinkClickListener{
        private com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel value;
        public OnLinkClickListenerImpl setValue(com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onLinkClicked(java.lang.String callbackArg_0) {
            this.value.onLinkClicked(callbackArg_0);
        }
    }
    /**
     * Forgot holder, attached to dialogForgotButton.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel value;
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onForgotButtonClicked();
        }
    }
}
