/*
 * Turns content items and the home screen into deeplink URI strings under the brand scheme read
 * once from AppLocalConfig; every public method goes through createDeeplink, which joins scheme,
 * host and path.
 */
package com.ralleria.android.neutron.commons.deeplink

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.common.DeeplinkScreen
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import java.util.Locale
import javax.inject.Inject

class NeutronDeeplinkFactory @Inject constructor(appLocalConfig: AppLocalConfig): DeeplinkFactory {

    private val scheme = "${appLocalConfig.deepLinkBrandScheme}://"
    override fun create(seriesItem: UniversalItem) = createDeeplink(
        seriesItem.mgid
    )

    override fun create(episode: UniversalItem, isMoviePlayable: Boolean) = createDeeplink(episode.mgid)

    override fun createHome() = createDeeplink(
        DeeplinkScreen.Home.name.lowercase(Locale.getDefault()),
        "section"
    )

    private fun createDeeplink(path: String, host: String = "content") = "${scheme}$host/$path"
}
