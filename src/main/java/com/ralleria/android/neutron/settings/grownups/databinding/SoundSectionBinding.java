/*
 * Declares the generated base for the sound_section layout. It holds the sound effects
 * SwitchCompat, a SoundSectionViewModel field and the static inflate and bind entry points. Each
 * entry point that takes no component forwards DataBindingUtil's default component to an overload
 * marked @Deprecated, which hands R.layout.sound_section to ViewDataBinding.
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
 * Holds the views and variables of the sound_section layout; the Impl subclass binds them.
 */
public abstract class SoundSectionBinding extends ViewDataBinding {
    /**
     * The sound effects switch, taken from the mapped views; it is final, so it cannot be swapped
     * after construction.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat soundEffectsSwitch;


    @Bindable
    protected com.ralleria.android.neutron.settings.grownups.internal.sound.SoundSectionViewModel mViewModel;


    /**
     * The subclass must both store the value and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.internal.sound.SoundSectionViewModel viewModel);


    protected SoundSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat soundEffectsSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.soundEffectsSwitch = soundEffectsSwitch;
    }

    @Nullable
    public com.ralleria.android.neutron.settings.grownups.internal.sound.SoundSectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SoundSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the new view to root only when attachToRoot is true; the default component is
        // filled in here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SoundSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SoundSectionBinding>inflateInternal(inflater, R.layout.sound_section, root, attachToRoot, component);
    }

    @NonNull
    public static SoundSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SoundSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller decides where the root view goes.
        return ViewDataBinding.<SoundSectionBinding>inflateInternal(inflater, R.layout.sound_section, null, false, component);
    }

    public static SoundSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SoundSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view's layout is
        // sound_section.
        return (SoundSectionBinding) bind(component, view, R.layout.sound_section);
    }
}
