/*
 * Binds the sign-up screen's views to a SignUpViewModel, with three groups of view updates:
 * resource-only values, the view model's UI config and listeners, and its UiState StateFlow.
 * setViewModel, invalidateAll and emissions from the observed StateFlow only set bits in a shared
 * dirty mask and request a rebind. executeBindings then takes and clears that mask under the
 * object lock and applies only the groups whose bits are set. User input returns through small
 * wrapper classes that each hold the view model and forward one event to it, while gender dropdown
 * selections run the chosen item's own click action. Three included layouts (toolbar, loading
 * indicator, age error screen) are invalidated, given the lifecycle owner and executed together
 * with this binding.
 */
package com.ralleria.android.neutron.account.signup.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckboxBindingAdaptersKt;
import com.sybenia.android.neutron.ds20.ui.model.dropdown.PaladinDropdownItem;
import com.sybenia.android.neutron.ds20.ui.model.textInput.DatePickerData;
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInputKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountFormKt;
import com.ralleria.android.neutron.account.signup.SignUpUiConfigData;
import com.ralleria.android.neutron.account.signup.SignUpUiState;
import com.ralleria.android.neutron.account.signup.SignUpViewModel;
import com.ralleria.android.neutron.account.signup.ui.BR;
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError;
import com.ralleria.android.neutron.commons.R;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the dropdown callback Listener so that mCallback18 can route selections back to
 * _internalCallbackOnSelected on this instance.
 */
public class AccountSignupUiFragmentBindingImpl extends AccountSignupUiFragmentBinding  implements com.ralleria.android.neutron.account.signup.ui.generated.callback.OnDropdownItemSelectedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots are mapped in total; the last three, indexes 15, 16 and 17, hold
        // included layout bindings rather than plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Registers the three included layouts under the root view at index 0, pairing each layout
        // name with its binding slot and layout resource by array position.
        sIncludes.setIncludes(0, 
            new String[] {"commons_toolbar", "account_commons_loading_indicator", "account_signup_ui_age_error_screen"},
            new int[] {15, 16, 17},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar, com.ralleria.android.neutron.account.commons.R.layout.account_commons_loading_indicator, com.ralleria.android.neutron.account.signup.ui.R.layout.account_signup_ui_age_error_screen});
        // Null means no view is looked up by id alone; every bound view is found through its
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Hosts the error dialog; its config and dialog view model come from the UI config, and its
     * visibility from UiState.showErrorDialog.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView1;
    /**
     * Spacer whose only binding is a top margin taken from a resource fraction on full
     * invalidation.
     */
    @NonNull
    private final android.widget.Space mboundView14;
    /**
     * Form container that receives the current validation error from UiState.
     */
    @NonNull
    private final com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountForm mboundView3;
    // variables
    @Nullable
    private final com.ralleria.android.neutron.account.commons.databinding.AccountCommonsLoadingIndicatorBinding mboundView01;
    /**
     * Age error screen; shown exactly when UiState.isAgeErrorScreenVisible is true, and given the
     * same back action and view model as this screen.
     */
    @Nullable
    private final com.ralleria.android.neutron.account.signup.ui.databinding.AccountSignupUiAgeErrorScreenBinding mboundView02;
    /**
     * Toolbar; visible only while the age error screen is not, and colored and titled once on full
     * invalidation.
     */
    @Nullable
    private final com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding mboundView0;
    /**
     * Single dropdown callback, created in the constructor with id 1 and attached to the gender
     * dropdown; it forwards to _internalCallbackOnSelected.
     */
    private final com.sybenia.android.neutron.ds20.ui.model.dropdown.OnDropdownItemSelectedListener mCallback18;
    // listeners
    private OnCheckedChangeListenerImpl marketingOptInListener;
    /**
     * Each listener field caches one wrapper that is created on first bind and afterwards only
     * re-pointed at the current view model through setValue, so a rebind allocates no new
     * listeners.
     */
    private AfterDateChangedImpl birthdateChangedListener;
    private ActionListenerImpl2 birthdateInputClickedListener;
    private BindingActionImpl2 signInPressedAction;
    private ActionListenerImpl1 datePickerDismissListener;
    private AfterTextChangedImpl emailChangedListener;
    private AfterTextChangedImpl1 passwordChangedListener;
    private BindingActionImpl1 submitPressedAction;
    private BindingActionImpl backPressedAction;
    private ActionListenerImpl datePickerPositiveListener;
    private BooleanBindingConsumerImpl passwordVisibilityListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AccountSignupUiFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 18 entries, using
        // sIncludes to bind the included layouts; the private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AccountSignupUiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class how many observable fields this binding tracks: only the view
        // model's uiState StateFlow, known locally as field 0.
        super(bindingComponent, root, 1
            , (com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountDatePickerTextInput) bindings[6]
            , (com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput) bindings[4]
            , (com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox) bindings[8]
            , (com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountDropdown) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.sybenia.shared.android.ui.LinkTextView) bindings[9]
            , (com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[10]
            );
        // Binding tags are only needed by mapBindings to find each view, so they are cleared here
        // and on every other bound view below.
        this.datePickerLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.emailMarketingConsentCheckbox.setTag(null);
        this.genderDropdown.setTag(null);
        this.header.setTag(null);
        this.legalText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) bindings[15];
        // Attaches each included binding to this one, so a rebind the included binding requests is
        // routed through this parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.ralleria.android.neutron.account.commons.databinding.AccountCommonsLoadingIndicatorBinding) bindings[16];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.ralleria.android.neutron.account.signup.ui.databinding.AccountSignupUiAgeErrorScreenBinding) bindings[17];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.Space) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountForm) bindings[3];
        this.mboundView3.setTag(null);
        this.passwordLayout.setTag(null);
        this.separator.setTag(null);
        this.signInButton.setTag(null);
        this.signInLabel.setTag(null);
        this.submitButton.setTag(null);
        // Links the root view back to this binding so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // listeners
        mCallback18 = new com.ralleria.android.neutron.account.signup.ui.generated.callback.OnDropdownItemSelectedListener(this, 1);
        // Must run after every field is assigned, because it touches the included bindings and
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 marks a uiState emission, 0x2 a new view model, and 0x4 a full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by 0x4.
                // Because executeBindings tests 0x6 for the config group and 0x7 for the state
                // group, 0x4 alone makes every group run on the next pass.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately
        // before a single rebind is requested.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that executeBindings uses to clear it; any included
        // binding with pending work also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.account.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.account.signup.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both the config mask 0x6 and the state mask 0x7, so a new view
            // model also re-subscribes to its uiState flow. Example: from a clean mask of 0 this
            // gives 0x2; 0x2 & 0x6 and 0x2 & 0x7 are non-zero, but 0x2 & 0x4 is 0, so the resource
            // group is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding as well; the StateFlow observation registered in
        // executeBindings is tied to this owner's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field, registered under that id by
        // updateStateFlowRegistration; other ids return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.ralleria.android.neutron.account.signup.SignUpUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.ralleria.android.neutron.account.signup.SignUpUiState> ViewModelUiState, int fieldId) {
        // A change to the flow as a whole sets bit 0x1. Only the state mask 0x7 contains that bit,
        // so a new state value redraws state-driven views without rebinding listeners or config.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask in one locked step, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every group below uses the same view model.
        SignUpViewModel viewModel = mViewModel;
        // Every value starts as null or false, so a missing view model, config or state gives null
        // listeners and texts and false flags.
        StateFlow<SignUpUiState> viewModelUiState = null;
        SignUpUiState viewModelUiStateValue = null;
        SignUpUiConfigData viewModelUiConfig = null;
        SimpleDialogViewModel viewModelErrorViewModel = null;
        IText uiConfigLegalText = null;
        boolean uiConfigGenderAndDobFieldsVisible = false;
        IText uiConfigBirthdateTooltipBody = null;
        IText uiConfigMarketingOptInText = null;
        DialogUiConfig uiConfigErrorDialogConfig = null;
        IText uiConfigSignInSectionLabel = null;
        List<PaladinDropdownItem> uiConfigGenderDropdownItems = null;
        boolean uiConfigMarketingOptInCheckboxVisible = false;
        DatePickerData uiStateDatePickerData = null;
        boolean uiStateLoading = false;
        boolean uiStateShowErrorDialog = false;
        boolean uiStateAgeErrorScreenVisible = false;
        boolean uiStateAgeErrorScreenHidden = false;
        ValidationError uiStateValidationError = null;
        AfterTextChangedImpl viewModelOnEmailChanged = null;
        ActionListenerImpl viewModelOnDatePickerPositiveButtonClicked = null;
        BindingActionImpl viewModelOnBackPressed = null;
        BindingActionImpl1 viewModelOnSubmitPressed = null;
        BooleanBindingConsumerImpl viewModelOnPasswordVisibilityChange = null;
        AfterDateChangedImpl viewModelOnBirthdateChanged = null;
        ActionListenerImpl1 viewModelOnDatePickerDismiss = null;
        OnCheckedChangeListenerImpl viewModelOnMarketingOptInCheckedChanged = null;
        AfterTextChangedImpl1 viewModelOnPasswordChanged = null;
        ActionListenerImpl2 viewModelOnBirthdateInputClicked = null;
        BindingActionImpl2 viewModelOnSignInPressed = null;

        // Bits 0x1, 0x2 and 0x4 can all change what UiState yields, so any dirty bit enters this
        // block. Config and listener reads inside are narrowed to 0x6 because a state emission
        // alone cannot change them.
        long uiStateDirty = dirtyFlags & 0x7L;
        if (uiStateDirty != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // Each wrapper is reused once created and re-pointed at the current view
                    // model; setValue returns the wrapper itself for a non-null view model.
                    viewModelOnEmailChanged = (((this.emailChangedListener == null) ? (this.emailChangedListener = new AfterTextChangedImpl()) : this.emailChangedListener).setValue(viewModel));
                    viewModelOnDatePickerPositiveButtonClicked = (((this.datePickerPositiveListener == null) ? (this.datePickerPositiveListener = new ActionListenerImpl()) : this.datePickerPositiveListener).setValue(viewModel));
                    viewModelOnBackPressed = (((this.backPressedAction == null) ? (this.backPressedAction = new BindingActionImpl()) : this.backPressedAction).setValue(viewModel));
                    viewModelOnSubmitPressed = (((this.submitPressedAction == null) ? (this.submitPressedAction = new BindingActionImpl1()) : this.submitPressedAction).setValue(viewModel));
                    viewModelOnPasswordVisibilityChange = (((this.passwordVisibilityListener == null) ? (this.passwordVisibilityListener = new BooleanBindingConsumerImpl()) : this.passwordVisibilityListener).setValue(viewModel));
                    // Config and the error dialog view model are read only when the view model
                    // changes or on full invalidation, so they are treated as fixed for a given
                    // view model.
                    viewModelUiConfig = viewModel.getUiConfig();
                    viewModelOnBirthdateChanged = (((this.birthdateChangedListener == null) ? (this.birthdateChangedListener = new AfterDateChangedImpl()) : this.birthdateChangedListener).setValue(viewModel));
                    viewModelOnDatePickerDismiss = (((this.datePickerDismissListener == null) ? (this.datePickerDismissListener = new ActionListenerImpl1()) : this.datePickerDismissListener).setValue(viewModel));
                    viewModelOnMarketingOptInCheckedChanged = (((this.marketingOptInListener == null) ? (this.marketingOptInListener = new OnCheckedChangeListenerImpl()) : this.marketingOptInListener).setValue(viewModel));
                    viewModelErrorViewModel = viewModel.getErrorViewModel();
                    viewModelOnPasswordChanged = (((this.passwordChangedListener == null) ? (this.passwordChangedListener = new AfterTextChangedImpl1()) : this.passwordChangedListener).setValue(viewModel));
                    viewModelOnBirthdateInputClicked = (((this.birthdateInputClickedListener == null) ? (this.birthdateInputClickedListener = new ActionListenerImpl2()) : this.birthdateInputClickedListener).setValue(viewModel));
                    viewModelOnSignInPressed = (((this.signInPressedAction == null) ? (this.signInPressedAction = new BindingActionImpl2()) : this.signInPressedAction).setValue(viewModel));
                }

                // A null config leaves texts and items null and both visibility flags false, which
                // hides the gender, birthdate and marketing controls.
                if (viewModelUiConfig != null) {
                    uiConfigLegalText = viewModelUiConfig.getLegalText();
                    uiConfigGenderAndDobFieldsVisible = viewModelUiConfig.getGenderAndDobFieldsVisible();
                    uiConfigBirthdateTooltipBody = viewModelUiConfig.getBirthdateTooltipBody();
                    uiConfigMarketingOptInText = viewModelUiConfig.getMarketingOptInText();
                    uiConfigErrorDialogConfig = viewModelUiConfig.getErrorDialogConfig();
                    uiConfigSignInSectionLabel = viewModelUiConfig.getSignInSectionLabel();
                    uiConfigGenderDropdownItems = viewModelUiConfig.getGenderDropdownItems();
                    uiConfigMarketingOptInCheckboxVisible = viewModelUiConfig.getMarketingOptInCheckboxVisible();
                }
            }

            if (viewModel != null) {
                viewModelUiState = viewModel.getUiState();
            }
            // Runs even when viewModelUiState is null, which removes any registration left from a
            // previous view model's flow. With a non-null flow, the binding now observes it as
            // field 0, and its emissions reach onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);

            if (viewModelUiState != null) {
                // Reads only the current value; later values arrive through the registration above
                // and set bit 0x1.
                viewModelUiStateValue = viewModelUiState.getValue();
            }

            // A null state leaves the loading, error dialog and age error flags false, and the
            // picker data and validation error null.
            if (viewModelUiStateValue != null) {
                uiStateDatePickerData = viewModelUiStateValue.getDatePickerData();
                uiStateLoading = viewModelUiStateValue.getLoading();
                uiStateShowErrorDialog = viewModelUiStateValue.getShowErrorDialog();
                uiStateAgeErrorScreenVisible = viewModelUiStateValue.isAgeErrorScreenVisible();
                uiStateValidationError = viewModelUiStateValue.getValidationError();
            }

            // the toolbar is hidden while the age error screen is shown
            uiStateAgeErrorScreenHidden = !uiStateAgeErrorScreenVisible;
        }
        // Applies listeners, texts and config-driven visibility; skipped on a pure state emission
        // (0x1), so these are not re-applied on every state change.
        if ((dirtyFlags & 0x6L) != 0) {

            this.datePickerLayout.setAfterDateChanged(viewModelOnBirthdateChanged);
            this.datePickerLayout.setOnDateInputClick(viewModelOnBirthdateInputClicked);
            this.datePickerLayout.setOnPickerDismiss(viewModelOnDatePickerDismiss);
            this.datePickerLayout.setOnPositiveButtonClick(viewModelOnDatePickerPositiveButtonClicked);
            PaladinTextInputKt._tooltipText(this.datePickerLayout, uiConfigBirthdateTooltipBody);
            // The birthdate picker and the gender dropdown share the single
            // getGenderAndDobFieldsVisible flag, so they are shown or gone together.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.datePickerLayout, Boolean.valueOf(uiConfigGenderAndDobFieldsVisible), false);
            this.emailLayout.setAfterTextChanged(viewModelOnEmailChanged);
            PaladinCheckboxBindingAdaptersKt.setListener(this.emailMarketingConsentCheckbox, viewModelOnMarketingOptInCheckedChanged);
            this.emailMarketingConsentCheckbox.setText(uiConfigMarketingOptInText);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.emailMarketingConsentCheckbox, Boolean.valueOf(uiConfigMarketingOptInCheckboxVisible), false);
            this.genderDropdown.setItems(uiConfigGenderDropdownItems);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.genderDropdown, Boolean.valueOf(uiConfigGenderAndDobFieldsVisible), false);
            TextViewTextBindingAdaptersKt.setText(this.legalText, uiConfigLegalText);
            this.mboundView0.setOnBackPressed(viewModelOnBackPressed);
            // The age error screen gets the same back action as the toolbar, so back from either
            // calls onBackPressed on the view model.
            this.mboundView02.setOnBackPressed(viewModelOnBackPressed);
            this.mboundView02.setOnViewModel(viewModel);
            this.mboundView1.setDialogConfig(uiConfigErrorDialogConfig);
            this.mboundView1.setDialogViewModel(viewModelErrorViewModel);
            this.passwordLayout.setAfterTextChanged(viewModelOnPasswordChanged);
            this.passwordLayout.setPasswordVisibilityChangeListener(viewModelOnPasswordVisibilityChange);
            // Sign-in and submit buttons go through the click-sound adapter with only the middle
            // argument set, the one carrying the view model action.
            BindingAdaptersKt._setOnClickSound(this.signInButton, null, viewModelOnSignInPressed, null);
            TextViewTextBindingAdaptersKt._text(this.signInLabel, uiConfigSignInSectionLabel);
            BindingAdaptersKt._setOnClickSound(this.submitButton, null, viewModelOnSubmitPressed, null);
        }
        // State-driven setters run for any dirty bit, since the state must also be re-read after a
        // new view model or a full invalidation.
        if (uiStateDirty != 0) {

            this.datePickerLayout.setPickerData(uiStateDatePickerData);
            // The toolbar and the age error screen receive opposite booleans, so exactly one of
            // them is visible at a time.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView0.getRoot(), Boolean.valueOf(uiStateAgeErrorScreenHidden));
            this.mboundView01.setVisibleOrGone(uiStateLoading);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView02.getRoot(), Boolean.valueOf(uiStateAgeErrorScreenVisible));
            // Unlike the other views, the dialog host is made invisible rather than gone when no
            // error dialog should show.
            ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView1, Boolean.valueOf(uiStateShowErrorDialog), false);
            PaladinAccountFormKt.error(this.mboundView3, uiStateValidationError);
        }
        // Values that depend only on resources are applied on full invalidation (bit 0x4), not on
        // later view-model or state changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // The marketing checkbox is set to checked only here. Later user changes reach the
            // view model through the checked-change listener and are not pushed back from state.
            PaladinCheckboxBindingAdaptersKt.setChecked(this.emailMarketingConsentCheckbox, true);
            this.genderDropdown.setOnItemSelected(this.mCallback18);
            // getFraction with base and pbase both 1 returns the raw fraction, so a resource of 5%
            // or 5%p yields 0.05 as the value passed to the margin adapter.
            ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.header, this.header.getResources().getFraction(com.ralleria.android.neutron.account.signup.ui.R.fraction.account_signup_ui_title_margin, 1, 1), 0.0F);
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.header, this.header.getResources().getFraction(com.ralleria.android.neutron.account.signup.ui.R.fraction.account_signup_ui_top_margin, 1, 1), 0.0F);
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.legalText, this.legalText.getResources().getFraction(com.ralleria.android.neutron.account.signup.ui.R.fraction.account_signup_ui_legal_agree_text_margin, 1, 1), 0.0F);
            // The color is resolved through the root view's resources, and the title string
            // likewise.
            this.mboundView0.setColor(getColorFromResource(getRoot(), R.color.colorUI03));
            this.mboundView0.setTitle(getRoot().getResources().getString(com.ralleria.android.neutron.account.signup.ui.R.string.account_signup_ui_toolbar_title));
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.mboundView14, this.mboundView14.getResources().getFraction(com.ralleria.android.neutron.account.signup.ui.R.fraction.account_signup_ui_bottom_margin, 1, 1), 0.0F);
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.separator, this.separator.getResources().getFraction(com.ralleria.android.neutron.account.signup.ui.R.fraction.account_signup_ui_separator_margin, 1, 1), 0.0F);
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.signInButton, this.signInButton.getResources().getFraction(com.ralleria.android.neutron.account.signup.ui.R.fraction.account_signup_ui_sign_in_margin, 1, 1), 0.0F);
            // signInLabel reuses the separator's margin fraction, so the label and the separator
            // share one top spacing value.
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.signInLabel, this.signInLabel.getResources().getFraction(com.ralleria.android.neutron.account.signup.ui.R.fraction.account_signup_ui_separator_margin, 1, 1), 0.0F);
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.submitButton, this.submitButton.getResources().getFraction(com.ralleria.android.neutron.account.signup.ui.R.fraction.account_signup_ui_submit_margin, 1, 1), 0.0F);
        }
        // Included bindings run after this binding's own setters, so the back action, view model
        // and loading flag just pushed into them are applied in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnSelected(int callbackArg_0, PaladinDropdownItem callbackArg_1) {
        // The numeric callback id is ignored. A null item, or an item without onItemClick, does
        // nothing; otherwise the item's own click function runs, so the dropdown never calls the
        // view model directly.
        if (callbackArg_1 != null) {
            Function0<Unit> onItemClick = callbackArg_1.getOnItemClick();
            if (onItemClick != null) {
                onItemClick.invoke();
            }
        }
    }
    // Listener Impls
    public static class OnCheckedChangeListenerImpl implements com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox.OnCheckedChangeListener{
        /**
         * Holds the view model that receives the event; the forwarding method dereferences it
         * without a check, so it must have been set non-null before the listener fires.
         */
        private com.ralleria.android.neutron.account.signup.SignUpViewModel value;
        /**
         * Returns null for a null view model, so the caller binds no listener in that case.
         */
        public OnCheckedChangeListenerImpl setValue(com.ralleria.android.neutron.account.signup.SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public  void onCheckedChanged(boolean checked){
            // Forwards the new checked state unchanged.
            this.value.onMarketingOptInCheckedChanged(checked);
        }
    }
    /**
     * Passes the picked LocalDate straight to onBirthdateChanged.
     */
    public static class AfterDateChangedImpl implements com.sybenia.android.neutron.ds20.ui.textinput.datepicker.PaladinTextInputDatePicker.AfterDateChanged{
        private com.ralleria.android.neutron.account.signup.SignUpViewModel value;
        public AfterDateChangedImpl setValue(com.ralleria.android.neutron.account.signup.SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public  void afterDateChanged(org.threeten.bp.LocalDate date){
            this.value.onBirthdateChanged(date);
        }
    }
    /**
     * Fires when the birthdate input is tapped; it differs from the other two ActionListener
     * wrappers only in the view model method it calls.
     */
    public static class ActionListenerImpl2 implements com.sybenia.android.neutron.ds20.ui.common.ActionListener{
        private com.ralleria.android.neutron.account.signup.SignUpViewModel value;
        public ActionListenerImpl2 setValue(com.ralleria.android.neutron.account.signup.SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public  void onAction(){
            this.value.onBirthdateInputClicked();
        }
    }
    /**
     * Click action of the sign-in button.
     */
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.account.signup.SignUpViewModel value;
        public BindingActionImpl2 setValue(com.ralleria.android.neutron.account.signup.SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public  void invoke(){
            this.value.onSignInPressed();
        }
    }
    /**
     * Dismiss action of the date picker.
     */
    public static class ActionListenerImpl1 implements com.sybenia.android.neutron.ds20.ui.common.ActionListener{
        private com.ralleria.android.neutron.account.signup.SignUpViewModel value;
        public ActionListenerImpl1 setValue(com.ralleria.android.neutron.account.signup.SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public  void onAction(){
            this.value.onDatePickerDismiss();
        }
    }
    /**
     * Email field text watcher; it hands the Editable itself to the view model.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralleria.android.neutron.account.signup.SignUpViewModel value;
        public AfterTextChangedImpl setValue(com.ralleria.android.neutron.account.signup.SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public  void afterTextChanged(android.text.Editable editable){
            this.value.onEmailChanged(editable);
        }
    }
    /**
     * Positive button action of the date picker.
     */
    public static class ActionListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.ActionListener{
        private com.ralleria.android.neutron.account.signup.SignUpViewModel value;
        public ActionListenerImpl setValue(com.ralleria.android.neutron.account.signup.SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public  void onAction(){
            this.value.onDatePickerPositiveButtonClicked();
        }
    }
    /**
     * Password field text watcher; same shape as the email one, but it calls onPasswordChanged.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralleria.android.neutron.account.signup.SignUpViewModel value;
        public AfterTextChangedImpl1 setValue(com.ralleria.android.neutron.account.signup.SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public  void afterTextChanged(android.text.Editable editable){
            this.value.onPasswordChanged(editable);
        }
    }
    /**
     * Receives the new password visibility flag from the password field.
     */
    public static class BooleanBindingConsumerImpl implements com.sybenia.shared.android.databinding.BooleanBindingConsumer{
        private com.ralleria.android.neutron.account.signup.SignUpViewModel value;
        public BooleanBindingConsumerImpl setValue(com.ralleria.android.neutron.account.signup.SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public  void invoke(boolean visible){
            this.value.onPasswordVisibilityChange(visible);
        }
    }
    /**
     * Back action shared by the toolbar and the age error screen.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.account.signup.SignUpViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.account.signup.SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public  void invoke(){
            this.value.onBackPressed();
        }
    }
    /**
     * Click action of the submit button.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.account.signup.SignUpViewModel value;
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.account.signup.SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public  void invoke(){
            this.value.onSubmitPressed();
        }
    }
}
