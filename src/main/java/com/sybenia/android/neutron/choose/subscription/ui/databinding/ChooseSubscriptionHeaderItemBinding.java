/*
 * Holds the title and subtitle views and the TierHeader variable of the
 * choose_subscription_header_item layout, with the same static inflate and bind entry points as
 * the fragment binding. The header is stored in mHeaderData and changed through setHeaderData;
 * ChooseSubscriptionHeaderItemBindingImpl implements that setter to mark the binding dirty and
 * request a rebind. The text views are assigned once in the constructor.
 */
package com.sybenia.android.neutron.choose.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.choose.subscription.ui.R;
import android.widget.TextView;
import com.sybenia.android.neutron.choose.subscription.TierHeader;

/**
 * Holds the views and variables of the choose_subscription_header_item layout; the Impl subclass binds them.
 */
public abstract class ChooseSubscriptionHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;


    /**
     * Null until setHeaderData runs; while it is null, the subclass binds empty text.
     */
    @Bindable
    protected TierHeader mHeaderData;


    public abstract void setHeaderData(@Nullable TierHeader headerData);


    /**
     * The subclass passes in the two text views it located; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ChooseSubscriptionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

    @Nullable
    public TierHeader getHeaderData() {
        // Returns the last header set, possibly null.
        return mHeaderData;
    }

    @NonNull
    public static ChooseSubscriptionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseSubscriptionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the header item layout and returns the binding for its root
        // view.
        return ViewDataBinding.<ChooseSubscriptionHeaderItemBinding>inflateInternal(inflater, R.layout.choose_subscription_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static ChooseSubscriptionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseSubscriptionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChooseSubscriptionHeaderItemBinding>inflateInternal(inflater, R.layout.choose_subscription_header_item, null, false, component);
    }

    public static ChooseSubscriptionHeaderItemBinding bind(@NonNull View view) {
        // For a view already inflated from the header item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseSubscriptionHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from choose_subscription_header_item.
        return (ChooseSubscriptionHeaderItemBinding) bind(component, view, R.layout.choose_subscription_header_item);
    }
}
