/*
 * One per player: owns the overlay presenter for the player's current view and the signalling set
 * of active overlays. The constructor registers a MediagenOverlayClipBinding on the player. Its
 * listener callbacks add, remove or clear entries in the set, toggle presenter visibility, and
 * drop cached bitmaps when an item ends. setView replaces the presenter and hands
 * overlayChangeHandler to the set, and the handler forwards operations to whichever presenter is
 * current. bitmapFor downloads overlay images on the background executor and keeps one future per
 * overlay.
 */
package com.quadafen.android.player.plugin.overlays;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.plugin.VMNPlayerPluginBase;
import com.quadafen.android.util.AndroidUtil;
import com.quadafen.android.util.SystemServices;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.SignallingCollection;
import com.quadafen.concurrent.SignallingCollections;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.net.HttpService;
import com.quadafen.net.URIBuilder;
import com.quadafen.util.Generics;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediagenOverlayPlayerBinding
        extends VMNPlayerPluginBase.PlayerPluginBindingBase<MediagenOverlayController>
        implements MediagenOverlayController {

    private static final String REQUESTED_OVERLAY_HEIGHT_QKEY = "height";

    @Owned private final DelegateManager delegateManager = new DelegateManager();
    /**
     * Keyed by overlay through HashMap equality and cleared only at item end, so one item's
     * futures stay cached until then.
     */
    @Owned private final Map<PresenterOverlay, SignallingFuture<Bitmap>> bitmapCache = new HashMap<>();
    /**
     * Empty until a view is set, and every presenter call goes through with(), so with no view
     * those calls do nothing.
     */
    @Owned private Optional<MediagenOverlayPresenter> optPresenter = Optional.empty();
    @Owned private final SignallingCollections.SignallingSet<PresenterOverlay> activeOverlays = SignallingCollections.signallingSet(Collections.emptySet());

    private final MediagenOverlayPresenterProvider presenterProvider;
    private final HttpService httpService;
    private final SystemServices systemServices;
    private final SignallingExecutor backgroundExecutor;
    @Owned private final Consumer<List<SignallingCollection.Operation<PresenterOverlay>>> overlayChangeHandler;

    public interface MediagenOverlayPresenterProvider {
        MediagenOverlayPresenter get(
                MediagenOverlayPlayerBinding binding, RelativeLayout root
        );
    }

    MediagenOverlayPlayerBinding(
            HttpService httpService,
            SignallingExecutor backgroundExecutor,
            MediagenOverlayPresenterProvider presenterProvider,
            SystemServices systemServices,
            Scheduler progressScheduler,
            VMNVideoPlayer videoPlayer
    ) {
        this.httpService = httpService;
        this.backgroundExecutor = backgroundExecutor;
        this.presenterProvider = presenterProvider;
        this.systemServices = systemServices;
        // optPresenter is read when the handler runs, not when it is created, so updates reach the
        // presenter installed by the latest setView.
        overlayChangeHandler = overlays -> optPresenter.with(presenter -> presenter.update(overlays));
        MediagenOverlayListener overlayListener = new MediagenOverlayListener() {
            @Override
            public void onVisibilityChange(boolean visible) {
                optPresenter.with(presenter -> presenter.setVisible(visible));
            }

            @Override
            public void onAdd(PresenterOverlay overlay) {
                activeOverlays.add(overlay);
            }

            @Override
            public void onRemove(PresenterOverlay overlay) {
                activeOverlays.remove(overlay);
            }

            @Override
            public void onClearOverlays() {
                activeOverlays.clear();
            }

            @Override
            public void onEnd() {
                // After clearing, the next item's overlays are downloaded again; HashMap.clear
                // does not cancel downloads already running.
                bitmapCache.clear();
            }

            @Override
            public void onClose() {
                optPresenter.with(MediagenOverlayPresenter::clearCache);
            }
        };
        // Registering through delegateManager means close also tears down this clip binding.
        delegateManager.register(videoPlayer, new MediagenOverlayClipBinding(overlayListener, progressScheduler));
    }

    @Override
    public void setView(Optional<? extends View> optView) {
        // The old presenter is closed before it is replaced. An empty optView leaves no presenter.
        optPresenter.with(MediagenOverlayPresenter::close);
        // The root is looked up by id in the given view and cast, so the view must contain a
        // RelativeLayout with that id.
        optPresenter = optView.transform(view -> presenterProvider.get(this, (RelativeLayout)view.findViewById(com.quadafen.android.player.api.R.id.mediagen_overlay_root)));
        // Runs after the presenter is replaced, so the operations the handler forwards reach the
        // new presenter.
        activeOverlays.notify(true, overlayChangeHandler);
    }

    @Override
    public void close() {
        delegateManager.close();
        optPresenter.with(MediagenOverlayPresenter::close);
    }

    @Override
    public MediagenOverlayController getInterface() {
        return this;
    }

    SignallingFuture<Bitmap> bitmapFor(PresenterOverlay overlay) {
        // getOrAdd reuses the stored future, so only the first request for an overlay starts a
        // download. Dynamic overlays load their source as it is; the others get the height
        // parameter added.
        return Generics.getOrAdd(bitmapCache, overlay, () -> getBackgroundExecutor().submit(
                () -> {
                    URI overlaySource = overlay.isDynamic() ? overlay.getSource() : this.getOverlaySourceWithHeightQueryParam(overlay);
                    return AndroidUtil.getBitmap(getHttpService().get(overlaySource));
                }
        ));
    }

    /**
     * For example, an overlay of height 40 that the device scales to 120 is requested with
     * height=120, over https.
     */
    private URI getOverlaySourceWithHeightQueryParam(PresenterOverlay overlay) {
        return uriToUriBuilder(overlay.getSource())
                .param(REQUESTED_OVERLAY_HEIGHT_QKEY, Integer.toString(
                        this.getOverlayHeight(overlay))
                ).build();
    }

    private int getOverlayHeight(PresenterOverlay overlay) {
        // The cast truncates, so a scaled 120.7 becomes 120.
        return (int) systemServices.scale(overlay.getHeight());
    }

    private HttpService getHttpService() {
        return httpService;
    }

    private SignallingExecutor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    private static URIBuilder uriToUriBuilder(URI overlaySrc) {
        // http sources are converted to https.
        String safeOverlaySrc = overlaySrc.toString().replace("http://", "https://");
        return new URIBuilder(safeOverlaySrc);
    }
}
