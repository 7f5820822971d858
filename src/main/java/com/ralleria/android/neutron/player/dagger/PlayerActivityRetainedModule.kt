/*
 * Wires the player screen's pieces into the activity-retained component. Player serves as the
 * playhead position source, and PlayerPluginBinderImpl backs both plugin binder interfaces.
 * PlayerContextWrapper supplies the media-controls plugins and builds the video player, and the
 * three ad plugins join the plugin set.
 */
package com.ralleria.android.neutron.player.dagger

import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginBinderBase
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.player.internal.upnext.CountdownProvider
import com.ralleria.android.neutron.player.ads.FreeWheelPlayerPlugin
import com.ralleria.android.neutron.player.ads.MoatPlayerPlugin
import com.ralleria.android.neutron.player.ads.OpenMeasurementPlayerPlugin
import com.ralleria.android.neutron.player.mediator.Player
import com.ralleria.android.neutron.player.plugin.PlayerPluginBinderImpl
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper
import com.sybenia.android.neutron.player.mediacontrols.api.MediaControlsPluginProvider
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.plugin.PlayerPlugin
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import dagger.multibindings.IntoSet

/**
 * One video player per player screen, kept across configuration changes: the screen's Player
 * drives it and answers the playhead position to the reporting and end actions.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class PlayerActivityRetainedModule {

    /**
     * Any injection of PlayheadPositionProvider is answered by Player.
     */
    @Binds
    abstract fun bindPlayheadPositionProvider(player: Player): PlayheadPositionProvider

    /**
     * PlayerPluginBinderImpl backs both this and PlayerPluginBinderBase. Whether the two share one
     * instance depends on that class's own scope.
     */
    @Binds
    abstract fun bindPlayerPluginActivityBinder(impl: PlayerPluginBinderImpl): PlayerPluginActivityBinder

    @Binds
    abstract fun bindMediaControlsPluginProvider(wrapper: PlayerContextWrapper): MediaControlsPluginProvider

    @Binds
    abstract fun bindPlayerPluginBinderBase(impl: PlayerPluginBinderImpl): PlayerPluginBinderBase

    /** The ad plugins of the screen's player, each configured and bound by the plugin binder. */
    @Binds
    @IntoSet
    abstract fun bindFreeWheelPlayerPlugin(plugin: FreeWheelPlayerPlugin): PlayerPlugin

    @Binds
    @IntoSet
    abstract fun bindMoatPlayerPlugin(plugin: MoatPlayerPlugin): PlayerPlugin

    @Binds
    @IntoSet
    abstract fun bindOpenMeasurementPlayerPlugin(plugin: OpenMeasurementPlayerPlugin): PlayerPlugin

    /**
     * Static providers. The up-next provider below has no scope, so countdownProvider is called
     * again for each injection.
     */
    companion object {
        /**
         * Scoped to the retained component, so buildNewPlayer runs once per player screen and the
         * same player outlives rotations instead of being rebuilt.
         */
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
