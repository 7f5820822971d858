/*
 * Supplies the Bento wrapper's MC id for casting, turning a null id into an empty string.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.quadafen.playplex.cast.integrationapi.config.McIdProvider
import com.quadafen.playplex.reporting.bento.BentoWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class McIdProviderImpl @Inject constructor(val bentoWrapper: BentoWrapper) : McIdProvider {
    override fun getMcId(): String {
        return bentoWrapper.getMcId().orEmpty()
    }
}
