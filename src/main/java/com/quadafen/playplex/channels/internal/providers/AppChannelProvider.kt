/*
 * Supplies the app's single featured channel and the injected data source that feeds it. The
 * channel is a ChannelItem with a fixed id, a home deeplink, a logo and a localized name.
 * ChannelConfig decides whether that name includes the app's brand name.
 */
package com.quadafen.playplex.channels.internal.providers

import android.content.res.Resources
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.ralleria.android.neutron.modulesapi.channel.ChannelDataSource
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory
import com.quadafen.playplex.channels.R
import javax.inject.Inject

class AppChannelProvider @Inject constructor(
    private val deeplinkFactory: DeeplinkFactory,
    private val resources: Resources,
    private val tvChannelDataSource: ChannelDataSource,
    private val channelConfig: ChannelConfig,
    private val appLocalConfig: AppLocalConfig
) {

    /**
     * A new ChannelItem is built on every access, so its name and deeplink reflect the current
     * config and resources at read time.
     */
    val channelItem: ChannelItem
        get() = ChannelItem(
            internalId = FEATURED_CHANNEL_ID,
            displayName = displayName,
            deeplink = deeplinkFactory.createHome(),
            logoDrawableId = R.drawable.logo_featured_channel
        )

    /**
     * When displayAppNameAsChannelName is set, the featured_channel_with_brand string receives
     * appLocalConfig.appNameRes under the "Brand" key. Otherwise the plain featured_channel string
     * is used. Either Text is then resolved against resources to a String.
     */
    private val displayName: String
        get() = if (channelConfig.displayAppNameAsChannelName) {
            Text.of(
                R.string.featured_channel_with_brand,
                "Brand" to appLocalConfig.appNameRes
            )
        } else {
            Text.of(R.string.featured_channel)
        }.get(resources).toString()

    val dataSource: ChannelDataSource
        get() = tvChannelDataSource

    companion object {
        /**
         * Fixed internal id shared by every ChannelItem this provider builds.
         */
        const val FEATURED_CHANNEL_ID = "1"
    }
}
