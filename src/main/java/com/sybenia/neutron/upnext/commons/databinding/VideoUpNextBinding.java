/*
 * Base type both up-next bindings share: it holds the four button views, any of which may be null
 * in a given variant, and the bound UpNextViewModel, while each subclass supplies its own setter.
 * The static inflate and bind methods go through ViewDataBinding with the video_up_next id, so the
 * module's mapper picks the subclass from the root view's tag.
 */
package com.sybenia.neutron.upnext.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.neutron.upnext.commons.R;
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel;

/**
 * The up-next overlay (layout video_up_next): the phone layout has the two Buttons, the television
 * layout the two TV buttons; the fields of the other layout stay null.
 */
public abstract class VideoUpNextBinding extends ViewDataBinding {
    @Nullable
    public final Button playerNextEpisode;
    @Nullable
    public final TextView playerNextEpisodeTv;
    @Nullable
    public final Button playerWatchCredits;
    @Nullable
    public final TextView playerWatchCreditsTv;

    @Bindable
    protected UpNextViewModel mUpNextViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
     * fields with it.
     */
    protected VideoUpNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button playerNextEpisode, TextView playerNextEpisodeTv, Button playerWatchCredits,
            TextView playerWatchCreditsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerNextEpisode = playerNextEpisode;
        this.playerNextEpisodeTv = playerNextEpisodeTv;
        this.playerWatchCredits = playerWatchCredits;
        this.playerWatchCreditsTv = playerWatchCreditsTv;
    }

    public abstract void setUpNextViewModel(@Nullable UpNextViewModel upNextViewModel);

    @Nullable
    public UpNextViewModel getUpNextViewModel() {
        return mUpNextViewModel;
    }

    @NonNull
    public static VideoUpNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoUpNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideoUpNextBinding>inflateInternal(inflater, R.layout.video_up_next, root, attachToRoot, component);
    }

    public static VideoUpNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoUpNextBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper returns the phone or television subclass according to the view's tag, throws
        // for a tag naming neither variant, and the result is cast to this base type.
        return (VideoUpNextBinding) bind(component, view, R.layout.video_up_next);
    }
}
