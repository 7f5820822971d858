/*
 * Holds the state of a details screen for one CoreModel item. It takes its watchlist, restart,
 * progress-bar, description and tertiary-data behaviour from injected delegates, and adds its own
 * hero image, title or logo, trailer and play-button state. At construction it picks image URLs
 * from the home model, decides whether the title or the logo shows, and starts the quick access
 * load. The first result of that load sets the episode title and the description. Every screen
 * change leaves through navEvent, and onCleared releases the subscriptions and the delegates.
 */
package com.sybenia.android.neutron.enhanced.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModel
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModelDelegateFactory
import com.sybenia.android.neutron.enhanced.details.description.EnhancedDetailsDescriptionViewModel
import com.sybenia.android.neutron.enhanced.details.description.EnhancedDetailsDescriptionViewModelDelegate
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModelDelegate
import com.sybenia.android.neutron.enhanced.details.quickaccess.progress.QuickAccessProgressBarViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModelDelegate
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.android.util.text.isNotEmpty
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.rx.doOnFirst
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTrailerUseCase
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.extensions.toClip
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageDomain
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.isDailySeries
import com.quadafen.playplex.main.model.isMovie
import com.quadafen.playplex.main.model.links
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EnhancedDetailsViewModel @Inject constructor(
    quickAccessProgressBarViewModel: QuickAccessProgressBarViewModel,
    @WithDesign(designType = DesignType.ENHANCED)
    quickAccessStrategyFactory: QuickAccessStrategy.Factory,
    private val restartButtonViewModelDelegate: RestartButtonViewModelDelegate,
    private val model: CoreModel,
    private val watchlistButtonViewModelDelegateFactory: WatchlistButtonViewModelDelegateFactory,
    private val getTrailerUseCase: GetTrailerUseCase,
    private val quickAccessSource: QuickAccessSource,
    private val enhancedDetailsDescriptionViewModelDelegate: EnhancedDetailsDescriptionViewModelDelegate,
    private val tertiaryDataViewModelDelegate: TertiaryDataViewModelDelegate,
    private val enhancedDetailsReporter: EnhancedDetailsReporter
) : ViewModel(),
    WatchlistButtonViewModel by watchlistButtonViewModelDelegateFactory.create(
        item = model.toUniversalItem(),
        usePaladinIcon = true
    ),
    RestartButtonViewModel by restartButtonViewModelDelegate,
    QuickAccessProgressBarViewModel by quickAccessProgressBarViewModel,
    EnhancedDetailsDescriptionViewModel by enhancedDetailsDescriptionViewModelDelegate,
    TertiaryDataViewModel by tertiaryDataViewModelDelegate {

    /**
     * Fires as soon as the title or logo area may be shown: straight from init when there is no
     * logo URL, otherwise from onLoaded once the logo image reports success or failure.
     */
    val titleLogoContainerReady = SingleLiveEvent<Boolean>()
    /**
     * Single channel for every navigation request, whether it comes from quick access clicks,
     * trailer results or either back action.
     */
    val navEvent = SingleLiveEvent<DetailsNavDirection>()

    private val homeModel = model.toHomeModel()
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so updateQuickAccessStrategy can replace this subscription
     * without cancelling trailer loads.
     */
    private var quickAccessStrategyDisposable: Disposable? = null

    /**
     * Click callback handed to the strategy. A Video result opens the player with one model, and a
     * Collection result opens the collection player with its list of models.
     */
    private val onQuickAccessButtonClick = { quickAccessContent: QuickAccessContent ->
        val direction = when (quickAccessContent) {
            is QuickAccessContent.Video -> {
                DetailsNavDirection.VideoPlayerScreen(quickAccessContent.modelToPlay)
            }

            is QuickAccessContent.Collection -> {
                DetailsNavDirection.CollectionPlayerScreen(quickAccessContent.modelsToPlay)
            }
        }
        navEvent.value = direction
    }
    /**
     * Must stay below onQuickAccessButtonClick, because property initializers run in order and the
     * lambda would still be unset if this line came first.
     */
    val quickAccessStrategy: QuickAccessStrategy =
        quickAccessStrategyFactory.create(model.toUniversalItem(), onQuickAccessButtonClick)

    /**
     * Each URL is an empty string when the home model has no image of that usage type, and the
     * title and logo toggles below depend on that.
     */
    val imageUrl = findImageUrl(ImageUsageType.HERO)
    val logoUrl = findImageUrl(ImageUsageType.SHOW_LOGO)

    /**
     * Starts true only when there is no logo. For example, logoUrl "" gives titleVisible true and
     * logoVisible false, while a real URL gives the reverse until onLoaded reports a failure.
     */
    private val _titleVisible = mutableLiveData(logoUrl.isEmpty())
    val titleVisible: NonNullMutableLiveData<Boolean> = _titleVisible

    val title = Text.of(homeModel.title)

    private val links = model.links
    /**
     * Shown only for movies whose links carry a non-empty short-form value. A series with a
     * short-form link, or a movie with null links, keeps the button hidden.
     */
    val trailerButtonVisible =
        mutableLiveData((links?.shortForm).isNotNullOrEmpty() && model.isMovie())

    private val _logoVisible = mutableLiveData(logoUrl.isNotEmpty())
    val logoVisible: NonNullMutableLiveData<Boolean> = _logoVisible

    private val _isEpisodeTitleVisible = mutableLiveData(false)
    val isEpisodeTitleVisible: NonNullMutableLiveData<Boolean> = _isEpisodeTitleVisible

    private val _episodeTitle = mutableLiveData(Text.empty())
    val episodeTitle: LiveData<IText> = _episodeTitle

    /**
     * Visibility is owned by the strategy, and this class only exposes it as read-only LiveData.
     */
    private val _playButtonVisible = quickAccessStrategy.buttonVisible
    val playButtonVisible: LiveData<Boolean> = _playButtonVisible

    /**
     * Runs after every property initializer above, so logoUrl and quickAccessStrategy are already
     * set here.
     */
    init {
        if (logoUrl.isEmpty()) {
            titleLogoContainerReady.postValue(true)
        }

        updateQuickAccessStrategy()
    }

    /**
     * Receives the outcome of loading the logo image. On failure it swaps the logo for the text
     * title, and in both cases it marks the container ready.
     */
    fun onLoaded(loaded: Boolean) {
        // Logo could not be loaded -> show the title instead
        if (!loaded) {
            _titleVisible.postValue(true)
            _logoVisible.postValue(false)
        }
        titleLogoContainerReady.postValue(true)
    }

    /**
     * Clears the trailer subscriptions, the tertiary delegate, the quick access stream and the
     * watchlist delegate.
     */
    override fun onCleared() {
        disposables.clear()
        tertiaryDataViewModelDelegate.onClear()
        quickAccessStrategyDisposable?.dispose()
        clearWatchlistButtonViewModel()
    }

    /**
     * Each click starts a new trailer lookup held in disposables. The result is reported as a clip
     * and then opens the player with that trailer model.
     */
    fun onTrailerButtonClicked() {
        disposables += getTrailerUseCase.execute(model.toUniversalItem())
            .observeOnMain()
            .subscribeBy {
                enhancedDetailsReporter.onTrailerButtonClicked(it.toClip())
                navEvent.value = DetailsNavDirection.VideoPlayerScreen(it)
            }
    }

    /**
     * Same navigation as onNativeBackPressed; the two differ only in the flag sent to the
     * reporter.
     */
    fun onBackPressed() {
        enhancedDetailsReporter.onBackPressed(false)
        navEvent.value = DetailsNavDirection.PreviousScreen
    }

    fun onNativeBackPressed() {
        enhancedDetailsReporter.onBackPressed(true)
        navEvent.value = DetailsNavDirection.PreviousScreen
    }

    /**
     * Asks the source to reload, then disposes any earlier subscription so that only one stream
     * updates the title and description. It may be called again after init.
     */
    fun updateQuickAccessStrategy() {
        quickAccessSource.loadQuickAccessData()
        quickAccessStrategyDisposable?.dispose()
        quickAccessStrategyDisposable = quickAccessStrategy
            .loadQuickAccessData()
            .doOnFirst { qar ->
                updateTitle(qar)
                updateDescription(qar)
            }
            .switchIfEmpty {
                // Runs when the strategy's stream completes without any result, so the screen
                // falls back to the home model's description.
                enhancedDetailsDescriptionViewModelDelegate.itemDescription.postValue(Text.of(homeModel.description))
            }
            .subscribe()
    }

    /**
     * Uses the episode or collection-item description only for RESUME and NEXT_EPISODE origins;
     * any other result type gets the home description.
     */
    private fun updateDescription(qar: QuickAccessStrategy.QuickAccessResult) {
        val description = when (qar) {
            is QuickAccessStrategy.QuickAccessResult.Episode -> descriptionAsPerContinueWatchingType(
                qar.origin,
                qar.episodeDescription
            )

            is QuickAccessStrategy.QuickAccessResult.Collection -> descriptionAsPerContinueWatchingType(
                qar.origin,
                qar.collectionItemDescription
            )

            else -> Text.of(homeModel.description)
        }
        enhancedDetailsDescriptionViewModelDelegate.itemDescription.postValue(description)
    }

    /**
     * Any result that is neither an Episode nor a Collection hides the episode title.
     */
    private fun updateTitle(qar: QuickAccessStrategy.QuickAccessResult) {
        when (qar) {
            is QuickAccessStrategy.QuickAccessResult.Episode -> handleEpisodeTitle(qar)

            is QuickAccessStrategy.QuickAccessResult.Collection -> handleCollectionTitle(qar)

            else -> _isEpisodeTitleVisible.postValue(false)
        }
    }

    /**
     * Only RESUME and NEXT_EPISODE origins show the item title. A null title becomes empty text,
     * which keeps the title hidden.
     */
    private fun handleCollectionTitle(qar: QuickAccessStrategy.QuickAccessResult.Collection) {
        if (qar.origin in listOf(
                ContinueWatchingType.RESUME,
                ContinueWatchingType.NEXT_EPISODE
            )
        ) {
            val episodeTitleText = Text.of(qar.collectionItemTitle ?: "")
            _episodeTitle.postValue(episodeTitleText)
            _isEpisodeTitleVisible.postValue(episodeTitleText.isNotEmpty())
        } else {
            _isEpisodeTitleVisible.postValue(false)
        }
    }

    /**
     * For RESUME or NEXT_EPISODE, a non-daily series with season 2, episode 5 and title "Pilot"
     * gets the template filled with "Pilot", "2" and "5". A daily series, or a missing season or
     * episode, gets the bare title instead.
     */
    private fun handleEpisodeTitle(qar: QuickAccessStrategy.QuickAccessResult.Episode) {
        if (qar.origin in listOf(
                ContinueWatchingType.RESUME,
                ContinueWatchingType.NEXT_EPISODE
            )
        ) {
            val episodeTitleText = if (qar.season != null &&
                qar.episode != null && !model.isDailySeries()
            ) {
                val args = mapOf(
                    "episodeTitle" to Text.of(qar.episodeTitle ?: ""),
                    "seasonNumber" to Text.of("${qar.season}"),
                    "episodeNumber" to Text.of("${qar.episode}")
                )
                Text.of(
                    R.string.enhanced_details_episode_title_template,
                    args
                )
            } else {
                Text.of(qar.episodeTitle ?: "")
            }
            _episodeTitle.postValue(episodeTitleText)

            // Shown when the title is non-empty or when both the season and episode numbers exist.
            val isEpisodeTitleVisible = (qar.episodeTitle?.isNotNullOrEmpty() == true)
                    || (qar.season != null && qar.episode != null)
            _isEpisodeTitleVisible.postValue(isEpisodeTitleVisible)
        } else {
            _isEpisodeTitleVisible.postValue(false)
        }
    }

    /**
     * A null or other type falls back to the home description, and so does a null description with
     * a RESUME or NEXT_EPISODE type.
     */
    private fun descriptionAsPerContinueWatchingType(
        type: ContinueWatchingType?,
        description: String?
    ): IText {
        return if (type == ContinueWatchingType.RESUME ||
            type == ContinueWatchingType.NEXT_EPISODE
        ) {
            Text.of(description ?: homeModel.description)
        } else {
            Text.of(homeModel.description)
        }
    }

    /**
     * Converts every home image and returns the URL of the first one whose usage type matches, or
     * an empty string when none matches or the URL is null.
     */
    private fun findImageUrl(imageUsageType: ImageUsageType): String {
        return homeModel.images.map { it.toOldImageDomain() }
            .firstOrNull { it.imageUsageType == imageUsageType }?.url ?: ""
    }
}
