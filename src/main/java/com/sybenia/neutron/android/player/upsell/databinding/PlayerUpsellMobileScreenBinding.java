/*
 * Gives typed access to the six views of the player_upsell_mobile_screen layout: two images, two
 * texts, the action button and the close button. It also holds one bindable variable, the end
 * card's PlayerUpsellViewModel. The static inflate and bind methods pass this layout's id to the
 * data binding runtime, which builds the concrete binding and returns it as this type. The
 * subclass setter stores the model, marks everything dirty and schedules a rebind.
 */
package com.sybenia.neutron.android.player.upsell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.neutron.android.player.upsell.R;

/**
 * The player upsell end card (layout player_upsell_mobile_screen).
 */
public abstract class PlayerUpsellMobileScreenBinding extends ViewDataBinding {
    /**
     * Also a tap target: the subclass routes clicks on it to the model's thumbnail handler.
     */
    @NonNull
    public final android.widget.ImageView upsellBackground;

    @NonNull
    public final android.widget.ImageView upsellPromoLogo;

    @NonNull
    public final android.widget.TextView upsellHeader;

    @NonNull
    public final android.widget.TextView upsellDescription;

    /**
     * Both its text and its click handler come from the model in the subclass.
     */
    @NonNull
    public final android.widget.Button upsellActionButton;

    @NonNull
    public final android.widget.ImageButton upsellCloseButton;


    /**
     * Nullable; a null model clears the texts and click listeners and hides the root.
     */
    @Bindable
    protected com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel mUpsellEndcardViewModel;


    public abstract void setUpsellEndcardViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel upsellEndcardViewModel);


    /**
     * The subclass passes 6 as the local field count, one slot per LiveData it observes.
     */
    protected PlayerUpsellMobileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView upsellBackground, android.widget.ImageView upsellPromoLogo, android.widget.TextView upsellHeader, android.widget.TextView upsellDescription, android.widget.Button upsellActionButton, android.widget.ImageButton upsellCloseButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upsellBackground = upsellBackground;
        this.upsellPromoLogo = upsellPromoLogo;
        this.upsellHeader = upsellHeader;
        this.upsellDescription = upsellDescription;
        this.upsellActionButton = upsellActionButton;
        this.upsellCloseButton = upsellCloseButton;
    }

    @Nullable
    public com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel getUpsellEndcardViewModel() {
        return mUpsellEndcardViewModel;
    }

    @NonNull
    public static PlayerUpsellMobileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerUpsellMobileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlayerUpsellMobileScreenBinding>inflateInternal(inflater, R.layout.player_upsell_mobile_screen, root, attachToRoot, component);
    }

    @NonNull
    public static PlayerUpsellMobileScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerUpsellMobileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container.
        return ViewDataBinding.<PlayerUpsellMobileScreenBinding>inflateInternal(inflater, R.layout.player_upsell_mobile_screen, null, false, component);
    }

    public static PlayerUpsellMobileScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerUpsellMobileScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // If the view's tag is missing or is not this layout's tag, this module's mapper throws
        // instead of returning a binding.
        return (PlayerUpsellMobileScreenBinding) bind(component, view, R.layout.player_upsell_mobile_screen);
    }
}
