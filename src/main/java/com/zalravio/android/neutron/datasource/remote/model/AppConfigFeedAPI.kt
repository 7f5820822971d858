package com.zalravio.android.neutron.datasource.remote.model

import org.threeten.bp.Instant

/**
 * The configuration endpoint's response: the configuration, the A/B test it assigns and when the
 * server generated it.
 */
data class AppConfigFeedAPI(
    val data: Data? = null,
    val test: AbTestAPI? = null,
    val generated: Instant? = null
) {
    data class Data(val appConfiguration: AppConfigurationAPI? = null)
}
