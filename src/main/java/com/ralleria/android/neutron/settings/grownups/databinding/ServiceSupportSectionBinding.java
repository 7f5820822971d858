/*
 * Declares the generated base for the service_support_section layout. It holds the header
 * TextView, the LinearLayout that contains the section's buttons and a SettingsGrownupsViewModel
 * field. The static inflate overloads resolve R.layout.service_support_section through
 * ViewDataBinding with the default component or a given one, and bind wraps a view that was
 * already inflated. The fragment inflates it directly into its sections container with
 * attachToRoot set to true.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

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
 * Holds the views and variables of the service_support_section layout; ServiceSupportSectionBindingImpl binds them.
 */
public abstract class ServiceSupportSectionBinding extends ViewDataBinding {
    /**
     * The container that holds the section's buttons; it is final and assigned once from the
     * mapped views.
     */
    @NonNull
    public final android.widget.LinearLayout serviceSupportSectionButtonsContainer;

    /**
     * The section's header text view, also set once in the constructor.
     */
    @NonNull
    public final android.widget.TextView serviceSupportSectionHeader;

    /**
     * The field that backs getViewModel; it is written only by the subclass's setViewModel.
     */
    @Bindable
    protected com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel mViewModel;

    /**
     * The views arrive in constructor order, container then header; the subclass must pass them in
     * that same order.
     */
    protected ServiceSupportSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout serviceSupportSectionButtonsContainer, android.widget.TextView serviceSupportSectionHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceSupportSectionButtonsContainer = serviceSupportSectionButtonsContainer;
        this.serviceSupportSectionHeader = serviceSupportSectionHeader;
    }

    /**
     * The fragment calls this with its SettingsGrownupsViewModel right after inflating the
     * section.
     */
    public abstract void setViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel viewModel);

    @Nullable 
    public com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ServiceSupportSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the result is attached to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceSupportSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates the layout and returns the concrete binding; the generic
        // parameter only fixes the static type of the result.
        return ViewDataBinding.<ServiceSupportSectionBinding>inflateInternal(inflater, R.layout.service_support_section, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceSupportSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceSupportSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no layout parameters from a parent are
        // applied.
        return ViewDataBinding.<ServiceSupportSectionBinding>inflateInternal(inflater, R.layout.service_support_section, null, false, component);
    }

    public static ServiceSupportSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceSupportSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view is the root of this
        // layout.
        return (ServiceSupportSectionBinding) bind(component, view, R.layout.service_support_section);
    }
}
