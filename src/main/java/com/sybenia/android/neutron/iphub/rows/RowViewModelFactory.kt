/*
 * Builds the view model for each hub row: every module, whatever its kind, becomes a carousel
 * whose items come from a paged source made from the module's data source. The caller's two
 * callbacks are passed through unchanged, so card clicks and fetch outcomes reach whoever owns the
 * rows.
 */
package com.sybenia.android.neutron.iphub.rows

import com.sybenia.android.neutron.enhancedcards.cards.CardDataFactory
import com.sybenia.android.neutron.iphub.rows.carousel.CarouselViewModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

class RowViewModelFactory @Inject constructor(
    private val pagedItemsSourceFactory: PagedItemsSourceFactory,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val cardDataFactory: CardDataFactory,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher
) {
    fun create(
        module: Module,
        onCardAction: (ClickedCarouselItem, Module) -> Unit,
        onFetchItemsResult: suspend (FetchItemsResult) -> Unit
    ): RowViewModel {
        // pagedItemsSourceFactory.create is called once per created row, using that row's module
        // data source.
        return CarouselViewModel(
            module,
            pagedItemsSourceFactory.create(module.dataSource),
            cardDataFactory,
            onCardAction,
            onFetchItemsResult,
            dispatcherProvider,
            authCheckInfoSharedStatePublisher
        )
    }
}
