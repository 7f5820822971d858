/*
 * Declares the typed binding for an information dialog layout: nine views exposed as final fields
 * plus two bindable inputs, a DialogUiConfig and a DialogViewModel. The values are held in
 * protected fields that the getters read back. Writing them is left to the abstract setters, which
 * a concrete subclass implements so that the layout's expressions can use the new values. The
 * static factories inflate the paladin_information_dialog_layout layout, or wrap a view already
 * inflated from it, through the data binding runtime. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.R;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel;

public abstract class PaladinInformationDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout buttonsContainer;

    @NonNull
    public final Space buttonsInnerSpace;

    @NonNull
    public final TextView dialogBody;

    @NonNull
    public final ConstraintLayout dialogContainer;

    @NonNull
    public final TextView dialogHeader;

    @NonNull
    public final AppCompatImageView dialogIcon;

    @NonNull
    public final PaladinButton dialogNegativeButton;

    @NonNull
    public final PaladinButton dialogPositiveButton;

    @NonNull
    public final ImageView logo;

    /**
     * Holds the config last given to the subclass's setter; it stays null until a value is set.
     */
    @Bindable
    protected DialogUiConfig mDialogUiConfig;

    /**
     * Holds the view model last given to the subclass's setter; it stays null until a value is
     * set.
     */
    @Bindable
    protected DialogViewModel mViewModel;

    /**
     * Stores the views located by the subclass; obj and i go on to ViewDataBinding unchanged.
     */
    protected PaladinInformationDialogLayoutBinding(Object obj, View root, int i, ConstraintLayout buttonsContainer, Space buttonsInnerSpace, TextView dialogBody, ConstraintLayout dialogContainer, TextView dialogHeader, AppCompatImageView dialogIcon, PaladinButton dialogNegativeButton, PaladinButton dialogPositiveButton, ImageView logo) {
        super(obj, root, i);
        this.buttonsContainer = buttonsContainer;
        this.buttonsInnerSpace = buttonsInnerSpace;
        this.dialogBody = dialogBody;
        this.dialogContainer = dialogContainer;
        this.dialogHeader = dialogHeader;
        this.dialogIcon = dialogIcon;
        this.dialogNegativeButton = dialogNegativeButton;
        this.dialogPositiveButton = dialogPositiveButton;
        this.logo = logo;
    }

    /**
     * Abstract so the concrete binding can store the value and schedule a rebind of the views that
     * depend on it.
     */
    public abstract void setDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig);

    /**
     * Passing null is allowed by the annotation; what that does to the views depends on the
     * subclass and the layout.
     */
    public abstract void setViewModel(@Nullable DialogViewModel dialogViewModel);

    /**
     * Returns the stored field directly, so it reflects only what a setter has written.
     */
    @Nullable
    public DialogViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Returns the stored config, or null if none was set.
     */
    @Nullable
    public DialogUiConfig getDialogUiConfig() {
        return this.mDialogUiConfig;
    }

    /**
     * Uses the default component and forwards the attach flag without changes.
     */
    @NonNull
    public static PaladinInformationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        return inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaladinInformationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z, @Nullable Object obj) {
        // inflateInternal creates the binding that the runtime maps to this layout id; the cast
        // holds only while that binding extends this class.
        return (PaladinInformationDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paladin_information_dialog_layout, parent, z, obj);
    }

    /**
     * Inflates with no parent and no attaching.
     */
    @NonNull
    public static PaladinInformationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaladinInformationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // A null parent and false mean the views are created detached, with no parent layout
        // params.
        return (PaladinInformationDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paladin_information_dialog_layout, null, false, obj);
    }

    /**
     * Wraps an existing view inflated from this dialog layout, using the default component.
     */
    public static PaladinInformationDialogLayoutBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaladinInformationDialogLayoutBinding bind(@NonNull View root, @Nullable Object obj) {
        // The layout id decides which binding class the runtime creates, so the view must come
        // from this dialog layout for the cast to succeed.
        return (PaladinInformationDialogLayoutBinding) bind(obj, root, R.layout.paladin_information_dialog_layout);
    }
}
