package com.quadafen.android.player.content;

import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;

/**
 * The playback of one content item in progress: where the playhead is, and the session to resume
 * it from.
 */
public interface ContentItemSession {
    PlayheadPosition getPosition();

    VMNContentItem getContentItem();

    /** A content session that resumes this playback at its current position. */
    VMNContentSession captureSession();

    /** The position the next seek goes to. */
    default void setSeekTarget(PlayheadPosition position) {
    }

    /** Stops the playback before its end. */
    default void interrupt() {
    }

    /** The viewer clicked the video (e.g. an ad's click-through). */
    default void processClick() {
    }
}
