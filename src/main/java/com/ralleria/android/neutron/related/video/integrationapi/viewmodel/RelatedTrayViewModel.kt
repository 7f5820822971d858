package com.ralleria.android.neutron.related.video.integrationapi.viewmodel

import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel
import com.ralleria.android.neutron.modulesapi.related.video.RelatedTrayConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The player's tray of related videos. The media controls get it under the binding variable the
 * flavor names, and show it only while the tray is enabled.
 */
@HiltViewModel
class RelatedTrayViewModel @Inject constructor(
    private val relatedTrayConfig: RelatedTrayConfig
) : ViewModel(), LowerVideoControlsViewModel {

    val bindingVariableId: Int
        get() = relatedTrayConfig.lowerVideoControlsViewModelBinding

    override val isTrayEnabled: Boolean
        get() = relatedTrayConfig.enabled
}
