/*
 * Concrete binding for the video_player layout that pushes view model values into the views and
 * keeps an included ad controls binding in step. Setters, LiveData callbacks and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, and
 * the bits decide what is recomputed: the captions description, the overlay visibility, or the
 * model handed to the included binding. Afterwards it runs pending bindings of the included layout
 * and of any stub that has been inflated.
 */
package com.ralleria.android.neutron.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvezo.android.player.ui.VideoSurfaceView;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel;
import com.ralleria.android.neutron.player.BR;
import com.ralleria.android.neutron.player.MobilePlayerViewModel;
import com.ralleria.android.neutron.player.R;
import com.quadafen.android.player.controls.interaction.MediaControlsTriggerRelativeLayout;

public class VideoPlayerBindingImpl extends VideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is the view that hosts the included ad_media_controls layout, whose binding is
        // placed in slot 4 of the fifteen-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"ad_media_controls"},
            new int[] {4},
            new int[] {R.layout.ad_media_controls});
        // Maps view ids to slots 5 to 14; slots 0 to 3 are not listed here and are the views whose
        // tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 5);
        sViewsWithIds.put(R.id.fw_ad_frame, 6);
        sViewsWithIds.put(R.id.dai_ui_container, 7);
        sViewsWithIds.put(com.quadafen.android.player.controls.R.id.show_hide_pane, 8);
        sViewsWithIds.put(R.id.mediagen_overlay_root, 9);
        sViewsWithIds.put(R.id.poster_view_stub, 10);
        sViewsWithIds.put(com.melvezo.android.R.id.loading_panel, 11);
        sViewsWithIds.put(R.id.controls_dim, 12);
        sViewsWithIds.put(R.id.video_error_slate, 13);
        sViewsWithIds.put(R.id.video_media_controls_frame, 14);
    }
    // views
    @NonNull
    private final AdMediaControlsBinding mboundView3;

    /**
     * mapBindings walks the root view and fills a fifteen-element array from the two static tables
     * before the private constructor runs.
     */
    public VideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 2 reserves observation slots 0 and 1 for the two LiveData values handled in
     * onFieldChange; array slot 0 becomes videoContainer.
     */
    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (View) bindings[12]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[6]
            , (ProgressBar) bindings[11]
            , (RelativeLayout) bindings[9]
            , (FrameLayout) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[10])
            , (View) bindings[8]
            , (MediaControlsTriggerRelativeLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[13])
            , new ViewStubProxy((ViewStub) bindings[14])
            , (VideoSurfaceView) bindings[5]
            );
        this.captionsRoot.setTag(null);
        this.controlsAdControlsRoot.setTag(null);
        // The included binding is registered as contained; hasPendingBindings, setLifecycleOwner
        // and invalidateAll also forward to it.
        this.mboundView3 = (AdMediaControlsBinding) bindings[4];
        setContainedBinding(this.mboundView3);
        this.mediagenOverlaysVisibilityController.setTag(null);
        // Linking each stub proxy to this binding lets a binding inflated from the stub later be
        // run at the end of executeBindings.
        this.posterViewStub.setContainingBinding(this);
        this.videoContainer.setTag(null);
        this.videoErrorSlate.setContainingBinding(this);
        this.videoMediaControlsFrame.setContainingBinding(this);
        setRootTag(root);
        // Invalidate through binding if target already bound
        invalidateAll();
    }

    /**
     * Only bit 0x10 is set, yet every mask in executeBindings (0x15, 0x1a, 0x14) contains it, so a
     * full invalidation recomputes every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists when any own dirty bit is set or the included binding still has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids that are not variables of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mobilePlayerViewModel == variableId) {
            setMobilePlayerViewModel((MobilePlayerViewModel) variable);
        }
        else if (BR.upsellEndcardViewModel == variableId) {
            setUpsellEndcardViewModel((PlayerUpsellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls in mask 0x15, which rereads the subtitles LiveData, and in mask 0x14, which
     * passes the model on to the included binding.
     */
    @Override
    public void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel mobilePlayerViewModel) {
        this.mMobilePlayerViewModel = mobilePlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mobilePlayerViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x8 falls only in mask 0x1a, so a new upsell model reevaluates the overlay visibility
     * and nothing else.
     */
    @Override
    public void setUpsellEndcardViewModel(@Nullable PlayerUpsellViewModel upsellEndcardViewModel) {
        this.mUpsellEndcardViewModel = upsellEndcardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.upsellEndcardViewModel);
        super.requestRebind();
    }

    /**
     * Passing the owner on lets the included binding observe its own LiveData with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0 and 1 match the slots given to updateLiveDataRegistration in executeBindings; any
     * other id returns false, so no rebind follows.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeMobilePlayerViewModelAreSubtitlesEnabled((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeUpsellEndcardViewModelVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1, part of mask 0x15; returning true makes
     * the base class request a rebind.
     */
    private boolean onChangeMobilePlayerViewModelAreSubtitlesEnabled(LiveData<Boolean> areSubtitlesEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to mask 0x1a, so only the overlay visibility is recomputed.
     */
    private boolean onChangeUpsellEndcardViewModelVisible(LiveData<Boolean> visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String areSubtitlesEnabledString = null;
        LiveData<Boolean> mobilePlayerViewModelAreSubtitlesEnabled = null;
        LiveData<Boolean> upsellEndcardViewModelVisible = null;
        MobilePlayerViewModel mobilePlayerViewModel = mMobilePlayerViewModel;
        PlayerUpsellViewModel upsellEndcardViewModel = mUpsellEndcardViewModel;
        boolean upsellEndcardViewModelNotVisible = false;

        // 0x15 combines 0x1 (subtitles LiveData changed), 0x4 (player model replaced) and 0x10
        // (full invalidation).
        if ((dirtyFlags & 0x15L) != 0) {

            if (mobilePlayerViewModel != null) {
                // read mobilePlayerViewModel.getAreSubtitlesEnabled()
                mobilePlayerViewModelAreSubtitlesEnabled = mobilePlayerViewModel.getAreSubtitlesEnabled();
            }
            // Registers this LiveData in observation slot 0, replacing any earlier one; with no
            // model, null is passed and the old observation is dropped.
            updateLiveDataRegistration(0, mobilePlayerViewModelAreSubtitlesEnabled);

            Boolean areSubtitlesEnabledValue = null;
            if (mobilePlayerViewModelAreSubtitlesEnabled != null) {
                // read mobilePlayerViewModel.getAreSubtitlesEnabled().getValue()
                areSubtitlesEnabledValue = mobilePlayerViewModelAreSubtitlesEnabled.getValue();
            }
            // The description becomes "true" or "false"; if the model, its LiveData or its value
            // is null it stays null.
            if (areSubtitlesEnabledValue != null) {
                // read mobilePlayerViewModel.getAreSubtitlesEnabled().getValue().toString()
                areSubtitlesEnabledString = areSubtitlesEnabledValue.toString();
            }
        }
        // 0x1a combines 0x2 (visibility LiveData changed), 0x8 (upsell model replaced) and 0x10
        // (full invalidation).
        if ((dirtyFlags & 0x1aL) != 0) {

            if (upsellEndcardViewModel != null) {
                // read upsellEndcardViewModel.getVisible()
                upsellEndcardViewModelVisible = upsellEndcardViewModel.getVisible();
            }
            // safeUnbox turns a missing model, LiveData or value into false, so the negation is
            // true and the overlay controller stays visible; visible = true gives false and hides
            // it.
            updateLiveDataRegistration(1, upsellEndcardViewModelVisible);

            // read !upsellEndcardViewModel.getVisible().getValue()
            upsellEndcardViewModelNotVisible = !ViewDataBinding.safeUnbox(upsellEndcardViewModelVisible != null ? upsellEndcardViewModelVisible.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdaptersKt._contentDescription(this.captionsRoot, areSubtitlesEnabledString, null);
        }
        // 0x14 is 0x4 plus 0x10, so the included binding gets the model only when it is replaced
        // or on full invalidation, not when the subtitles LiveData fires.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView3.setMobilePlayerViewModel(mobilePlayerViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mediagenOverlaysVisibilityController, Boolean.valueOf(upsellEndcardViewModelNotVisible), false);
        }
        // The included binding always runs; each stub's binding runs only once the stub has been
        // inflated and getBinding is non-null.
        executeBindingsOn(mboundView3);
        if (posterViewStub.getBinding() != null) {
            executeBindingsOn(posterViewStub.getBinding());
        }
        if (videoErrorSlate.getBinding() != null) {
            executeBindingsOn(videoErrorSlate.getBinding());
        }
        if (videoMediaControlsFrame.getBinding() != null) {
            executeBindingsOn(videoMediaControlsFrame.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobilePlayerViewModel.areSubtitlesEnabled
        flag 1 (0x2L): upsellEndcardViewModel.visible
        flag 2 (0x4L): mobilePlayerViewModel
        flag 3 (0x8L): upsellEndcardViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
