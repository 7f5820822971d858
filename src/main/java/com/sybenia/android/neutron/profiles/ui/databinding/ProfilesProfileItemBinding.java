/*
 * Declares the avatar and name views and the bindable ProfileItemViewModel for the
 * profiles_profile_item layout, and leaves the setter to a concrete subclass. The static inflate
 * methods create the layout, optionally under and attached to a parent, and bind wraps a view that
 * is already inflated. The overloads without a component use DataBindingUtil's default component.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.profiles.ui.R;
import com.sybenia.android.neutron.profiles.ui.internal.picker.ProfileItemViewModel;
import com.ralleria.android.neutron.commons.ui.grownup.userprofile.AvatarView;

public abstract class ProfilesProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView profileItemAvatar;
    @NonNull
    public final TextView profileItemProfileName;
    /**
     * Written by the subclass setter; getProfileItemViewModel returns it, and it is null until one
     * is set.
     */
    @Bindable
    protected ProfileItemViewModel mProfileItemViewModel;

    /**
     * The view references come from the subclass's mapped bindings array and stay fixed for the
     * binding's lifetime.
     */
    protected ProfilesProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AvatarView profileItemAvatar
            , TextView profileItemProfileName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileItemAvatar = profileItemAvatar;
        this.profileItemProfileName = profileItemProfileName;
    }

    @Nullable
    public ProfileItemViewModel getProfileItemViewModel() {
        return mProfileItemViewModel;
    }

    /**
     * Abstract, so a concrete subclass decides how a new view model reaches the views.
     */
    public abstract void setProfileItemViewModel(@Nullable ProfileItemViewModel profileItemViewModel);

    @NonNull
    public static ProfilesProfileItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfilesProfileItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to root.
        return ViewDataBinding.<ProfilesProfileItemBinding>inflateInternal(inflater,
                R.layout.profiles_profile_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProfilesProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfilesProfileItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout params.
        return ViewDataBinding.<ProfilesProfileItemBinding>inflateInternal(inflater,
                R.layout.profiles_profile_item, null, false, component);
    }

    @NonNull
    public static ProfilesProfileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfilesProfileItemBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // Looks up or creates the binding for a view that is already inflated, by layout id, and
        // casts it to this type.
        return (ProfilesProfileItemBinding) bind(component, view, R.layout.profiles_profile_item);
    }
}
