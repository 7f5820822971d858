package com.ralleria.android.neutron.modulesapi.update

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import kotlinx.parcelize.Parcelize

/**
 * After the update screen closes, goes on to the roadblock that was about to open.
 */
@Parcelize
class NavigateToRoadblockStrategy(
    private val deeplinkData: DeeplinkData?,
    private val authPickerDetailsResult: AuthPickerDetailsResult?,
) : CloseUpdateStrategy() {

    override fun navigate(contentNavigationController: ContentNavigationController?) {
        contentNavigationController?.navigateToRoadblock(deeplinkData, authPickerDetailsResult)
    }
}
