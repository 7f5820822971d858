/*
 * Declares the views and the bindable AddProfileItemViewModel for the profiles_profile_add_item
 * layout, and leaves the setter to a concrete subclass. Its static methods either inflate that
 * layout or bind an existing view to it. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.profiles.ui.R;
import com.sybenia.android.neutron.profiles.ui.internal.picker.AddProfileItemViewModel;

public abstract class ProfilesProfileAddItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout profileAdd;
    @NonNull
    public final AppCompatImageView profileAddImage;
    @NonNull
    public final TextView profileAddText;
    @Bindable
    protected AddProfileItemViewModel mAddItemViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * come from the subclass's mapped bindings array.
     */
    protected ProfilesProfileAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout profileAdd
            , AppCompatImageView profileAddImage
            , TextView profileAddText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileAdd = profileAdd;
        this.profileAddImage = profileAddImage;
        this.profileAddText = profileAddText;
    }

    @Nullable
    public com.sybenia.android.neutron.profiles.ui.internal.picker.AddProfileItemViewModel getAddItemViewModel() {
        return mAddItemViewModel;
    }

    /**
     * The implementation in ProfilesProfileAddItemBindingImpl stores the value, marks the binding
     * dirty and requests a rebind.
     */
    public abstract void setAddItemViewModel(@Nullable AddProfileItemViewModel addItemViewModel);

    @NonNull
    public static ProfilesProfileAddItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfilesProfileAddItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root, and root may be null.
        return ViewDataBinding.<ProfilesProfileAddItemBinding>inflateInternal(inflater,
                R.layout.profiles_profile_add_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProfilesProfileAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfilesProfileAddItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // root view.
        return ViewDataBinding.<ProfilesProfileAddItemBinding>inflateInternal(inflater,
                R.layout.profiles_profile_add_item, null, false, component);
    }

    @NonNull
    public static ProfilesProfileAddItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfilesProfileAddItemBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // Looks up or creates the binding for the view by this layout id and casts the result to
        // this type.
        return (ProfilesProfileAddItemBinding) bind(component, view, R.layout.profiles_profile_add_item);
    }
}
