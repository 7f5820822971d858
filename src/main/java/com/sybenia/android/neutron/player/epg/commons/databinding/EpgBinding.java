/*
 * Entry points for creating the binding of the epg layout. The inflate overloads build the view
 * from R.layout.epg, and the bind overloads wrap a view that was already inflated. Each short
 * overload supplies DataBindingUtil's default component and then calls the deprecated overload
 * that takes a component. The guide view model is the layout's only variable: it is read through
 * getEpgViewModel and written through the subclass's setter.
 */
package com.sybenia.android.neutron.player.epg.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.player.epg.commons.R;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views and variables of the epg layout; the Impl subclass binds them.
 */
public abstract class EpgBinding extends ViewDataBinding {

    /**
     * Marked bindable, so a change reported under BR.epgViewModel reaches anything observing this
     * binding's property.
     */
    @Bindable
    protected EpgViewModel mEpgViewModel;


    /**
     * Implemented by the subclass, which also marks the whole layout dirty and schedules a rebind.
     */
    public abstract void setEpgViewModel(@Nullable EpgViewModel epgViewModel);


    protected EpgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public EpgViewModel getEpgViewModel() {
        return mEpgViewModel;
    }

    @NonNull
    public static EpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root at once or only takes its
        // layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EpgBinding>inflateInternal(inflater, R.layout.epg, root, attachToRoot, component);
    }

    @NonNull
    public static EpgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view gets no container layout params and is left unattached
        // for the caller to place.
        return ViewDataBinding.<EpgBinding>inflateInternal(inflater, R.layout.epg, null, false, component);
    }

    public static EpgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpgBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding class registered for R.layout.epg, and the cast narrows
        // the result to this type.
        return (EpgBinding) bind(component, view, R.layout.epg);
    }
}
