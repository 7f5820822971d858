package com.quadafen.android.player.instrumentation;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.functional.Optional;

/**
 * Finds the instrumentation session of a prepared content item.
 */
public interface InstrumentationSessionFinder {
    Optional<InstrumentationSession> sessionFor(PreparedContentItem preparedItem);

    Optional<InstrumentationSession> sessionFor(PreparedContentItem.Data playerData);
}
