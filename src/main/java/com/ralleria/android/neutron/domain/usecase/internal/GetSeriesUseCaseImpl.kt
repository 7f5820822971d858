/*
 * Loads a series by its mgid and leaves the whole fetch to the single content use case.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeriesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single
import javax.inject.Inject

internal class GetSeriesUseCaseImpl @Inject constructor(
    private val getSingleContentUseCase: GetSingleContentUseCase
) : GetSeriesUseCase {

    /**
     * The Single from executeRx is returned as is, so its errors and threading are whatever that
     * use case provides.
     */
    override fun execute(mgid: String): Single<UniversalItem> {
        return getSingleContentUseCase.executeRx(mgid.orEmpty())
    }
}
