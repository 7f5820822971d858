package com.ralleria.android.neutron.player.dagger

import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginBinderBase
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.player.internal.upnext.CountdownProvider
import com.ralleria.android.neutron.player.mediator.Player
import com.ralleria.android.neutron.player.plugin.PlayerPluginBinderImpl
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper
import com.sybenia.android.neutron.player.mediacontrols.api.MediaControlsPluginProvider
import com.quadafen.android.player.api.VMNVideoPlayer
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * One video player per player screen, kept across configuration changes: the screen's Player
 * drives it and answers the playhead position to the reporting and end actions.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class PlayerActivityRetainedModule {

    @Binds
    abstract fun bindPlayheadPositionProvider(player: Player): PlayheadPositionProvider

    @Binds
    abstract fun bindPlayerPluginActivityBinder(impl: PlayerPluginBinderImpl): PlayerPluginActivityBinder

    @Binds
    abstract fun bindMediaControlsPluginProvider(wrapper: PlayerContextWrapper): MediaControlsPluginProvider

    @Binds
    abstract fun bindPlayerPluginBinderBase(impl: PlayerPluginBinderImpl): PlayerPluginBinderBase

    companion object {
        @Provides
        @ActivityRetainedScoped
        fun provideVideoPlayer(playerContextWrapper: PlayerContextWrapper): VMNVideoPlayer =
            playerContextWrapper.buildNewPlayer()

        /** The up-next countdown of the screen's one Player. */
        @Provides
        fun provideUpNextCountdownProvider(countdownProvider: CountdownProvider, player: Player): UpNextCountdownProvider =
            countdownProvider(player)
    }
}
