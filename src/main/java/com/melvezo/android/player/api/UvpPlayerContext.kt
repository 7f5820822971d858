/*
 * Bundles the collaborators a player session needs into one data class, and holds the Android
 * context only through a weak reference.
 */
package com.melvezo.android.player.api

import android.content.Context
import com.melvezo.android.player.handlers.UvpTimelinePositionMapper
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.functional.Supplier
import com.quadafen.mgmt.RegisteringRepeater
import java.lang.ref.WeakReference

data class UvpPlayerContext(
    val appContext: WeakReference<Context>,
    val delegator: RegisteringRepeater<VMNPlayerDelegate>,
    val pluginService: PluginService,
    val serviceProvider: SessionServiceProvider,
    val authBridge: AuthBridge,
    val advertisingIdProvider: AdvertisingIdProvider,
    val ccpaOptionProvider: CCPAOptionProvider,
    val configuration: UVPConfig,
    val internetEnabled: Supplier<Boolean>,
    val uvpapiWrapper: UVPAPIWrapper
) {
    /**
     * Built on first access and reused after that; because it is not a constructor parameter,
     * data-class equals, copy and toString ignore it, and each copy() builds its own mapper.
     */
    internal val timelinePositionMapper: UvpTimelinePositionMapper by lazy { UvpTimelinePositionMapper() }
}
