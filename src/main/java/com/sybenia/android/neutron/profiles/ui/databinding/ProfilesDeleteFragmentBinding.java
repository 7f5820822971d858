/*
 * Declares the typed view handle for the profile-deletion layout: the layout's widgets as final
 * fields, plus two bindable variables, an error dialog configuration and a delete-profile view
 * model. Instances come only from the static inflate and bind methods, which hand
 * R.layout.profiles_delete_fragment to the data binding base class; that base class creates the
 * concrete subclass, which fills the fields. Callers set the two variables through the abstract
 * setters, and the subclass turns those values into view updates on its next binding pass. The
 * getters return whatever was last set, or null before any set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.profiles.ui.R;
import com.ralleria.android.neutron.commons.ui.grownup.userprofile.AvatarView;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

public abstract class ProfilesDeleteFragmentBinding extends ViewDataBinding {

    @NonNull
    public final PaladinButton deleteButton;

    @NonNull
    public final ConstraintLayout deleteProfileContainer;

    @NonNull
    public final PaladinButton keepButton;

    @NonNull
    public final AppCompatImageView mainLogo;

    @NonNull
    public final TextView profileActionTitle;

    @NonNull
    public final AvatarView profileAvatar;

    @NonNull
    public final TextView profileDetailedInfo;

    @NonNull
    public final TextView profileName;

    @NonNull
    public final PaladinSpinnerOverlay progressOverlay;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Written only by the subclass setter, which also marks the dialog config for reapplying; null
     * until set.
     */
    @Bindable
    protected DialogUiConfig mErrorDialogUiConfig;

    /**
     * Written only by the subclass setter; while null, the screen shows default texts and has no
     * click actions.
     */
    @Bindable
    protected DeleteProfileViewModel mDeleteProfileViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass tracks. The view arguments must
     * be widgets already found in this same layout, and they are stored here as they are.
     */
    protected ProfilesDeleteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PaladinButton deleteButton, ConstraintLayout deleteProfileContainer, PaladinButton keepButton,
            AppCompatImageView mainLogo, TextView profileActionTitle, AvatarView profileAvatar,
            TextView profileDetailedInfo, TextView profileName, PaladinSpinnerOverlay progressOverlay,
            ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.deleteProfileContainer = deleteProfileContainer;
        this.keepButton = keepButton;
        this.mainLogo = mainLogo;
        this.profileActionTitle = profileActionTitle;
        this.profileAvatar = profileAvatar;
        this.profileDetailedInfo = profileDetailedInfo;
        this.profileName = profileName;
        this.progressOverlay = progressOverlay;
        this.scrollView = scrollView;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind
     * rather than updating views at once.
     */
    public abstract void setErrorDialogUiConfig(@Nullable DialogUiConfig errorDialogUiConfig);

    @Nullable
    public DialogUiConfig getErrorDialogUiConfig() {
        return mErrorDialogUiConfig;
    }

    public abstract void setDeleteProfileViewModel(@Nullable DeleteProfileViewModel deleteProfileViewModel);

    @Nullable
    public DeleteProfileViewModel getDeleteProfileViewModel() {
        return mDeleteProfileViewModel;
    }

    @NonNull
    public static ProfilesDeleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot false, root only supplies layout
        // params and the inflated tree is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfilesDeleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate and bind path uses the same layout id, so the returned binding is always
        // of this type.
        return ViewDataBinding.<ProfilesDeleteFragmentBinding>inflateInternal(inflater, R.layout.profiles_delete_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ProfilesDeleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfilesDeleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view gets no parent layout params.
        return ViewDataBinding.<ProfilesDeleteFragmentBinding>inflateInternal(inflater, R.layout.profiles_delete_fragment, null, false, component);
    }

    @NonNull
    public static ProfilesDeleteFragmentBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfilesDeleteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from profiles_delete_fragment.
        return (ProfilesDeleteFragmentBinding)bind(component, view, R.layout.profiles_delete_fragment);
    }
}
