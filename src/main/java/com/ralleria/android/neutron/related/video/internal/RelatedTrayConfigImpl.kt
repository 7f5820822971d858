/*
 * Combines local and remote settings to decide whether the related tray is shown. The local
 * binding id is copied once, while the enabled state is recomputed on every read from the remote
 * configuration holder's current value.
 */
package com.ralleria.android.neutron.related.video.internal

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.related.video.RelatedTrayConfig
import com.quadafen.playplex.domain.configuration.model.AppConfiguration

import javax.inject.Inject

class RelatedTrayConfigImpl @Inject constructor(
    private val localConfig: RelatedTrayConfig.LocalConfig,
    private val remoteConfigHolder: @JvmSuppressWildcards ReferenceHolder<AppConfiguration>
) : RelatedTrayConfig {

    override val lowerVideoControlsViewModelBinding: Int =
        localConfig.lowerVideoControlsViewModelBinding

    /**
     * True only when the local flag is on and the remote configuration does not disable the tray,
     * so either side can switch it off.
     */
    override val enabled: Boolean
        get() = localConfig.enabled && !remoteConfigHolder.get().disableRelatedTray
}
