/*
 * Binds a layout holding one ImageView, exposed as trackSelectionMenuButton, to a
 * TrackSelectionViewModel variable. Callers get an instance either by inflating
 * R.layout.track_caption_button through an inflate overload or by attaching to an already inflated
 * view with bind. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones that take it explicitly. Subclasses implement setViewModel, which stores the
 * model in mViewModel that getViewModel returns.
 */
package com.quadafen.android.player.tracks.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.android.player.tracks.implementation.R;
import com.quadafen.android.player.tracks.viewmodel.TrackSelectionViewModel;

@SuppressWarnings("unchecked") public abstract class TrackCaptionButtonBinding extends ViewDataBinding {
    // variables
    @Bindable protected TrackSelectionViewModel mViewModel;
    // views
    @NonNull public final ImageView trackSelectionMenuButton;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding may track,
     * and the button view must already be looked up from the layout by the caller.
     */
    protected TrackCaptionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView trackSelectionMenuButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackSelectionMenuButton = trackSelectionMenuButton;
    }

    public abstract void setViewModel(@Nullable TrackSelectionViewModel viewModel);

    @Nullable public TrackSelectionViewModel getViewModel() {
        return mViewModel;
    }

    public static TrackCaptionButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrackCaptionButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view gets layout parameters from root but is not
        // added to it.
        return ViewDataBinding.<TrackCaptionButtonBinding>inflateInternal(inflater, R.layout.track_caption_button,
            root, attachToRoot, component);
    }

    public static TrackCaptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrackCaptionButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root view is not attached to
        // any parent.
        return ViewDataBinding.<TrackCaptionButtonBinding>inflateInternal(inflater, R.layout.track_caption_button,
            null, false, component);
    }

    public static TrackCaptionButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackCaptionButtonBinding bind(@NonNull android.view.View view,
        @Nullable Object component) {
        // Looks the binding up by the track_caption_button layout id and casts the result to this
        // type.
        return (TrackCaptionButtonBinding)bind(component, view, R.layout.track_caption_button);
    }
}
