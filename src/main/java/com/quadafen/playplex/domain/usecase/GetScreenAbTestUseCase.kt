package com.quadafen.playplex.domain.usecase

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AbTest
import io.reactivex.Single
import javax.inject.Inject

/**
 * The A/B test that the screen at this URL runs; AbTest.NONE when it runs none.
 */
class GetScreenAbTestUseCase @Inject constructor(
    private val staticEndpointRepository: StaticEndpointRepository
) {
    fun execute(screenUrl: String): Single<AbTest> = staticEndpointRepository.getAbTestOfScreen(screenUrl)
}
