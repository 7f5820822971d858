/*
 * Holds the icon and name views of the license_info_item layout and the nullable
 * LicenseInfoViewModel bound to one row, with static factories that inflate or bind that layout
 * through ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component. The subclass implements setViewModel and fills the views.
 */
package com.ralleria.android.neutron.foss.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.foss.internal.viewmodel.LicenseInfoViewModel;
import com.ralleria.android.neutron.foss.ui.R;

public abstract class LicenseInfoItemBinding extends ViewDataBinding {

    /**
     * One model per row. When it is null, the next pass sets no name and no click action.
     */
    @Bindable
    @Nullable
    protected LicenseInfoViewModel mViewModel;

    public final ImageView icon;

    public final TextView name;

    /**
     * The subclass passes icon from slot 2 and name from slot 1 of its bindings array.
     */
    protected LicenseInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView iconParam, TextView nameParam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = iconParam;
        this.name = nameParam;
    }

    /**
     * Implementations mark the model dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable LicenseInfoViewModel viewModel);

    @Nullable
    public LicenseInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated row is added to root immediately. The binding is
     * returned in both cases.
     */
    public static LicenseInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LicenseInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object component) {
        return ViewDataBinding.<LicenseInfoItemBinding>inflateInternal(inflater, R.layout.license_info_item, root, attachToRoot, component);
    }

    public static LicenseInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LicenseInfoItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LicenseInfoItemBinding>inflateInternal(inflater, R.layout.license_info_item, null, false, component);
    }

    /**
     * The view must be the root of an inflated license_info_item layout.
     */
    public static LicenseInfoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LicenseInfoItemBinding bind(View view, Object component) {
        return (LicenseInfoItemBinding)bind(component, view, R.layout.license_info_item);
    }
}
