/*
 * Builds the ordered list of detail-screen pages for the entity held in the injected CoreModel.
 * providePages picks a builder by entity type. Each builder reads the link strings it needs from
 * the model's Links and creates one page view model for each link that is present. Every page gets
 * the same shared card factories, reporter and navigation callback. listOfNotNull drops pages
 * whose link is absent, and in each type-specific list a details page comes last whenever
 * DetailsPageViewModel.isDataValid accepts the model.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsCollectionFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsEpisodesFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsExtrasFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsMoreLikeThisFactory
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.android.neutron.enhanced.details.usecase.GetLatestWatchedEpisodeInfoUseCase
import com.sybenia.android.neutron.enhanced.details.usecase.GetPersonContextUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Links
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.links
import com.quadafen.playplex.session.VideoSessionRepository
import javax.inject.Inject

/**
 * Holds only collaborators and caches no pages, so every providePages call constructs fresh page
 * view model instances that share these same dependencies.
 */
class PagesProvider @Inject constructor(
    private val model: CoreModel,
    private val pagedItemsSourceFactory: PagedItemsSourceFactory,
    private val cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    private val cardDataDetailsEpisodesFactory: CardDataDetailsEpisodesFactory,
    private val cardDataDetailsCollectionFactory: CardDataDetailsCollectionFactory,
    private val cardDataDetailsMoreLikeThisFactory: CardDataDetailsMoreLikeThisFactory,
    private val cardDataDetailsExtrasFactory: CardDataDetailsExtrasFactory,
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val getLatestWatchedEpisodeInfoUseCase: GetLatestWatchedEpisodeInfoUseCase,
    private val videoSessionRepository: VideoSessionRepository,
    private val getPersonContextUseCase: GetPersonContextUseCase,
    private val enhancedDetailsReporter: EnhancedDetailsReporter,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
) {

    /**
     * Returns pages in tab order for model.entityType, and any other entity type yields an empty
     * list rather than an error. The same onNavDirection goes unchanged to every page except the
     * details page, so all navigation flows through one callback.
     */
    fun providePages(onNavDirection: (DetailsNavDirection) -> Unit): List<PageViewModel> {
        return when (model.entityType) {
            EntityType.SERIES -> seriesPages(model.links, onNavDirection)
            EntityType.MOVIE -> moviePages(model.links, onNavDirection)
            EntityType.SPECIALS -> specialPages(model.links, onNavDirection)
            EntityType.EVENT -> eventPages(model.links, onNavDirection)
            EntityType.EDITORIAL_COLLECTION -> collectionPages(model.links, onNavDirection)
            else -> emptyList()
        }
    }

    /**
     * Series order is episodes, more-like-this, extras, details. The episodes page is gated on
     * links.season being non-null but never receives that value; it reads the CoreModel instead.
     * For example, a series with season and shortForm but no similarContent yields episodes,
     * extras and, if the data is valid, details.
     */
    private fun seriesPages(
        links: Links?,
        onNavDirection: (DetailsNavDirection) -> Unit,
    ) = listOfNotNull(
        if (links?.season != null) episodesPageViewModel(onNavDirection) else null,
        links?.similarContent?.let { moreLikeThisPageViewModel(it, onNavDirection) },
        links?.shortForm?.let { extrasPageViewModel(it, onNavDirection) },
        createDetailsPageViewModelIfDataValid()
    )

    /**
     * Same as series minus the episodes page; when links is null only the details page can appear.
     */
    private fun moviePages(
        links: Links?,
        onNavDirection: (DetailsNavDirection) -> Unit,
    ) =
        listOfNotNull(
            links?.similarContent?.let { moreLikeThisPageViewModel(it, onNavDirection) },
            links?.shortForm?.let { extrasPageViewModel(it, onNavDirection) },
            createDetailsPageViewModelIfDataValid()
        )

    /**
     * Specials get only more-like-this and details, so shortForm and longForm links are ignored
     * here.
     */
    private fun specialPages(
        links: Links?,
        onNavDirection: (DetailsNavDirection) -> Unit,
    ) = listOfNotNull(
        links?.similarContent?.let { moreLikeThisPageViewModel(it, onNavDirection) },
        createDetailsPageViewModelIfDataValid()
    )

    /**
     * Events lead with the full-show page built from longForm, then extras before more-like-this,
     * the reverse of the series order for those two.
     */
    private fun eventPages(
        links: Links?,
        onNavDirection: (DetailsNavDirection) -> Unit,
    ) = listOfNotNull(
        links?.longForm?.let { fullShowPageViewModel(it, onNavDirection) },
        links?.shortForm?.let { extrasPageViewModel(it, onNavDirection) },
        links?.similarContent?.let { moreLikeThisPageViewModel(it, onNavDirection) },
        createDetailsPageViewModelIfDataValid()
    )

    /**
     * Collections read longForm for the collection page, the same link that events use for their
     * full-show page.
     */
    private fun collectionPages(
        links: Links?,
        onNavDirection: (DetailsNavDirection) -> Unit,
    ): List<PageViewModel> = listOfNotNull(
        links?.longForm?.let { collectionPageViewModel(it, onNavDirection) },
        createDetailsPageViewModelIfDataValid()
    )

    /**
     * The link string is passed through as dataSource without checks; callers filter out only null
     * through ?.let.
     */
    private fun moreLikeThisPageViewModel(
        dataSource: String,
        onNavDirection: (DetailsNavDirection) -> Unit,
    ) = MoreLikeThisPageViewModel(
        dataSource = dataSource,
        cardDataDetailsMoreLikeThisFactory = cardDataDetailsMoreLikeThisFactory,
        cardDataDetailsImageProvider = cardDataDetailsImageProvider,
        enhancedDetailsReporter = enhancedDetailsReporter,
        onNavDirection = onNavDirection,
        pagedItemsSourceFactory = pagedItemsSourceFactory
    )

    /**
     * Unlike the other link-based builders it takes no dataSource; it gets the whole CoreModel
     * plus the season, watch-history and session collaborators.
     */
    private fun episodesPageViewModel(
        onNavDirection: (DetailsNavDirection) -> Unit,
    ) = EpisodesPageViewModel(
        coreModel = model,
        getSeasonsUseCase = getSeasonsUseCase,
        getLatestWatchedEpisodeInfoUseCase = getLatestWatchedEpisodeInfoUseCase,
        cardDataDetailsEpisodesFactory = cardDataDetailsEpisodesFactory,
        cardDataDetailsImageProvider = cardDataDetailsImageProvider,
        videoSessionRepository = videoSessionRepository,
        enhancedDetailsReporter = enhancedDetailsReporter,
        onNavDirection = onNavDirection,
        pagedItemsSourceFactory = pagedItemsSourceFactory,
        authCheckInfoSharedStatePublisher = authCheckInfoSharedStatePublisher,
    )

    /**
     * Extras and more-like-this pages take identical dependencies apart from their card factory.
     */
    private fun extrasPageViewModel(dataSource: String, onNavDirection: (DetailsNavDirection) -> Unit) =
        ExtrasPageViewModel(
            dataSource = dataSource,
            cardDataDetailsExtrasFactory = cardDataDetailsExtrasFactory,
            cardDataDetailsImageProvider = cardDataDetailsImageProvider,
            enhancedDetailsReporter = enhancedDetailsReporter,
            onNavDirection = onNavDirection,
            pagedItemsSourceFactory = pagedItemsSourceFactory
        )

    /**
     * Shares the episodes card factory with the episodes page, but is driven by the longForm
     * dataSource together with the CoreModel.
     */
    private fun fullShowPageViewModel(dataSource: String, onNavDirection: (DetailsNavDirection) -> Unit) =
        FullShowPageViewModel(
            dataSource = dataSource,
            coreModel = model,
            cardDataDetailsEpisodesFactory = cardDataDetailsEpisodesFactory,
            cardDataDetailsImageProvider = cardDataDetailsImageProvider,
            videoSessionRepository = videoSessionRepository,
            enhancedDetailsReporter = enhancedDetailsReporter,
            onNavDirection = onNavDirection,
            pagedItemsSourceFactory = pagedItemsSourceFactory,
            authCheckInfoSharedStatePublisher = authCheckInfoSharedStatePublisher,
        )

    /**
     * Mirrors fullShowPageViewModel, with the collection card factory in place of the episodes
     * one.
     */
    private fun collectionPageViewModel(dataSource: String, onNavDirection: (DetailsNavDirection) -> Unit) =
        CollectionPageViewModel(
            dataSource = dataSource,
            coreModel = model,
            cardDataDetailsCollectionFactory = cardDataDetailsCollectionFactory,
            cardDataDetailsImageProvider = cardDataDetailsImageProvider,
            videoSessionRepository = videoSessionRepository,
            enhancedDetailsReporter = enhancedDetailsReporter,
            onNavDirection = onNavDirection,
            pagedItemsSourceFactory = pagedItemsSourceFactory,
            authCheckInfoSharedStatePublisher = authCheckInfoSharedStatePublisher,
        )

    /**
     * Returns null when DetailsPageViewModel.isDataValid rejects the model, so listOfNotNull drops
     * the details tab; this page takes no navigation callback.
     */
    private fun createDetailsPageViewModelIfDataValid(): DetailsPageViewModel? {
        return if (DetailsPageViewModel.isDataValid(model)) {
            DetailsPageViewModel(model, getPersonContextUseCase)
        } else {
            null
        }
    }
}
