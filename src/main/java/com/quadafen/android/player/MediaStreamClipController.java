/*
 * Puts one ExoPlayer behind the PlayableClip interface. Commands from any thread go through
 * onPlayerThread, which posts them to the scheduler, skips them once the clip is closed or while
 * no player exists, and turns their runtime failures into nonfatal errors. The player listener and
 * the updater's progress callback copy position, buffer and duration into volatile fields that the
 * getters read without touching the player. Listener events and progress ticks become delegate
 * reports queued on the event thread, while reportedPosition keeps the last position delegates
 * were told of, so each tick reports only the span since then.
 */
package com.quadafen.android.player;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.video.VideoSize;
import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.player.context.SsaiWorkaround;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.tracks.Track;
import com.quadafen.android.player.tracks.TrackId;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.mgmt.Updatable;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Function;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Plays one stream with the ExoPlayer its content producer makes. The player lives on the
 * scheduler's thread: every call to it is posted there, and what the getters read is copied from it
 * there. Delegates hear the clip's events on the event thread; the playhead is reported on each
 * tick of the updater while playing.
 */
public class MediaStreamClipController implements PlayableClipController {

    private final Stream stream;
    private final Properties properties;
    private final ErrorHandler errorHandler;
    private final Updater updater;
    private final Scheduler scheduler;
    private final Supplier<Boolean> internetEnabled;
    private final LooperExecutor eventThread;
    private final RegisteringRepeater<PlayableClip.Delegate> delegates;
    /**
     * Starts as an empty map and is replaced on each tracks change by a map holding audio and text
     * lists, so observers of the signal see the new map.
     */
    private final SignallingReference<Map<Track.Type, List<Track>>> availableTracks =
            new SignallingReference<>(Collections.emptyMap());

    private ExoPlayer player;
    /**
     * Milliseconds; written by readState and also by setPosition on the caller's thread, and read
     * by the getters from any thread.
     */
    private volatile long position;
    private volatile long bufferedPosition;
    /**
     * C.TIME_UNSET until the player reports a duration; getDuration and getFractionBuffered treat
     * that value as unknown.
     */
    private volatile long duration = C.TIME_UNSET;
    private volatile boolean playWhenReady;
    private volatile boolean closed;
    private boolean playing;
    /**
     * Set when buffering starts while playback is wanted, so each stall yields one Stalled event
     * and the next ready state one Unstalled.
     */
    private boolean stalled;
    /**
     * Kept like playWhenReady so the constructor's posted task can apply a value set before the
     * player was made.
     */
    private boolean muted;
    /**
     * Last position reported to delegates; seeks and preparing seeks move it, so the next Advanced
     * report starts from the new place.
     */
    private long reportedPosition;
    private VideoPlaybackTarget target;
    private Consumer<View> viewListener;
    private View renderView;
    /**
     * Latest track groups from the player; changeTrack looks up a TrackId's group index in this
     * list.
     */
    private Tracks tracks = Tracks.EMPTY;

    /**
     * Registered with the updater in the constructor and unregistered in close; each tick may
     * report an Advanced playhead change.
     */
    private final Updatable progress = this::reportProgress;

    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            readState();
            // Buffering counts as a stall only while playback is wanted, so buffering while paused
            // is not reported.
            if (state == Player.STATE_BUFFERING && playWhenReady && !stalled) {
                stalled = true;
                report(d -> d.playheadChanged(position, position, PlayheadChangeType.Stalled));
            } else if (state == Player.STATE_READY && stalled) {
                stalled = false;
                report(d -> d.playheadChanged(position, position, PlayheadChangeType.Unstalled));
            } else if (state == Player.STATE_ENDED) {
                // The final progress report is queued before ended, so it is submitted first.
                reportProgress();
                report(PlayableClip.Delegate::ended);
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            readState();
            // Only actual changes are reported; the position is taken into a local so the event
            // carries the value read now, not the field's later value.
            if (isPlaying != playing) {
                playing = isPlaying;
                final PlayheadChangeType type = isPlaying ? PlayheadChangeType.Started : PlayheadChangeType.Stopped;
                final long at = position;
                report(d -> d.playheadChanged(at, at, type));
            }
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            // Only seek discontinuities are reported; reportedPosition jumps to the target so the
            // next Advanced tick does not span the seek.
            if (reason == Player.DISCONTINUITY_REASON_SEEK || reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) {
                final long from = oldPosition.positionMs;
                final long to = newPosition.positionMs;
                readState();
                reportedPosition = to;
                report(d -> d.playheadChanged(from, to, PlayheadChangeType.Seeked));
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            report(PlayableClip.Delegate::renderedFirstFrame);
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            // Display aspect ratio, e.g. 1920 by 1080 with a pixel ratio of 1 gives about 1.78; a
            // zero height skips this step, but the size is still reported.
            if (target != null && videoSize.height > 0) {
                target.setVideoAspectRatio(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height);
            }
            report(d -> d.videoSizeChanged(videoSize.width, videoSize.height));
        }

        @Override
        public void onTracksChanged(Tracks newTracks) {
            tracks = newTracks;
            availableTracks.set(toTrackMap(newTracks));
        }

        @Override
        public void onMetadata(Metadata metadata) {
            // Every ID3 frame in the batch is reported at the same position, with the frame id as
            // tag and the frame's string form, encoded in the platform charset, as data.
            final long at = position;
            for (int i = 0; i < metadata.length(); i++) {
                final Metadata.Entry entry = metadata.get(i);
                if (entry instanceof Id3Frame) {
                    final String tag = ((Id3Frame) entry).id;
                    final byte[] data = entry.toString().getBytes();
                    report(d -> d.temporalTagCrossed(at, tag, data));
                }
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // Only an explicit false from the connectivity supplier yields a connection error;
            // true or null yields a playback error.
            final ErrorCode code = Boolean.FALSE.equals(internetEnabled.get())
                    ? ErrorCode.INTERNET_CONNECTION_ERROR : ErrorCode.PLAYBACK_ERROR;
            final PlayerException exception = PlayerException.make(code, error, properties)
                    .setLevel(PlayerException.Level.CRITICAL)
                    .addMessage("Playback of " + stream + " failed");
            report(d -> d.error(exception));
        }
    };

    private MediaStreamClipController(Builder builder) {
        this.stream = builder.stream;
        this.properties = new Properties(builder.contentItemProperties);
        this.errorHandler = builder.errorHandler;
        this.updater = builder.updater;
        this.scheduler = builder.schedulerSupplier.get();
        this.internetEnabled = builder.internetEnabled;
        this.eventThread = builder.eventThread;
        // The handler given here turns a delegate failure into a nonfatal general error through
        // the error handler.
        this.delegates = new RegisteringRepeater<>(PlayableClip.Delegate.class, e -> errorHandler.fail(
                PlayerException.make(ErrorCode.GENERAL_ERROR, e, properties)
                        .setLevel(PlayerException.Level.NONFATAL)
                        .addMessage("Clip delegate failed")));
        // The SSAI workaround, when set, adjusts the start; the result seeds both position and
        // reportedPosition, so the first Advanced report starts there.
        final long start = builder.ssaiWorkaround == null
                ? builder.startPosition : builder.ssaiWorkaround.adjustStartPosition(builder.startPosition);
        this.position = start;
        this.reportedPosition = start;
        final Function<Player.Listener, ExoPlayer> producer = builder.contentProducer;
        // Posted first, so every call posted after construction finds the player made.
        scheduler.post(() -> {
            // If close ran before this task, no player is made.
            if (closed) return;
            player = producer.apply(listener);
            // A start of 0 needs no seek.
            if (start > 0) {
                player.seekTo(start);
            }
            player.setVolume(muted ? 0f : 1f);
            player.setPlayWhenReady(playWhenReady);
            attachTarget();
        });
        // Registered after creation is posted; reportProgress returns early while the player is
        // still null.
        updater.registerDelegate(progress);
    }

    @Override
    public Stream getStream() {
        return stream;
    }

    @Override
    public PropertyProvider getProperties() {
        return properties;
    }

    @Override
    public long getPosition(TimeUnit unit) {
        return unit.convert(position, TimeUnit.MILLISECONDS);
    }

    @Override
    public Optional<Long> getDuration(TimeUnit unit) {
        final long known = duration;
        return known == C.TIME_UNSET ? Optional.empty() : Optional.of(unit.convert(known, TimeUnit.MILLISECONDS));
    }

    @Override
    public float getFractionBuffered() {
        final long known = duration;
        // Unknown or non-positive duration gives 0; otherwise buffered over duration, capped at 1,
        // e.g. 30000 of 120000 ms gives 0.25.
        return known == C.TIME_UNSET || known <= 0 ? 0f : Math.min(1f, (float) bufferedPosition / known);
    }

    @Override
    public long getBufferDepth(TimeUnit unit) {
        // Clamped at 0 because position can be ahead of the buffered position, e.g. right after
        // setPosition stores a seek target.
        return unit.convert(Math.max(0L, bufferedPosition - position), TimeUnit.MILLISECONDS);
    }

    @Override
    public SignallingReference<Map<Track.Type, List<Track>>> getAvailableTracksSignal() {
        return availableTracks;
    }

    @Override
    public void setPosition(long newPosition, TimeUnit unit, boolean preparing) {
        // position changes at once so the getters show the target before the player seeks;
        // reportedPosition moves here only while preparing, otherwise the seek discontinuity event
        // moves it.
        final long ms = unit.toMillis(newPosition);
        position = ms;
        if (preparing) {
            reportedPosition = ms;
        }
        onPlayerThread(() -> player.seekTo(ms));
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        onPlayerThread(() -> player.setPlayWhenReady(playWhenReady));
    }

    @Override
    public boolean willPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setTarget(VideoPlaybackTarget newTarget) {
        // Detaching first unbinds the old target's view listener and clears its view from the
        // player before the new target is attached.
        onPlayerThread(() -> {
            detachTarget();
            target = newTarget;
            attachTarget();
        });
    }

    @Override
    public void mute(boolean muted) {
        this.muted = muted;
        onPlayerThread(() -> player.setVolume(muted ? 0f : 1f));
    }

    /**
     * Selects the track of the id; a text id with a negative track index turns captions off.
     */
    @Override
    public void changeTrack(TrackId trackId) {
        onPlayerThread(() -> {
            // Any type other than TEXT is handled as audio.
            final int type = trackId.type == Track.Type.TEXT ? C.TRACK_TYPE_TEXT : C.TRACK_TYPE_AUDIO;
            // A negative track index disables the type; an out-of-range group index with a valid
            // track index only re-enables the type, with no override.
            if (trackId.trackIndex < 0 || trackId.groupIndex >= tracks.getGroups().size()) {
                player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                        .setTrackTypeDisabled(type, trackId.trackIndex < 0).build());
                return;
            }
            final TrackGroup group = tracks.getGroups().get(trackId.groupIndex).getMediaTrackGroup();
            // Re-enables the type, in case captions were turned off before, and overrides the
            // selection to the one requested track.
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setTrackTypeDisabled(type, false)
                    .setOverrideForType(new TrackSelectionOverride(group, trackId.trackIndex))
                    .build());
        });
    }

    @Override
    public void registerDelegate(PlayableClip.Delegate delegate) {
        delegates.registerDelegate(delegate);
    }

    @Override
    public void unregisterDelegate(PlayableClip.Delegate delegate) {
        delegates.unregisterDelegate(delegate);
    }

    @Override
    public void close() {
        // A second close does nothing; closed is set first, so commands still queued and a pending
        // creation task find it and return.
        if (closed) return;
        closed = true;
        updater.unregisterDelegate(progress);
        // Release is queued behind any tasks already on the scheduler; it does not check closed,
        // so it runs even though they return early.
        scheduler.post(() -> {
            detachTarget();
            if (player != null) {
                player.removeListener(listener);
                player.release();
                player = null;
            }
        });
        delegates.close();
    }

    @Override
    public String toString() {
        return "MediaStreamClipController{" + stream + "}";
    }

    /**
     * Runs on each updater tick and on the ended state; reports nothing while not playing or when
     * the playhead has not moved, e.g. 5000 to 6000 ms reports Advanced 5000 to 6000 and sets
     * reportedPosition to 6000.
     */
    private void reportProgress() {
        if (player == null) return;
        readState();
        final long from = reportedPosition;
        final long to = position;
        if (playing && to != from) {
            reportedPosition = to;
            report(d -> d.playheadChanged(from, to, PlayheadChangeType.Advanced));
        }
    }

    /**
     * Refreshes position, buffered position and duration from the player; does nothing before the
     * player exists.
     */
    private void readState() {
        if (player == null) return;
        position = player.getCurrentPosition();
        bufferedPosition = player.getBufferedPosition();
        duration = player.getDuration();
    }

    /**
     * Needs both a player and a target; the view listener posts its work to the player thread,
     * where the player may already be gone.
     */
    private void attachTarget() {
        if (player == null || target == null) return;
        viewListener = view -> onPlayerThread(() -> {
            if (player == null) return;
            // A different new view replaces the current one, whose surface is cleared from the
            // player first.
            if (renderView != null && renderView != view) {
                clearVideoView(renderView);
            }
            renderView = view;
            if (view instanceof SurfaceView) {
                player.setVideoSurfaceView((SurfaceView) view);
            } else if (view instanceof TextureView) {
                player.setVideoTextureView((TextureView) view);
            } else {
                // A view that is neither a SurfaceView nor a TextureView, null included, leaves
                // the player without a surface.
                player.clearVideoSurface();
            }
        });
        target.getViewAvailableSignal().notify(true, viewListener);
    }

    /**
     * Works with no target or no bound listener; afterwards no view is attached and attachTarget
     * can bind afresh.
     */
    private void detachTarget() {
        if (target != null && viewListener != null) {
            target.getViewAvailableSignal().unbind(viewListener);
        }
        if (renderView != null) {
            clearVideoView(renderView);
            renderView = null;
        }
        viewListener = null;
    }

    private void clearVideoView(View view) {
        if (player == null) return;
        if (view instanceof SurfaceView) {
            player.clearVideoSurfaceView((SurfaceView) view);
        } else if (view instanceof TextureView) {
            player.clearVideoTextureView((TextureView) view);
        }
    }

    /**
     * Actions are dropped without a report when the clip is closed or the player is not yet made.
     */
    private void onPlayerThread(Runnable action) {
        scheduler.post(() -> {
            if (closed || player == null) {
                return;
            }
            try {
                action.run();
            } catch (RuntimeException e) {
                errorHandler.fail(PlayerException.make(ErrorCode.PLAYBACK_ERROR, e, properties)
                        .setLevel(PlayerException.Level.NONFATAL)
                        .addMessage("Failed to control " + stream));
            }
        });
    }

    /**
     * The event is applied to delegates.get() on the event thread, not on the caller's thread.
     */
    private void report(Consumer<PlayableClip.Delegate> event) {
        eventThread.submit(() -> event.accept(delegates.get()));
    }

    /**
     * Non-audio, non-text groups are skipped but still counted, so g stays the index into
     * tracks.getGroups() that changeTrack uses. Labels fall back to the language, then to the
     * 1-based track number. The map always holds both lists, possibly empty.
     */
    private static Map<Track.Type, List<Track>> toTrackMap(Tracks tracks) {
        final Map<Track.Type, List<Track>> map = new EnumMap<>(Track.Type.class);
        final List<Track> audio = new ArrayList<>();
        final List<Track> text = new ArrayList<>();
        final List<Tracks.Group> groups = tracks.getGroups();
        for (int g = 0; g < groups.size(); g++) {
            final Tracks.Group group = groups.get(g);
            final Track.Type type = group.getType() == C.TRACK_TYPE_AUDIO ? Track.Type.AUDIO
                    : group.getType() == C.TRACK_TYPE_TEXT ? Track.Type.TEXT : null;
            if (type == null) continue;
            for (int i = 0; i < group.length; i++) {
                final com.google.android.exoplayer2.Format format = group.getTrackFormat(i);
                final String label = format.label != null ? format.label
                        : format.language != null ? format.language : String.valueOf(i + 1);
                final Track track = new Track(new TrackId(type, g, i), label,
                        (format.selectionFlags & C.SELECTION_FLAG_DEFAULT) != 0);
                (type == Track.Type.AUDIO ? audio : text).add(track);
            }
        }
        map.put(Track.Type.AUDIO, audio);
        map.put(Track.Type.TEXT, text);
        return map;
    }

    /**
     * Collects the clip's collaborators; build() makes the clip and its player.
     */
    public static class Builder {
        private Updater updater;
        /**
         * Defaults to no properties when none are given.
         */
        private PropertyProvider contentItemProperties = PropertyProvider.EMPTY;
        private Stream stream;
        private ErrorHandler errorHandler;
        /**
         * Called once, in the constructor, to get the scheduler the player lives on.
         */
        private Supplier<Scheduler> schedulerSupplier;
        /**
         * Defaults to always connected, so player errors are playback errors unless a supplier
         * says otherwise.
         */
        private Supplier<Boolean> internetEnabled = () -> true;
        private long startPosition;
        private LooperExecutor eventThread;
        private SsaiWorkaround ssaiWorkaround;
        /**
         * Called with the listener on the scheduler thread to make the player.
         */
        private Function<Player.Listener, ExoPlayer> contentProducer;

        public Builder updater(Updater updater) { this.updater = updater; return this; }
        public Builder contentItemProperties(PropertyProvider properties) { this.contentItemProperties = properties; return this; }
        public Builder stream(Stream stream) { this.stream = stream; return this; }
        public Builder errorHandler(ErrorHandler errorHandler) { this.errorHandler = errorHandler; return this; }
        public Builder schedulerSupplier(Supplier<Scheduler> schedulerSupplier) { this.schedulerSupplier = schedulerSupplier; return this; }
        public Builder internetEnabled(Supplier<Boolean> internetEnabled) { this.internetEnabled = internetEnabled; return this; }
        public Builder startPosition(long startPositionMs) { this.startPosition = startPositionMs; return this; }
        public Builder eventThread(LooperExecutor eventThread) { this.eventThread = eventThread; return this; }
        public Builder ssaiWorkaround(SsaiWorkaround workaround) { this.ssaiWorkaround = workaround; return this; }
        public Builder contentProducer(Function<Player.Listener, ExoPlayer> contentProducer) { this.contentProducer = contentProducer; return this; }

        public MediaStreamClipController build() {
            return new MediaStreamClipController(this);
        }
    }
}
