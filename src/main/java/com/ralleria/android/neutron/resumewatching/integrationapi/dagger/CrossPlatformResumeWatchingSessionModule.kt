/*
 * Provides the session-saving pieces, built around one singleton SessionSaverBus. That bus is
 * shared by VideoProgressBus and by every SessionSaver this module creates.
 */
package com.ralleria.android.neutron.resumewatching.integrationapi.dagger

import com.quadafen.playplex.domain.usecases.session.SessionSaver
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.event.SessionSaverBus
import com.quadafen.playplex.session.event.SessionSaverWithBus
import com.quadafen.playplex.tv.common.session.VideoProgressBus
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CrossPlatformResumeWatchingSessionModule {

    @Provides
    @Singleton
    fun provideEpisodeSessionBus() = SessionSaverBus()

    /**
     * Receives the same singleton bus that SessionSaverWithBus gets, so both sides use one bus
     * instance.
     */
    @Provides
    @Singleton
    fun provideEpisodeProgressBus(sessionSaverBus: SessionSaverBus): VideoProgressBus {
        return VideoProgressBus(sessionSaverBus)
    }

    /**
     * Not scoped, so each injection gets a new SessionSaverWithBus, while all of them share the
     * singleton bus.
     */
    @Provides
    internal fun provideSessionSaver(
        sessionRepositoryWriter: VideoSessionRepositoryWriter,
        sessionSaverBus: SessionSaverBus
    ): SessionSaver {
        return SessionSaverWithBus(sessionRepositoryWriter, sessionSaverBus)
    }
}
