/*
 * Declares the binding for the profile management content layout. It holds the ten views of that
 * layout, among them the name input, the kids-mode switch, the avatar and the submit and cancel
 * buttons. It also holds five bindable variables: title, submit button text, error dialog config,
 * kids-profile flag and the view model. Their setters are abstract, so a concrete binding decides
 * how a new value reaches the views, while the getters here only return the stored field. Static
 * inflate and bind factories create or attach an instance for profiles_profile_management_content,
 * using the default binding component unless one is passed in.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel;
import com.sybenia.android.neutron.profiles.ui.R;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

/**
 * The constructor is protected, so instances come only from the static factories or from a
 * subclass.
 */
public abstract class ProfilesProfileManagementContentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.button.PaladinButton cancelButton;

    @NonNull
    public final android.view.View keyboardScrollAnchor;

    @NonNull
    public final android.widget.TextView kidsModeDescription;

    @NonNull
    public final android.widget.TextView kidsModeTitle;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat kidsModeToggleButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout manageProfileContainer;

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput nameInput;

    @NonNull
    public final android.widget.TextView profileActionTitle;

    @NonNull
    public final com.ralleria.android.neutron.commons.ui.grownup.userprofile.AvatarView profileAvatar;

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.button.PaladinButton submitButton;

    @Bindable
    protected String mTitle;

    @Bindable
    protected IText mSubmitButtonText;

    @Bindable
    protected DialogUiConfig mErrorDialogUiConfig;

    /**
     * Being primitive, this flag can't be null and starts false, unlike the other variables, which
     * start null.
     */
    @Bindable
    protected boolean mIsKidsProfileEnabled;

    @Bindable
    protected BaseProfileManagementViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding
     * watches; the view arguments are stored as-is in the final fields.
     */
    protected ProfilesProfileManagementContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sybenia.android.neutron.ds20.ui.button.PaladinButton cancelButton, android.view.View keyboardScrollAnchor,
        android.widget.TextView kidsModeDescription, android.widget.TextView kidsModeTitle,
        androidx.appcompat.widget.SwitchCompat kidsModeToggleButton,
        androidx.constraintlayout.widget.ConstraintLayout manageProfileContainer,
        com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput nameInput,
        android.widget.TextView profileActionTitle,
        com.ralleria.android.neutron.commons.ui.grownup.userprofile.AvatarView profileAvatar,
        com.sybenia.android.neutron.ds20.ui.button.PaladinButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.keyboardScrollAnchor = keyboardScrollAnchor;
        this.kidsModeDescription = kidsModeDescription;
        this.kidsModeTitle = kidsModeTitle;
        this.kidsModeToggleButton = kidsModeToggleButton;
        this.manageProfileContainer = manageProfileContainer;
        this.nameInput = nameInput;
        this.profileActionTitle = profileActionTitle;
        this.profileAvatar = profileAvatar;
        this.submitButton = submitButton;
    }

    /**
     * Abstract, so what assigning a title does to the views depends entirely on the concrete
     * binding.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubmitButtonText(@Nullable IText SubmitButtonText);

    @Nullable
    public IText getSubmitButtonText() {
        return mSubmitButtonText;
    }

    public abstract void setErrorDialogUiConfig(@Nullable DialogUiConfig ErrorDialogUiConfig);

    @Nullable
    public DialogUiConfig getErrorDialogUiConfig() {
        return mErrorDialogUiConfig;
    }

    public abstract void setIsKidsProfileEnabled(boolean IsKidsProfileEnabled);

    public boolean getIsKidsProfileEnabled() {
        return mIsKidsProfileEnabled;
    }

    public abstract void setViewModel(@Nullable BaseProfileManagementViewModel ViewModel);

    @Nullable
    public BaseProfileManagementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProfilesProfileManagementContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfilesProfileManagementContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns the binding created for
        // it, typed as this class.
        return ViewDataBinding.<ProfilesProfileManagementContentBinding>inflateInternal(inflater, R.layout.profiles_profile_management_content, root, attachToRoot, component);
    }
    @NonNull
    public static ProfilesProfileManagementContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfilesProfileManagementContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProfilesProfileManagementContentBinding>inflateInternal(inflater, R.layout.profiles_profile_management_content, null, false, component);
    }
    @NonNull
    public static ProfilesProfileManagementContentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfilesProfileManagementContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding pick the binding class registered for that
        // layout; the cast assumes the view came from profiles_profile_management_content.
        return (ProfilesProfileManagementContentBinding)bind(component, view, R.layout.profiles_profile_management_content);
    }
}
