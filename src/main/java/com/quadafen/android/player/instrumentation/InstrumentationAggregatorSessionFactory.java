package com.quadafen.android.player.instrumentation;

import com.quadafen.android.player.api.PreparedContentItem;

import java.util.UUID;

/**
 * Makes an aggregator session for each new instrumentation session.
 */
public interface InstrumentationAggregatorSessionFactory {
    InstrumentationAggregatorSession newSession(UUID sessionId, PreparedContentItem preparedItem);
}
