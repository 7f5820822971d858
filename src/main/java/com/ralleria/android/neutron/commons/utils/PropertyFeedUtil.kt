/*
 * Builds the property feed URL for a video item from the app configuration's template, inserting
 * the item's mgid and, when present, the region read from the item's refresh URL so the feed
 * matches that content's region.
 */
package com.ralleria.android.neutron.commons.utils

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.util.UriUtil
import javax.inject.Inject
import timber.log.Timber

class PropertyFeedUtil @Inject constructor(private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
                                           private val uriUtil: UriUtil) {

    companion object {
        const val REGION = "region"
    }

    fun prepareRequestUrl(videoItem: VideoItem): String = uriUtil.let {
            // Region is taken from the refresh url; without it the app's default region stays in the feed url
            val region = it.getQueryParameter(videoItem.refreshUrl ?: "", REGION)
            // Every {id} occurrence in the configured template is replaced; for example a template
            // ending in /feed/{id} with mgid abc yields /feed/abc.
            var propertyFeedUrl = appConfigurationHolder.get().endpointUrls.propertyFeedUrl.replace("{id}", videoItem.mgid)
            // A null refresh URL is passed on as an empty string; an empty region leaves the
            // template's query untouched and only logs a warning.
            if(region.isEmpty()) {
                Timber.w("The video item ${videoItem.mgid} doesn't have refresh url or region param is missing. " +
                        "This is probably a static error of data mapping. " +
                        "Generating a fallback url which might be invalid if the content should use different region than the main app region")
            } else {
                // For a refresh URL carrying region=de, the feed URL's region parameter is set to
                // de through replaceQueryParameters.
                propertyFeedUrl = it.replaceQueryParameters(propertyFeedUrl, mapOf((REGION to region)))
            }
            return propertyFeedUrl
        }

}
