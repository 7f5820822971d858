/*
 * Exposes three views of the multi_channel_item layout as fields, plus one bindable variable that
 * holds the row's view model; a concrete subclass supplies the setter that binds it. Callers get
 * an instance in one of two ways: they inflate the layout through an inflate overload, or they
 * wrap an already inflated view with bind. They then hand it a MultiChannelItemViewModel through
 * setChannelItemViewModel, whose variable matches the binding id that view model declares.
 */
package com.sybenia.android.neutron.player.multichannel.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.player.multichannel.commons.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.sybenia.android.neutron.player.multichannel.internal.MultiChannelItemViewModel;

/**
 * Holds the views and variables of the multi_channel_item layout; the Impl subclass binds them.
 */
public abstract class MultiChannelItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView multichannelItemOnNow;

    @NonNull
    public final ConstraintLayout mutlichannelItem;

    @NonNull
    public final ImageView mutlichannelItemImage;


    /**
     * Read back by getChannelItemViewModel; stays null until setChannelItemViewModel is called.
     */
    @Bindable
    protected MultiChannelItemViewModel mChannelItemViewModel;


    public abstract void setChannelItemViewModel(@Nullable MultiChannelItemViewModel channelItemViewModel);


    /**
     * The views arrive already looked up, and _localFieldCount, the number of observable fields
     * the layout's expressions watch, goes on to ViewDataBinding.
     */
    protected MultiChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView multichannelItemOnNow, ConstraintLayout mutlichannelItem, ImageView mutlichannelItemImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multichannelItemOnNow = multichannelItemOnNow;
        this.mutlichannelItem = mutlichannelItem;
        this.mutlichannelItemImage = mutlichannelItemImage;
    }

    @Nullable
    public MultiChannelItemViewModel getChannelItemViewModel() {
        return mChannelItemViewModel;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters. Uses the default binding component.
     */
    @NonNull
    public static MultiChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MultiChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MultiChannelItemBinding>inflateInternal(inflater, R.layout.multi_channel_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root are not applied until
     * the row is added to a container.
     */
    @NonNull
    public static MultiChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MultiChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MultiChannelItemBinding>inflateInternal(inflater, R.layout.multi_channel_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from multi_channel_item; it has to be that layout's root for
     * the fields to be found.
     */
    public static MultiChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MultiChannelItemBinding) bind(component, view, R.layout.multi_channel_item);
    }
}
