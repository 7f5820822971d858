/*
 * Reads screens through the remote data source. Three methods share one remote call,
 * getScreenWithAbTest, and return either its whole result, only its screen or only its A/B test,
 * so each call makes its own request even when the same endpoint is asked for twice.
 */
package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.model.AbTest
import com.quadafen.playplex.domain.model.RoadblockScreen
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.model.ScreenWithAbTest
import javax.inject.Inject

class ScreenRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) {

    suspend fun getScreen(endpoint: String): Screen {
        return remoteDataSource.getScreenWithAbTest(endpoint).screen
    }

    suspend fun getScreenWithAbTest(endpoint: String): ScreenWithAbTest {
        return remoteDataSource.getScreenWithAbTest(endpoint)
    }

    /**
     * Returns null when the response carries no A/B test for this screen.
     */
    suspend fun getAbTestForScreen(endpoint: String): AbTest? {
        return remoteDataSource.getScreenWithAbTest(endpoint).abTest
    }

    suspend fun getRoadblockScreen(endpoint: String): RoadblockScreen {
        return remoteDataSource.getRoadblockScreen(endpoint)
    }
}
