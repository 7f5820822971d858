/*
 * Abstract binding for parental_pin_layout. The constructor takes each view of the layout once and
 * keeps it in a final non-null field, and the bound ParentalPinViewModel sits in mViewModel for
 * the subclass to set. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal. bind attaches to a root that is already inflated. When no
 * component is given, both use DataBindingUtil's default component.
 */
package com.ralleria.android.neutron.parentalpin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.R;

/**
 * Holds the views and variables of the parental_pin_layout layout; ParentalPinLayoutBindingImpl binds them.
 */
public abstract class ParentalPinLayoutBinding extends ViewDataBinding {
    /**
     * Every view field is final, non-null and assigned once in the constructor, so code can use it
     * without null checks.
     */
    @NonNull
    public final android.widget.TextView dialogDeleteButton;

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextView dialogDescription;

    @NonNull
    public final android.widget.TextView dialogForgotButton;

    @NonNull
    public final android.widget.ImageView dialogIcon;

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.button.PaladinButton dialogNegativeButton;

    @NonNull
    public final android.widget.TextView dialogPinError;

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.button.PaladinButton dialogPositiveButton;

    @NonNull
    public final android.widget.TextView dialogRatingNotes;

    @NonNull
    public final android.widget.TextView dialogTitle;

    @NonNull
    public final android.widget.TextView dialogTogglePinVisibilityButton;

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar;

    /**
     * The PIN entry view of the layout.
     */
    @NonNull
    public final com.ralleria.android.neutron.parentalpin.ui.internal.pin.PinInputView pinInput;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout toolbar;

    @Bindable
    protected com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel mViewModel;

    /**
     * The views arrive in the same order as the fields are declared. _localFieldCount goes to the
     * base class, which uses it to size its tracking of observed fields.
     */
    protected ParentalPinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogDeleteButton, com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextView dialogDescription, android.widget.TextView dialogForgotButton, android.widget.ImageView dialogIcon, com.sybenia.android.neutron.ds20.ui.button.PaladinButton dialogNegativeButton, android.widget.TextView dialogPinError, com.sybenia.android.neutron.ds20.ui.button.PaladinButton dialogPositiveButton, android.widget.TextView dialogRatingNotes, android.widget.TextView dialogTitle, android.widget.TextView dialogTogglePinVisibilityButton, com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar, com.ralleria.android.neutron.parentalpin.ui.internal.pin.PinInputView pinInput, com.google.android.material.appbar.AppBarLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogDeleteButton = dialogDeleteButton;
        this.dialogDescription = dialogDescription;
        this.dialogForgotButton = dialogForgotButton;
        this.dialogIcon = dialogIcon;
        this.dialogNegativeButton = dialogNegativeButton;
        this.dialogPinError = dialogPinError;
        this.dialogPositiveButton = dialogPositiveButton;
        this.dialogRatingNotes = dialogRatingNotes;
        this.dialogTitle = dialogTitle;
        this.dialogTogglePinVisibilityButton = dialogTogglePinVisibilityButton;
        this.paladinToolbar = paladinToolbar;
        this.pinInput = pinInput;
        this.toolbar = toolbar;
    }

    /**
     * getViewModel reads mViewModel, so it returns only what the subclass stored when this was
     * called.
     */
    public abstract void setViewModel(@Nullable com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel viewModel);

    @Nullable 
    public com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ParentalPinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, as does every overload that has no component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParentalPinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ParentalPinLayoutBinding>inflateInternal(inflater, R.layout.parental_pin_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ParentalPinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParentalPinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return ViewDataBinding.<ParentalPinLayoutBinding>inflateInternal(inflater, R.layout.parental_pin_layout, null, false, component);
    }

    public static ParentalPinLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParentalPinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from parental_pin_layout with the tag
        // layout/parental_pin_layout_0. DataBinderMapperImpl throws for any other tag on that
        // layout.
        return (ParentalPinLayoutBinding) bind(component, view, R.layout.parental_pin_layout);
    }
}
