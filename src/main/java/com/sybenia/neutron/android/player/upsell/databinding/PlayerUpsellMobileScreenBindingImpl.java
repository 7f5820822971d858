/*
 * Keeps the end card views in step with a PlayerUpsellViewModel. The constructor finds the six
 * views by id into slots 1 to 6, clears the root's tag and marks everything dirty to force a first
 * pass. executeBindings reads six LiveData values from the model (two image URLs, three texts and
 * a visibility flag), each registered in its own observation slot. It then writes them into the
 * views and sets the three click listeners. A change on any of those LiveData, a new model or
 * invalidateAll sets all dirty bits and leads to another full pass.
 */
package com.sybenia.neutron.android.player.upsell.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.neutron.android.player.upsell.BR;
import com.sybenia.neutron.android.player.upsell.R;

/**
 * Binds the player_upsell_mobile_screen layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class PlayerUpsellMobileScreenBindingImpl extends PlayerUpsellMobileScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts on this screen.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to array slots 1 to 6, the same indexes the private constructor casts; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.upsell_background, 1);
        sViewsWithIds.put(R.id.upsell_promo_logo, 2);
        sViewsWithIds.put(R.id.upsell_header, 3);
        sViewsWithIds.put(R.id.upsell_description, 4);
        sViewsWithIds.put(R.id.upsell_action_button, 5);
        sViewsWithIds.put(R.id.upsell_close_button, 6);
    }

    /**
     * -1 sets every bit, meaning all bindings are dirty; 0 means none are pending.
     */
    private long mDirtyFlags = -1L;

    public PlayerUpsellMobileScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PlayerUpsellMobileScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields, one per LiveData read in executeBindings, in slots 0 to 5.
        super(bindingComponent, root, 6, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.Button) bindings[5], (android.widget.ImageButton) bindings[6]);
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        // Guarantees a first executeBindings even if no model is ever set, so the root starts
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // There is no included binding to ask, so only the local flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the end card model id is accepted; any other id returns false.
        if (BR.upsellEndcardViewModel == variableId) {
            setUpsellEndcardViewModel((com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUpsellEndcardViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel upsellEndcardViewModel) {
        this.mUpsellEndcardViewModel = upsellEndcardViewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.upsellEndcardViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes report BR._all, so one changed value reruns the whole pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = -1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset before reading, so a change during the pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel v_upsellEndcardViewModel = mUpsellEndcardViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ld0 = v_upsellEndcardViewModel != null ? v_upsellEndcardViewModel.getBackgroundImageUrl() : null;
        // Slot numbers must stay distinct, since registering a LiveData in a slot drops the one
        // observed there before.
        updateLiveDataRegistration(0, ld0);
        java.lang.String lv0 = ld0 != null ? ld0.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> ld1 = v_upsellEndcardViewModel != null ? v_upsellEndcardViewModel.getLogoUrl() : null;
        updateLiveDataRegistration(1, ld1);
        java.lang.String lv1 = ld1 != null ? ld1.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> ld2 = v_upsellEndcardViewModel != null ? v_upsellEndcardViewModel.getTitle() : null;
        updateLiveDataRegistration(2, ld2);
        java.lang.String lv2 = ld2 != null ? ld2.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> ld3 = v_upsellEndcardViewModel != null ? v_upsellEndcardViewModel.getDescription() : null;
        updateLiveDataRegistration(3, ld3);
        java.lang.String lv3 = ld3 != null ? ld3.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> ld4 = v_upsellEndcardViewModel != null ? v_upsellEndcardViewModel.getButtonText() : null;
        updateLiveDataRegistration(4, ld4);
        java.lang.String lv4 = ld4 != null ? ld4.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ld5 = v_upsellEndcardViewModel != null ? v_upsellEndcardViewModel.getVisible() : null;
        updateLiveDataRegistration(5, ld5);
        // A boxed Boolean that stays null until the LiveData has a value.
        java.lang.Boolean lv5 = ld5 != null ? ld5.getValue() : null;
        com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageWithoutEffects(upsellBackground, lv0);
        com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageWithoutEffects(upsellPromoLogo, lv1);
        upsellHeader.setText(lv2);
        upsellDescription.setText(lv3);
        upsellActionButton.setText(lv4);
        // Only an explicit true shows the screen. Null or false hides the whole root, for example
        // before getVisible has emitted.
        getRoot().setVisibility(Boolean.TRUE.equals(lv5) ? View.VISIBLE : View.GONE);
        // Held in a final local, so the lambdas below call the model bound in this pass.
        final com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel vm = v_upsellEndcardViewModel;
        // With no model the listeners are cleared rather than left pointing at a previous model.
        upsellActionButton.setOnClickListener(vm == null ? null : v -> vm.clickthroughButtonClicked());
        upsellCloseButton.setOnClickListener(vm == null ? null : v -> vm.closeButtonClicked());
        upsellBackground.setOnClickListener(vm == null ? null : v -> vm.onVideoThumbnailClicked());
    }
}
