/*
 * Declares the typed view handle for the profile-editing layout: the layout's widgets as final
 * fields, a nested binding for the profile-management content, and two bindable variables for the
 * error dialog configuration and the edit-profile view model. Instances come only from the static
 * inflate and bind methods, and each of them is tied to R.layout.profiles_edit_fragment. The
 * concrete subclass that the data binding base class creates fills the fields and implements the
 * setters. The getters return the last value set, or null.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel;
import com.sybenia.android.neutron.ds20.ui.link.PaladinLink;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.profiles.ui.R;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

public abstract class ProfilesEditFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView cannotDelete;

    @NonNull
    public final PaladinLink deleteProfile;

    @NonNull
    public final AppCompatImageView infoOutline;

    @NonNull
    public final AppCompatImageView mainLogo;

    /**
     * A binding object for the nested content layout rather than a view; its widgets and variables
     * are reached through it.
     */
    @NonNull
    public final ProfilesProfileManagementContentBinding profileManagementContent;

    @NonNull
    public final PaladinSpinnerOverlay progressOverlay;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Written only through the subclass setter; null until set.
     */
    @Bindable
    protected DialogUiConfig mErrorDialogUiConfig;

    @Bindable
    protected EditProfileViewModel mEditProfileViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The arguments must
     * come from this same layout and are stored as they are.
     */
    protected ProfilesEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cannotDelete, PaladinLink deleteProfile, AppCompatImageView infoOutline,
            AppCompatImageView mainLogo, ProfilesProfileManagementContentBinding profileManagementContent,
            PaladinSpinnerOverlay progressOverlay, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cannotDelete = cannotDelete;
        this.deleteProfile = deleteProfile;
        this.infoOutline = infoOutline;
        this.mainLogo = mainLogo;
        this.profileManagementContent = profileManagementContent;
        this.progressOverlay = progressOverlay;
        this.scrollView = scrollView;
    }

    /**
     * Implemented by the subclass, which is expected to mark the value dirty and rebind later
     * rather than at once.
     */
    public abstract void setErrorDialogUiConfig(@Nullable DialogUiConfig errorDialogUiConfig);

    @Nullable
    public DialogUiConfig getErrorDialogUiConfig() {
        return mErrorDialogUiConfig;
    }

    public abstract void setEditProfileViewModel(@Nullable EditProfileViewModel editProfileViewModel);

    @Nullable
    public EditProfileViewModel getEditProfileViewModel() {
        return mEditProfileViewModel;
    }

    @NonNull
    public static ProfilesEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfilesEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate and bind paths share this layout id, so the result is always of this type.
        return ViewDataBinding.<ProfilesEditFragmentBinding>inflateInternal(inflater, R.layout.profiles_edit_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ProfilesEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfilesEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root gets no parent layout params.
        return ViewDataBinding.<ProfilesEditFragmentBinding>inflateInternal(inflater, R.layout.profiles_edit_fragment, null, false, component);
    }

    @NonNull
    public static ProfilesEditFragmentBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfilesEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from profiles_edit_fragment.
        return (ProfilesEditFragmentBinding)bind(component, view, R.layout.profiles_edit_fragment);
    }
}
