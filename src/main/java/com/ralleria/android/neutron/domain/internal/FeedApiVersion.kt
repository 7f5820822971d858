/*
 * Provides one app-wide feeds API version, read once at construction from the first item of a
 * resource string array.
 */
package com.ralleria.android.neutron.domain.internal

import android.app.Application
import com.quadafen.playplex.settings.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedApiVersion @Inject constructor(appContext: Application) {
    /**
     * first() throws NoSuchElementException if the configured array is empty.
     */
    val value: String = appContext.resources.getStringArray(R.array.config_feeds_api_versions).first()
}
