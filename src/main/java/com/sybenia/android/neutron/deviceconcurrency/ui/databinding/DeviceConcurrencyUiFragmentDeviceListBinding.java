/*
 * Gives typed access to the device list screen: a toolbar, three texts, the device RecyclerView, a
 * remove button, a progress overlay and a confirmation dialog view. It also exposes two variables,
 * viewModel and enhancedNavigationEnabled. The static inflate methods build the screen with its
 * binding, and bind wraps a view already inflated from this layout. The subclass implements both
 * setters, and the getters return whatever was last set, or null.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.deviceconcurrency.ui.R;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.android.neutron.deviceconcurrency.ui.internal.viewmodel.DeviceListViewModel;
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem;
import com.sybenia.shared.android.util.text.IText;

/**
 * Holds the views and variables of the device_concurrency_ui_fragment_device_list layout; the Impl subclass binds them.
 */
public abstract class DeviceConcurrencyUiFragmentDeviceListBinding extends ViewDataBinding {
    /**
     * The screen's toolbar. Like every view field here, it is set once in the constructor and is
     * never null.
     */
    @NonNull
    public final PaladinToolbar paladinToolbar;

    /**
     * Header text of the list.
     */
    @NonNull
    public final TextView deviceListHeader;

    /**
     * Message text shown above the list.
     */
    @NonNull
    public final TextView deviceListMessage;

    /**
     * Text for the message about logged-in devices.
     */
    @NonNull
    public final TextView deviceListLoggedInMessage;

    /**
     * The RecyclerView that lists the devices.
     */
    @NonNull
    public final RecyclerView deviceListRecycler;

    /**
     * The button that removes the selected devices.
     */
    @NonNull
    public final Button removeDeviceButton;

    /**
     * The progress indicator shown as the loading overlay.
     */
    @NonNull
    public final ProgressBar loadingOverlay;

    /**
     * View through which the confirmation dialog is shown.
     */
    @NonNull
    public final DialogShowingView confirmationDialog;


    /**
     * Last screen view model set; null until the setter runs.
     */
    @Bindable
    protected DeviceListViewModel mViewModel;

    /**
     * A boxed Boolean, so it is null until set, which is distinct from false.
     */
    @Bindable
    protected Boolean mEnhancedNavigationEnabled;


    /**
     * Stores the view model for the subclass to bind.
     */
    public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

    /**
     * Accepts null as well as true or false.
     */
    public abstract void setEnhancedNavigationEnabled(@Nullable Boolean enhancedNavigationEnabled);


    /**
     * The subclass passes each view from its mapped bindings, and all of them are kept in final
     * fields.
     */
    protected DeviceConcurrencyUiFragmentDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount, PaladinToolbar paladinToolbar, TextView deviceListHeader, TextView deviceListMessage, TextView deviceListLoggedInMessage, RecyclerView deviceListRecycler, Button removeDeviceButton, ProgressBar loadingOverlay, DialogShowingView confirmationDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paladinToolbar = paladinToolbar;
        this.deviceListHeader = deviceListHeader;
        this.deviceListMessage = deviceListMessage;
        this.deviceListLoggedInMessage = deviceListLoggedInMessage;
        this.deviceListRecycler = deviceListRecycler;
        this.removeDeviceButton = removeDeviceButton;
        this.loadingOverlay = loadingOverlay;
        this.confirmationDialog = confirmationDialog;
    }

    @Nullable
    public DeviceListViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public Boolean getEnhancedNavigationEnabled() {
        return mEnhancedNavigationEnabled;
    }

    @NonNull
    public static DeviceConcurrencyUiFragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the screen takes its layout params from root and is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceConcurrencyUiFragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the screen with the given component instead of the default one.
        return ViewDataBinding.<DeviceConcurrencyUiFragmentDeviceListBinding>inflateInternal(inflater, R.layout.device_concurrency_ui_fragment_device_list, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceConcurrencyUiFragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the screen with no parent and leaves it unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceConcurrencyUiFragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, using the given component.
        return ViewDataBinding.<DeviceConcurrencyUiFragmentDeviceListBinding>inflateInternal(inflater, R.layout.device_concurrency_ui_fragment_device_list, null, false, component);
    }

    public static DeviceConcurrencyUiFragmentDeviceListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the screen layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceConcurrencyUiFragmentDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by the screen layout id and cast to this type.
        return (DeviceConcurrencyUiFragmentDeviceListBinding) bind(component, view, R.layout.device_concurrency_ui_fragment_device_list);
    }
}
