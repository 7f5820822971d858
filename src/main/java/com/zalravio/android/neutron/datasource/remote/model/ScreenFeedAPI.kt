package com.zalravio.android.neutron.datasource.remote.model

/**
 * A screen's response: the screen and the A/B test that runs on it.
 */
data class ScreenFeedAPI(
    val data: Data? = null,
    val test: AbTestAPI? = null
) {
    data class Data(val screen: ScreenAPI? = null)
}
