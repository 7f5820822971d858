package com.ralleria.android.neutron.modulesapi.related.video

interface RelatedTrayConfig {
    val enabled: Boolean

    /**
     * The binding variable id under which the lower video controls get their view model.
     */
    val lowerVideoControlsViewModelBinding: Int

    /**
     * The flavor's own settings, before the remote configuration applies.
     */
    data class LocalConfig(
        override val enabled: Boolean,
        override val lowerVideoControlsViewModelBinding: Int,
    ) : RelatedTrayConfig
}
