/*
 * Fetches the trailer for a universal item by following its short-form link and taking the first
 * item of the returned feed. The work runs on the IO dispatcher and is exposed as a Single. A
 * missing link, an absent result or a caught exception each resolve to UniversalItem.EMPTY instead
 * of an error.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTrailerUseCase
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.rxSingleForDatasource
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class GetTrailerUseCaseImpl @Inject constructor(
    val universalItemRepository: UniversalItemRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : GetTrailerUseCase {
    override fun execute(universalItem: UniversalItem): Single<UniversalItem> = rxSingleForDatasource(coroutineDispatcherProvider.io()) {

        // With no short-form link, no request is made and EMPTY is returned at once.
        val shortFormLink = universalItem.links?.shortForm
            ?: return@rxSingleForDatasource UniversalItem.EMPTY

        // A missing feed list yields no result; any failure becomes an error result
        val result: OperationResult<UniversalItem, Throwable>? = try {
            // first() throws on an empty list, and that exception is caught below like a
            // repository failure. An empty feed therefore also ends as EMPTY.
            universalItemRepository.getUniversalItemsFeed(shortFormLink).items?.first()?.toOperationSuccess()
        } catch (e: Exception) {
            e.toOperationError()
        }

        (result as? OperationResult.Success)?.let {
            // Only a Success result is used. Error results and null fall through to EMPTY.
            if (it.data == null) UniversalItem.EMPTY else it.data
        } ?: UniversalItem.EMPTY

    }
}
