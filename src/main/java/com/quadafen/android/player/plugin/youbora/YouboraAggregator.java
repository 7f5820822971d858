/*
 * Factory the instrumentation layer calls for each new session. It passes the prepared item to the
 * given function and returns the Youbora session that function makes.
 */
package com.quadafen.android.player.plugin.youbora;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.instrumentation.InstrumentationAggregatorSession;
import com.quadafen.android.player.instrumentation.InstrumentationAggregatorSessionFactory;
import com.quadafen.functional.Function;

import java.util.UUID;

/**
 * Gives each instrumentation session of the player a Youbora session of its own.
 */
class YouboraAggregator implements InstrumentationAggregatorSessionFactory {
    private final Function<PreparedContentItem, YouboraSession> sessionFactory;

    YouboraAggregator(Function<PreparedContentItem, YouboraSession> sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public InstrumentationAggregatorSession newSession(UUID sessionId, PreparedContentItem preparedItem) {
        // The session id is not used; the result depends only on the prepared item and the
        // function.
        return sessionFactory.apply(preparedItem);
    }
}
