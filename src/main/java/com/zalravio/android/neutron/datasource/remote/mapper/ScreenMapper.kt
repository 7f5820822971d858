/*
 * Turns a remote screen feed into a domain screen paired with its A/B test. The injected
 * AbTestMapper handles the test, and a private extension on the nullable ScreenAPI builds the
 * screen.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.ScreenAPI
import com.zalravio.android.neutron.datasource.remote.model.ScreenFeedAPI
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.model.ScreenWithAbTest
import javax.inject.Inject

class ScreenMapper @Inject constructor(
    private val abTestMapper: AbTestMapper
) {

    /**
     * The test is mapped even when data or screen is absent, so A/B test information survives an
     * empty screen.
     */
    fun map(screenFeedAPI: ScreenFeedAPI): ScreenWithAbTest {
        return ScreenWithAbTest(
            screen = screenFeedAPI.data?.screen.mapScreen(),
            abTest = abTestMapper.map(screenFeedAPI.test)
        )
    }

    /**
     * A null screen yields a Screen with only an empty module list, so the feed always maps to a
     * non-null Screen. Otherwise navigationUrl is null whenever navigation is missing.
     */
    private fun ScreenAPI?.mapScreen(): Screen {
        return this?.let {
            // Keep only the first module for each data source
            val modules = it.modules.toDomain()
                .distinctBy { module -> module.dataSource }

            Screen(
                mgid = it.mgid,
                title = it.title,
                pageTitle = it.pageTitle,
                modules = modules,
                backgroundUrl = it.backgroundColor,
                shortDescription = it.shortDescription,
                description = it.description,
                images = ImageMapper.map(it.images),
                navigationUrl = it.navigation?.dataSource
            )
        } ?: Screen(
            modules = emptyList()
        )
    }
}
