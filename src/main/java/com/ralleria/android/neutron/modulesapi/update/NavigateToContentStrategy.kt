package com.ralleria.android.neutron.modulesapi.update

import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import kotlinx.parcelize.Parcelize

/**
 * After the update screen closes, goes on to the content that was about to open.
 */
@Parcelize
class NavigateToContentStrategy(
    private val deepLinkData: DeeplinkData?,
    private val successfulSignIn: SuccessfulSignIn?,
) : CloseUpdateStrategy() {

    override fun navigate(contentNavigationController: ContentNavigationController?) {
        contentNavigationController?.navigateToContent(deepLinkData, successfulSignIn)
    }
}
