package com.quadafen.android.player;

import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.tracks.Track;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.Delegator;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One stream being played: its position in the stream, how much is buffered, its tracks, and the
 * events its delegates hear.
 */
public interface PlayableClip extends Delegator<PlayableClip.Delegate>, SafeCloseable {
    Stream getStream();

    PropertyProvider getProperties();

    /** Position in the stream. */
    long getPosition(TimeUnit unit);

    /** Length of the stream, once known. */
    Optional<Long> getDuration(TimeUnit unit);

    /** Buffered part of the stream, from 0 to 1. */
    float getFractionBuffered();

    /** How far ahead of the position the stream is buffered. */
    long getBufferDepth(TimeUnit unit);

    SignallingReference<Map<Track.Type, List<Track>>> getAvailableTracksSignal();

    default PlayerException exceptionWithContext(ErrorCode code, Throwable cause) {
        return PlayerException.make(code, cause, getProperties());
    }

    interface Delegate {
        /**
         * The position in the stream moved from {@code from} to {@code to} (milliseconds), in the
         * way {@code type} says.
         */
        void playheadChanged(long from, long to, PlayheadChangeType type);

        /** The stream played to its end. */
        void ended();

        void temporalTagCrossed(long position, String tag, byte[] tagData);

        void framesDropped(int frames, long timestamp);

        void renderedFirstFrame();

        void videoSizeChanged(int width, int height);

        void error(PlayerException e);
    }

    /** Does nothing on each event; subclasses override what they need. */
    class DelegateBase implements Delegate {
        @Override public void playheadChanged(long from, long to, PlayheadChangeType type) {}
        @Override public void ended() {}
        @Override public void temporalTagCrossed(long position, String tag, byte[] tagData) {}
        @Override public void framesDropped(int frames, long timestamp) {}
        @Override public void renderedFirstFrame() {}
        @Override public void videoSizeChanged(int width, int height) {}
        @Override public void error(PlayerException e) {}
    }
}
