/*
 * Builds the search screen's content as one response. The app configuration gives the search
 * screen URL and page size, and the screen's first module gives a title and a data source. Every
 * page of that source is fetched in order, flattened into universal items and wrapped in an
 * operation result.
 */
package com.ralleria.android.neutron.search.content

import com.sybenia.shared.network.util.UrlFormatter
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class FetchSearchItemsUseCase @Inject constructor(
    private val repo: StaticEndpointRepository,
    private val appConfigurationUseCase: GetAppConfigurationUseCase,
    val activeAbTestFacade: ActiveAbTestFacade
) {
    /**
     * Failures after the configuration loads become an error result. This covers the screen,
     * paging and mapping steps, because onErrorReturn sits inside the outer flatMap and does not
     * cover the configuration Single.
     */
    fun execute(): Single<OperationResult<SearchResponse, Throwable>> =
        appConfigurationUseCase.executeRx()
            .flatMap { config ->
                repo.getScreenWithAbTest(config.screensConfiguration.getScreenUrl(ScreenType.SEARCH))
                    .map {
                        // A screen that carries an A/B test updates the facade before the screen
                        // passes on; a null test updates nothing.
                        it.abTest?.let(activeAbTestFacade::update)
                        it.screen
                    }
                    .flatMap { screen ->
                        val module = screen.getModule()

                        // Pairs the title with the list of all pages, so the map below reads pages
                        // from second and the title from first.
                        Single.just(module.title)
                            .zipWith(fetchAll(module.dataSource, 1, config.pageSize).toList())

                    }
                    .map {
                        SearchResponse(
                            it.second.getCoreModels().map { it.toUniversalItem() },
                            it.first
                        ).toOperationSuccess<SearchResponse, Throwable>()
                    }
                    .onErrorReturn { it.toOperationError() }
            }

    private fun List<UniversalItemsFeed<CoreModel>>.getCoreModels() =
        flatMap { it.items }

    /**
     * Throws NoSuchElementException when the screen has no modules, which reaches the error
     * result.
     */
    private fun Screen.getModule() = modules.first()

    private fun fetchAll(
        dataSourceUrl: String,
        pageNumber: Int,
        pageSize: Int
    ): Observable<UniversalItemsFeed<CoreModel>> {
        return repo.getUniversalItemsFeed(dataSourceUrl.preparePageUrl(pageNumber, pageSize))
            .flatMapObservable {
                // The next request starts only after this page arrives, and startWith emits this
                // page first. With hasNextPage true, true, false, pages 1, 2 and 3 come out in
                // that order.
                if (it.paginationMetadata.hasNextPage) {
                    fetchAll(dataSourceUrl, pageNumber + 1, pageSize).startWith(it)
                } else Observable.just(it)
            }
    }

    private fun String.preparePageUrl(pageNumber: Int, pageSize: Int) =
        UrlFormatter.appendOptionalParam(
            UrlFormatter.appendOptionalParam(this, "pageNumber", pageNumber),
            "pageSize",
            pageSize
        )
}
