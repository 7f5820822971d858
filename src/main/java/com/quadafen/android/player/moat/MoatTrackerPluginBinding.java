/*
 * Binds MOAT ad tracking to one player. When a view exists, at construction or in a later setView,
 * it builds the MoatAdTracker and registers a MoatTrackerContentPlayerBinding as a content-player
 * delegate to feed it ad events. Until then a separate delegate logs an error for each ad that
 * starts with no tracker. Tracker creation happens at most once, because setView creates one only
 * while none exists. Closing unregisters both delegates.
 */
package com.quadafen.android.player.moat;

import android.view.View;

import com.moat.analytics.mobile.via.MoatFactory;
import com.quadafen.android.player.api.ContentPlayer;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.moat.model.AdTracker;
import com.quadafen.android.player.model.Ad;
import com.quadafen.android.player.model.AdPod;
import com.quadafen.android.player.plugin.VMNPlayerPluginBase;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.Owned;
import com.quadafen.util.Utils;

/**
 * Player plugin binding that creates a MOAT ad tracker once a view is available and attaches
 * a {@link MoatTrackerContentPlayerBinding} to the content player to feed it ad events.
 *
 * @see MoatTrackerContentPlayerBinding
 * @see MoatAdTracker
 * @see AdTracker
 */
public class MoatTrackerPluginBinding extends VMNPlayerPluginBase.PlayerPluginBindingBase<MoatTrackerController> {

    private final String TAG = Utils.generateTagFor(this);

    /**
     * Anonymous implementation with no members of its own, returned by getInterface.
     */
    private final MoatTrackerController moatTrackerController = new MoatTrackerController() {};

    private final Consumer<View> createAdTracker;
    private MoatTrackerContentPlayerBinding moatTrackerContentPlayerBinding;
    /**
     * Stays null until the first view is seen, and both delegates check it.
     */
    @Owned
    private com.quadafen.android.player.moat.model.AdTracker moatAdTracker = null;
    private final ContentPlayer contentPlayer;
    private final ContentPlayer.DelegateBase adStartLogDelegate;

    MoatTrackerPluginBinding(ContentPlayer contentPlayer, SignallingExecutor mainThreadExecutor, Optional<View> view, Supplier<MoatFactory> moatFactoryBuilder) {

        Optional<View> rootView = view;
        this.contentPlayer = contentPlayer;

        // Builds the tracker and registers its content binding in one step, so the two never exist
        // apart.
        createAdTracker = (final View view_) -> {
            moatAdTracker = new MoatAdTracker(new MoatAdTrackerFacade(mainThreadExecutor), view_, moatFactoryBuilder);
            moatTrackerContentPlayerBinding = new MoatTrackerContentPlayerBinding(moatAdTracker);
            contentPlayer.registerDelegate(moatTrackerContentPlayerBinding);
        };
        rootView.with(createAdTracker)
                .orElseDo(() -> PLog.w(TAG, "No view found, MOAT ad tracker creation is delayed until a view is present."));

        // Always registered, and registered after the tracker binding when a view was available at
        // construction.
        adStartLogDelegate = new ContentPlayer.DelegateBase() {
            @Override
            public void adInstanceStarted(PreparedContentItem.Data playerData, AdPod adPod, Ad ad) {
                if (moatAdTracker == null) {
                    PLog.e(TAG, "MOAT ad tracker is absent to track stitched ad. View is required to create a tracker.");
                }
            }
        };
        contentPlayer.registerDelegate(adStartLogDelegate);
    }

    @Override
    public void setView(Optional<? extends View> view) {
        view.with(view_ -> {
            if (moatAdTracker == null) {
                // view.get() is the same value as view_ here.
                createAdTracker.accept(view.get());
            }
            // Also runs right after creation; with no ad in progress the facade holds no tracker,
            // so this retarget has no effect.
            moatAdTracker.setView(view_);
        });
    }

    @Override
    public MoatTrackerController getInterface() {
        return moatTrackerController;
    }

    @Override
    public void close() {
        // The content binding is null when no view ever arrived, so unregistering it is skipped.
        Optional.ofNullable(moatTrackerContentPlayerBinding)
                .with(v -> {
                    v.close();
                    contentPlayer.unregisterDelegate(v);
                });
        contentPlayer.unregisterDelegate(adStartLogDelegate);
    }
}
