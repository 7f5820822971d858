package com.quadafen.android.player.api;

import android.view.View;

import com.quadafen.android.player.PlayableContent;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.android.player.plugin.VMNPlayerPlugin;
import com.quadafen.android.player.thumbnails.ThumbnailsController;
import com.quadafen.android.player.tracks.TrackController;
import com.quadafen.android.player.tracks.TrackId;
import com.quadafen.concurrent.StickySignal;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.Delegator;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.time.TimePosition;

import java.util.List;
import com.quadafen.mgmt.SafeCloseable;

/**
 * Optional capabilities are default methods that do nothing or return empty values. An
 * implementation must supply only the abstract methods.
 */
public interface VMNVideoPlayer extends Delegator<VMNPlayerDelegate>, SafeCloseable {
    String FreewheelErrorCode = "FREEWHEEL_ERROR";
    String PlayableContentChanged = "PlayableContent changed";

    String NORMAL_SCREEN_MODE = "Normal screen view";
    String FULL_SCREEN_MODE = "full screen view";

    /**
     * Load a given {@code VMNContentSession}.
     *
     * @param session the session to load
     */
    void loadSession(VMNContentSession session);

    /**
     * Takes a boxed Boolean, so callers may pass null. The default implementation ignores the
     * call.
     */
    default void reloadSession(Boolean playImmediately) {
    }

    default Optional<View> getView() {
        return Optional.empty();
    }

    /**
     * Modify the playback state.
     * @param playing if true, play was requested.
     * @param immediate if true, play immediately.
     */
    void setPlayWhenReady(boolean playing, boolean immediate); // playing - Play was requested, immediate - Play now

    /**
     * Modify the playback state. @see ContentPlayer.setPlayWhenReady
     *
     * @param playing if true, play was requested.
     */
    void setPlayWhenReady(boolean playing);

    default void onBackground() {}
    default void onForeground() {}

    /**
     * Return the current playback state.
     *
     * @return {@code Optional<VMNContentSession> } representing the current state, or Optional.Empty
     * if no content.
     */
    Optional<VMNContentSession> getPlaybackState();

    /**
     * Seek to a given playhead position.
     *
     * @param at a {@code PlayheadPosition} to seek to.
     */
    void setPosition(PlayheadPosition at);

    /**
     * return the current playhead position.
     *
     * @return A {@code PlayheadPosition} representing the current playhead position.
     */
    default PlayheadPosition getPosition() {
        // The default does not track playback and always reports zero. Implementations that
        // support seeking must override it.
        return PlayheadPosition.ZERO;
    }

    /**
     * Will playback continue after the current content has been reloaded or the stream became buffered
     *
     * @return true, false
     */
    boolean willPlayWhenReady();

    default void setPlayerPause() {}

    default void onForeground(boolean playing) {
    }

    void clear();

    default void setUserPause() {
    }

    default void setUserPlay() {

    }

    /**
     * The default returns null, so callers must check for null before use.
     */
    @Deprecated
    default ContentPlayer getContentPlayer() {
        return null;
    }

    default ThumbnailsController getThumbnailsController() {
        return ThumbnailsController.NO_CONTROLLER;
    }

    /**
     * Set view.
     *
     * @param view the view to play into, if any
     */
    void setView(Optional<View> view);

    default TrackController getTracksController() {
        return TrackController.Companion.getNONE();
    }

    default Optional<VMNPlayerPlugin.PlayerPluginBinding<?>> bindingFor(VMNPlayerPlugin<?> plugin) {
        return Optional.empty();
    }

    default void skipAds() {
    }

    default void mute(boolean mute) {

    }

    default void changeTrack(TrackId id) {

    }

    default void learnMoreClicked() {

    }

    /**
     * Returns null rather than an empty signal by default. Callers must handle null.
     */
    default StickySignal<List<TimePosition>> getAdBreaksSignal() {
        return null;
    }

    /**
     * Also returns null by default, unlike getCurrentContentItem, which returns an empty Optional.
     */
    default PlayableContent getCurrentPlayableContent() {
        return null;
    }

    default Optional<VMNContentItem> getCurrentContentItem() {
        return Optional.empty();
    }

    default Optional<PreparedContentItem> getCurrentPreparedContentItem() {
        return Optional.empty();
    }

    default PlayerException exceptionWithContext(ErrorCode code) {
        // Shorthand for the two-argument form with no cause.
        return exceptionWithContext(code, null);
    }

    default PlayerException exceptionWithContext(ErrorCode code, Throwable cause) {
        // Uses PropertyProvider.EMPTY, so exceptions created here carry no session properties
        // unless an implementation overrides this method.
        return PlayerException.make(code, cause, PropertyProvider.EMPTY);
    }

}
