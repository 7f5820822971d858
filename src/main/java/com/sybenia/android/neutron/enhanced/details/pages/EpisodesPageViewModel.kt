/*
 * Loads a series' seasons, then its latest watched episode, selects a season from that result and
 * loads its episodes through the inherited paged-item fetch, exposing them as item view models.
 * fetchScreenData chains the two fetches so the second runs only after the seasons succeed; its
 * success handler picks the season and sets the episode marker. _selectedSeasonIndex,
 * lastPlayedEpisodeNumber and the two fetch states are shared by every entry point, and the
 * loading and error flags merge both fetch states with the inherited item-fetch flags. Season
 * clicks and finished playback reselect a season and reload its episodes only when the index
 * actually changes.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsEpisodesFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.android.neutron.enhanced.details.usecase.GetLatestWatchedEpisodeInfoUseCase
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfo
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.isDailySeries
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.util.OperationState
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.math.max

class EpisodesPageViewModel(
    private val coreModel: CoreModel,
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val getLatestWatchedEpisodeInfoUseCase: GetLatestWatchedEpisodeInfoUseCase,
    private val cardDataDetailsEpisodesFactory: CardDataDetailsEpisodesFactory,
    private val cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    private val videoSessionRepository: VideoSessionRepository,
    private val enhancedDetailsReporter: EnhancedDetailsReporter,
    private val onNavDirection: (DetailsNavDirection) -> Unit,
    pagedItemsSourceFactory: PagedItemsSourceFactory,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher
) : PageItemsListViewModel(pagedItemsSourceFactory), EpisodesContentPageViewModel {

    override val title: IText = Text.of(R.string.enhanced_details_episodes)
    override val detailsPageType: DetailsPageType = DetailsPageType.EPISODES

    private val _selectedSeasonIndex: MutableLiveData<Int> = MutableLiveData()

    override val selectedSeasonIndex: LiveData<Int> = _selectedSeasonIndex

    /**
     * Each fetched item becomes an episode item view model that carries its position in the
     * fetched list as its index.
     */
    val items: LiveData<List<EnhancedPageItemViewModel>> =
        fetchedItems.map { list ->
            list.mapIndexed { index, item ->
                toEnhancedPageItemViewModel(
                    coreModel = item.toEpisode(),
                    index = index
                )
            }
        }

    // Set once the latest watched or last played episode is known.
    private val lastPlayedEpisodeNumber: MutableLiveData<String?> = MutableLiveData()
    /**
     * Index of the first fetched item whose episodeNumber equals the marker, or null when there is
     * no marker or no match. For example, marker "3" with items numbered "1", "2", "3" gives 2,
     * and marker "7" gives -1, which takeIf turns into null.
     */
    override val lastWatchedEpisodeIndex: LiveData<Int?> =
        combineLatest(lastPlayedEpisodeNumber, fetchedItems) { episodeNumber, items ->
            items?.indexOfFirst { episodeNumber != null && episodeNumber == it.episodeNumber }?.takeIf { it >= 0 }
        }

    private val fetchSeasonsState: MutableLiveData<OperationState<List<Season>, Throwable>> =
        MutableLiveData()
    private val fetchLatestWatchedEpisodeState: MutableLiveData<OperationState<LastPlayedEpisodeInfo, Throwable>> =
        MutableLiveData()

    private val seasons: LiveData<List<Season>?> = fetchSeasonsState.mapSuccess { state -> state.data }
    /**
     * Every season becomes a localized title; the list is null while the seasons have no data.
     */
    override val seasonsWithNumberTitle: LiveData<List<IText>?> =
        seasons.map { list -> list?.map { season -> season.seasonWithNumberTitle() } }

    override val loadingVisible: LiveData<Boolean> =
        anyTrue(fetchItemLoadingVisible,
            fetchSeasonsState.map { it.inProgress },
            fetchLatestWatchedEpisodeState.map { it.inProgress })

    override val errorVisible: LiveData<Boolean> =
        anyTrue(fetchItemsErrorVisible,
            fetchSeasonsState.map { it.error },
            fetchLatestWatchedEpisodeState.map { it.error })

    init {
        fetchScreenData()
    }

    /**
     * Reports the season only if the seasons are loaded, then always clears the episode marker so
     * an episode number from one season is not highlighted in another; clicking the already
     * selected season does not reload.
     */
    override fun onSeasonClicked(index: Int) {
        seasons.value?.get(index)?.let {
            enhancedDetailsReporter.onSeasonClicked(it)
        }

        lastPlayedEpisodeNumber.value = null
        if (_selectedSeasonIndex.value != index) {
            _selectedSeasonIndex.value = index
            loadSeasonEpisodes(index)
        }
    }

    /**
     * Does nothing if the seasons are not loaded or none has the finished episode's season number;
     * otherwise it switches season only when needed and then sets the marker, so
     * lastWatchedEpisodeIndex is matched against that season's items.
     */
    override fun onEpisodePlayFinished(episodeInfo: LastPlayedEpisodeInfo) {
        val list = seasons.value ?: return

        val seasonIndex = list.indexOfFirst {
            it.seasonNumber == episodeInfo.seasonNumber
        }

        if (seasonIndex >= 0) {
            if (_selectedSeasonIndex.value != seasonIndex) {
                _selectedSeasonIndex.value = seasonIndex
                loadSeasonEpisodes(seasonIndex)
            }
            lastPlayedEpisodeNumber.value = episodeInfo.episodeNumber
        }
    }

    /**
     * flatMap runs the latest-watched fetch only after the seasons fetch succeeds, so a seasons
     * error skips it. Work starts on the io scheduler, which is why states are set with postValue.
     * The empty onError is there because each fetch's doOnError already posts an Error state.
     */
    private fun fetchScreenData() {
        disposables += fetchSeasons()
            .flatMap { fetchLatestWatchedEpisodeInfo() }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { fetchSeasonsState.postValue(OperationState.InProgress) }
            // Failures are already reflected in the fetch states.
            .subscribeBy(onError = { })
    }

    @VisibleForTesting
    internal fun onFetchSeasonsSuccess(items: List<Season>) {
        // An empty season list is posted as an error, so errorVisible turns on and no season can
        // be selected.
        if (items.isEmpty()) {
            fetchSeasonsState.postValue(OperationState.Error(SeasonsListIsEmptyException))
        } else {
            fetchSeasonsState.postValue(OperationState.Success(items))
        }
    }

    @VisibleForTesting
    internal fun onFetchSeasonsError(throwable: Throwable) {
        fetchSeasonsState.postValue(OperationState.Error(throwable))
    }

    /**
     * observeOn moves the success and error handlers to the main thread.
     */
    private fun fetchSeasons(): Single<List<Season>> {
        return getSeasonsUseCase.execute(coreModel.toUniversalItem())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { fetchSeasonsState.postValue(OperationState.InProgress) }
            .doOnSuccess { onFetchSeasonsSuccess(it) }
            .doOnError { onFetchSeasonsError(it) }
    }

    /**
     * Posts success first, then selects a season only if the seasons already have a value;
     * otherwise it returns without loading episodes.
     */
    @VisibleForTesting
    internal fun onFetchLatestWatchedEpisodeInfoSuccess(latestWatchedEpisodeInfo: LastPlayedEpisodeInfo) {
        fetchLatestWatchedEpisodeState.postValue(OperationState.Success(latestWatchedEpisodeInfo))

        val itemsList = seasons.value ?: return
        val latestWatchedEpisodeSeasonIndex = itemsList.indexOfFirst {
            it.seasonNumber == latestWatchedEpisodeInfo.seasonNumber
        }

        // Falls back to the first season when none matches.
        val seasonIndex = max(latestWatchedEpisodeSeasonIndex, 0)
        // Set with value rather than postValue, which relies on observeOn having moved this
        // handler to the main thread. For example, seasons numbered 1, 2, 3 and a latest episode
        // in season 2 give index 1, while season 5 gives -1 and falls back to 0.
        _selectedSeasonIndex.value = seasonIndex
        loadSeasonEpisodes(seasonIndex)

        // Set after the episode load starts so the marker applies to the newly selected season's
        // items.
        lastPlayedEpisodeNumber.value = latestWatchedEpisodeInfo.episodeNumber
    }

    @VisibleForTesting
    internal fun onFetchLatestWatchedEpisodeInfoError(throwable: Throwable) {
        // After this error no season is selected, so try-again repeats the whole seasons and
        // latest-episode chain.
        fetchLatestWatchedEpisodeState.postValue(OperationState.Error(throwable))
    }

    private fun fetchLatestWatchedEpisodeInfo(): Single<LastPlayedEpisodeInfo> {
        return getLatestWatchedEpisodeInfoUseCase.execute(coreModel)
            .doOnSubscribe { fetchLatestWatchedEpisodeState.postValue(OperationState.InProgress) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { onFetchLatestWatchedEpisodeInfoSuccess(it) }
            .doOnError { onFetchLatestWatchedEpisodeInfoError(it) }
    }

    /**
     * With a season selected only its episodes are reloaded; with none selected, for example after
     * a seasons or latest-episode failure, the full screen fetch runs again.
     */
    override fun onTryAgainClicked() {
        enhancedDetailsReporter.onTryAgainClicked()

        val index = selectedSeasonIndex.value
        if (index != null) {
            loadSeasonEpisodes(index)
        } else {
            fetchScreenData()
        }
    }

    /**
     * No-op when the seasons are not loaded or the season has no longformLink; index must be
     * within the season list.
     */
    private fun loadSeasonEpisodes(index: Int) {
        val list = seasons.value ?: return
        list[index].longformLink?.let {
            fetchItems(it)
        }
    }

    /**
     * The item receives the episode, its list position and this screen's series model; its click
     * callback reports the click and then navigates to the player with the episode's universal
     * item.
     */
    private fun toEnhancedPageItemViewModel(
        coreModel: CoreModel,
        index: Int
    ): EnhancedPageItemViewModel = EpisodesPageItemViewModel(
        coreModel,
        index,
        this@EpisodesPageViewModel.coreModel,
        cardDataDetailsEpisodesFactory,
        cardDataDetailsImageProvider,
        videoSessionRepository,
        authCheckInfoSharedStatePublisher
    ) {
        enhancedDetailsReporter.onItemClick(it)
        onNavDirection(
            DetailsNavDirection.VideoPlayerScreen(
                it.coreModel.toUniversalItem(),
                false
            )
        )
    }

    /**
     * Fills the seasonNumber placeholder of the season-title string with the label below.
     */
    private fun Season.seasonWithNumberTitle(): IText =
        Text.of(
            Text.of(R.string.enhanced_details_season_with_number),
            mapOf(
                "seasonNumber" to getSeasonNumberLabel(this)
            )
        )

    /**
     * For a daily series the production year is used when present; otherwise, or when the year is
     * null, the season number is shown as text.
     */
    private fun getSeasonNumberLabel(season: Season): IText =
        Text.of(
            season.productionYear.takeIf { coreModel.isDailySeries() }
                ?: season.seasonNumber.toString()
        )
}
