/*
 * Holds shared constants only: each milestone is a MilestoneType whose name is the same text as
 * its field, and each key is a typed Key tied to this class and a short name. Reporters and
 * listeners use these same instances, and each key's type parameter fixes what value type a
 * milestone carries under it.
 */
package com.quadafen.android.player;

import com.quadafen.android.player.instrumentation.InstrumentationSession.MilestoneType;
import com.quadafen.util.PlayerException;
import com.quadafen.android.player.model.Chapter;
import com.quadafen.android.player.model.VMNRendition;
import com.quadafen.util.PropertyProvider.Key;
import com.quadafen.util.time.TimePosition;
import com.quadafen.util.Size;

import java.io.Serializable;

/**
 * The playback milestones the player reports to instrumentation, and the keys of the values that
 * go with them.
 */
public final class Milestones {
    /**
     * Private so the class is never instantiated; only its static constants are used.
     */
    private Milestones() {
    }

    public static final MilestoneType PlayerCreationRequested = new MilestoneType("PlayerCreationRequested");
    public static final MilestoneType ReceivedPlayRequest = new MilestoneType("ReceivedPlayRequest");
    public static final MilestoneType StreamLoaded = new MilestoneType("StreamLoaded");
    public static final MilestoneType ChapterLoaded = new MilestoneType("ChapterLoaded");
    public static final MilestoneType ChapterUnloaded = new MilestoneType("ChapterUnloaded");
    public static final MilestoneType RenderedFirstFrame = new MilestoneType("RenderedFirstFrame");
    public static final MilestoneType PlayedFirstFrameOfVideo = new MilestoneType("PlayedFirstFrameOfVideo");
    public static final MilestoneType PlaybackStarted = new MilestoneType("PlaybackStarted");
    public static final MilestoneType PlaybackStopped = new MilestoneType("PlaybackStopped");
    public static final MilestoneType PlaybackProgressed = new MilestoneType("PlaybackProgressed");
    public static final MilestoneType PlaybackStalled = new MilestoneType("PlaybackStalled");
    public static final MilestoneType PlaybackUnstalled = new MilestoneType("PlaybackUnstalled");
    public static final MilestoneType SeekRequested = new MilestoneType("SeekRequested");
    public static final MilestoneType Seeked = new MilestoneType("Seeked");
    /**
     * StreamEnded, StreamExited and ContentEnded are distinct instances, so a listener can tell a
     * stream's end, its exit and the content's end apart.
     */
    public static final MilestoneType StreamEnded = new MilestoneType("StreamEnded");
    public static final MilestoneType StreamExited = new MilestoneType("StreamExited");
    public static final MilestoneType ContentEnded = new MilestoneType("ContentEnded");
    public static final MilestoneType ErrorOccurred = new MilestoneType("ErrorOccurred");
    public static final MilestoneType FramesDropped = new MilestoneType("FramesDropped");
    public static final MilestoneType NewBufferDepthAvailable = new MilestoneType("NewBufferDepthAvailable");
    public static final MilestoneType VideoSizeChanged = new MilestoneType("VideoSizeChanged");
    public static final MilestoneType FullscreenStatusChanged = new MilestoneType("FullscreenStatusChanged");

    /**
     * Each key pairs this class with a name; the type parameter is the type of the value stored
     * under it.
     */
    public static final Key<PlayerException> ErrorKey = new Key<>(Milestones.class, "Error");
    public static final Key<String> MicaDocumentKey = new Key<>(Milestones.class, "MicaDocument");
    /**
     * The content playhead is a Long while the stream playhead is a TimePosition, so the two
     * positions are read with different value types.
     */
    public static final Key<Long> ContentPlayheadPositionKey = new Key<>(Milestones.class, "ContentPlayheadPosition");
    public static final Key<TimePosition> StreamPlayheadPositionKey = new Key<>(Milestones.class, "StreamPlayheadPosition");
    /**
     * Typed only as Serializable, so a reader must know which concrete type was stored.
     */
    public static final Key<Serializable> PlayheadDeltaKey = new Key<>(Milestones.class, "PlayheadDelta");
    public static final Key<Long> ClipDurationKey = new Key<>(Milestones.class, "ClipDuration");
    public static final Key<Chapter> CurrentChapterKey = new Key<>(Milestones.class, "CurrentChapter");
    public static final Key<VMNRendition> VideoRenditionKey = new Key<>(Milestones.class, "VideoRendition");
    public static final Key<Integer> FramesDroppedInClipKey = new Key<>(Milestones.class, "FramesDroppedInClip");
    /**
     * Video size and display size share the Size type but are separate keys.
     */
    public static final Key<Size> VideoSizeKey = new Key<>(Milestones.class, "VideoSize");
    public static final Key<Size> DisplaySizeKey = new Key<>(Milestones.class, "DisplaySize");
    public static final Key<Long> DurationInBufferKey = new Key<>(Milestones.class, "DurationInBuffer");
    public static final Key<Boolean> IsFullscreenKey = new Key<>(Milestones.class, "IsFullscreen");
}
