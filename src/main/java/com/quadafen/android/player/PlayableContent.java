package com.quadafen.android.player;

import com.quadafen.android.player.model.ContentDescriptor;
import com.quadafen.functional.Optional;
import com.quadafen.util.PlayerException;
import com.quadafen.util.time.TimePosition;

/**
 * What the player is playing now (content, or an ad while one plays): where it is and how far it
 * goes.
 */
public interface PlayableContent {
    ContentDescriptor getContentDescriptor();

    boolean willPlayWhenReady();

    TimePosition getCurrentPosition();

    /** Empty while the length is unknown. */
    Optional<TimePosition> getCurrentEndPosition();

    TimePosition getCurrentBufferedPosition();

    Optional<PlayerException> getException();
}
