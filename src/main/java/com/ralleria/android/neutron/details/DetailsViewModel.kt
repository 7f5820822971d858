/*
 * Backs the details screen for one UniversalItem. Fixed display values are worked out once at
 * construction, while watch progress and quick-access data are reloaded on every onStart. onStart
 * only fires once listenForLifecycleChanges has registered this object with the lifecycle detector
 * for the fragment. Progress results flow from getVideoProgress into handleWatchedSessionResult,
 * which posts to three LiveData fields. updateQuickAccessStrategy restarts the quick-access load,
 * and its first result may push a season to the shared season selector. Subscriptions live in
 * disposables and quickAccessStrategyDisposable and are released in onCleared, along with the
 * delegated watchlist state.
 */
package com.ralleria.android.neutron.details

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.reporting.DetailsReporter
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModel
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModelDelegateFactory
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable
import com.sybenia.shared.android.util.lifecycle.OnStartStopDestroyLifecycleDetector
import com.sybenia.shared.android.util.lifecycle.OnStartStopDestroyLifecycleListener
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.readOnly
import com.sybenia.shared.rx.doOnFirst
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.commons.ui.DurationFormatter
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.ralleria.android.neutron.details.navigation.DetailsNavigationRequest
import com.ralleria.android.neutron.details.navigation.DetailsSoundEffect
import com.ralleria.android.neutron.details.navigation.DetailsUIEventsDispatcher
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.details.DetailsConfig
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.GetVideoSessionUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.VideoSession
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.DescriptorImage
import com.quadafen.playplex.domain.model.getContentDescriptions
import com.quadafen.playplex.domain.model.isDefined
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.singleContentRating
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldContentRating
import com.quadafen.util.OperationResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Watchlist button behaviour is delegated to an object created from the same universalItem, and
 * onCleared releases it through clearWatchlistButtonViewModel.
 */
@HiltViewModel
class DetailsViewModel @Inject constructor(
    detailsConfig: DetailsConfig,
    errorDrawableCreator: ErrorDrawableCreator,
    @WithDesign(DesignType.REGULAR) quickAccessStrategyFactory: QuickAccessStrategy.Factory,
    private val getVideoSessionUseCase: GetVideoSessionUseCase,
    eventTagProvider: CustomItemTagProvider,
    private val onStartStopDestroyLifecycleDetector: OnStartStopDestroyLifecycleDetector,
    private val detailsUIEventsDispatcher: DetailsUIEventsDispatcher,
    private val seasonSelectorSharedState: SeasonSelectorSharedState.Publisher,
    private val reporter: DetailsReporter,
    private val watchlistButtonViewModelDelegateFactory: WatchlistButtonViewModelDelegateFactory,
    private val universalItem: UniversalItem
) : ViewModel(), OnStartStopDestroyLifecycleListener, WatchlistButtonViewModel by watchlistButtonViewModelDelegateFactory.create(universalItem, false) {
    /**
     * Holds only the latest quick-access load, and updateQuickAccessStrategy disposes it before
     * starting another, so repeated starts do not stack loads.
     */
    private var quickAccessStrategyDisposable: Disposable? = null

    /**
     * Plays the click sound before navigating: a Video plays its single model, while a Collection
     * is copied into a list and played as a collection.
     */
    private val onQuickAccessButtonClick: (QuickAccessContent) -> Unit = { quickAccessContent ->
        detailsUIEventsDispatcher.playSound(DetailsSoundEffect.CLICK_QAB_ITEM)
        detailsUIEventsDispatcher.navigateTo(
            when (quickAccessContent) {
                is QuickAccessContent.Video -> DetailsNavigationRequest.VideoPlayback(quickAccessContent.modelToPlay)
                is QuickAccessContent.Collection -> DetailsNavigationRequest.VideoCollection(quickAccessContent.modelsToPlay.toList())
            }
        )
    }

    /**
     * Property initializers run in declaration order, so onQuickAccessButtonClick must stay above
     * this line, or the strategy would receive null.
     */
    val quickAccessStrategy: QuickAccessStrategy =
        quickAccessStrategyFactory.create(universalItem, onQuickAccessButtonClick)
    private val homeModel = universalItem.toHomeModel()

    private val disposables = CompositeDisposable()

    // editorial collections offer no quick access or other user actions
    private val userActionsEnabledForCurrentEntityType =
        universalItem.entityType != EntityType.EditorialCollection.Content

    val seriesTitle: String? = homeModel.title
    val ratingDescriptors: List<DescriptorImage> = universalItem.contentRating.toOldContentRating().getContentDescriptions()
    /**
     * This is the rating image URL only while no descriptor images exist; with one or more
     * descriptors it is null.
     */
    val ratingIconDescription: String? =
        universalItem.contentRating.toOldContentRating().imageUrl
            .takeIf { ratingDescriptors.isEmpty() }

    val ratingVisible = universalItem.contentRating.toOldContentRating().isDefined()
    val metadata = getMetadata(universalItem)
    val seriesDescription = homeModel.description
    /**
     * Picks the image closest to 16:9 and falls back to an empty string when none is found.
     */
    val keyImageUrl = homeModel.images.findClosestMatchTo(
        AspectRatio.ASPECT_RATIO_16X9
    )?.url.orEmpty()
    val isLogoVisible = detailsConfig.isLogoVisible

    /**
     * For an editorial collection this stays false whatever the strategy reports.
     */
    val quickActionVisible: LiveData<Boolean> =
        quickAccessStrategy.buttonVisible.map { it && userActionsEnabledForCurrentEntityType }
    val errorDrawable: ErrorDrawable = errorDrawableCreator.create()

    val tag: IText? = eventTagProvider.provide(universalItem)
    /**
     * Derived once, so the tag cannot appear or disappear later.
     */
    val isTagVisible: Boolean = tag != null
    /**
     * Progress starts hidden at 0 percent with no label, until the first session result arrives.
     */
    private val _progressVisible = MutableLiveData(false)
    val progressVisible = _progressVisible.readOnly()

    private val _progressInPercents = MutableLiveData(0)
    val progressInPercents = _progressInPercents.readOnly()

    private val _remainingTime = MutableLiveData<IText?>(null)
    val remainingTime = _remainingTime.readOnly()

    /**
     * Stops progress subscriptions, the current quick-access load and the watchlist delegate.
     */
    override fun onCleared() {
        disposables.clear()
        quickAccessStrategyDisposable?.dispose()
        clearWatchlistButtonViewModel()
    }

    /**
     * Runs on every start, so each start adds a new progress subscription to disposables, and
     * these are cleared only in onCleared.
     */
    override fun onStart() {
        getVideoProgress()
        updateQuickAccessStrategy()
    }

    private fun updateQuickAccessStrategy() {
        // For editorial collections nothing is loaded, and any earlier disposable is left
        // untouched.
        if (userActionsEnabledForCurrentEntityType) {
            quickAccessStrategyDisposable?.dispose()
            // A null season leaves the shared selector unchanged.
            val setSeasonIfNeeded = { quickAccessResult: QuickAccessStrategy.QuickAccessResult ->
                quickAccessResult.season?.let { seasonSelectorSharedState.onSeasonSelected(it) }
            }
            // Subscribed with no handlers, so the load's results reach the season selector only
            // through doOnFirst.
            quickAccessStrategyDisposable = quickAccessStrategy.loadQuickAccessData()
                .doOnFirst { setSeasonIfNeeded(it) }
                .subscribe()
        }
    }

    fun listenForLifecycleChanges(detailsFragment: DetailsFragment) {
        onStartStopDestroyLifecycleDetector.startDetecting(detailsFragment, this)
    }

    fun onBackPressed() {
        reporter.onBackPressed(universalItem)
    }

    /**
     * Uses postValue, so it may be called off the main thread. InProgress shows the bar with its
     * percent and label. Watched and NotStarted only hide the bar and leave the old percent and
     * label in place. A null successData changes nothing.
     */
    internal fun handleWatchedSessionResult(videoSessionResult: OperationResult<VideoSession, Unit>) {
        when (val videoSession = videoSessionResult.successData) {
            is VideoSession.InProgress -> {
                _progressVisible.postValue(true)
                _progressInPercents.postValue(videoSession.progressInPercents)
                _remainingTime.postValue(buildRemainingTimeLabel(videoSession.remainingTimeInMillis))
            }
            is VideoSession.Watched -> _progressVisible.postValue(false)
            is VideoSession.NotStarted -> _progressVisible.postValue(false)
            null -> Unit
        }
    }

    /**
     * Fills the two placeholders of the "{time} {remaining}" template with the formatted duration
     * and the localized remaining-time string.
     */
    private fun buildRemainingTimeLabel(time: Long): IText {
        return Text.of(
            Text.of("{time} {remaining}"),
            mapOf(
                "time" to DurationFormatter.formatToLabel(time),
                "remaining" to Text.of(R.string.details_progress_bar_remaining_time)
            )
        )
    }

    /**
     * Each call starts a separate session lookup; its success result is routed to
     * handleWatchedSessionResult.
     */
    private fun getVideoProgress() {
        getVideoSessionUseCase.execute(universalItem)
            .subscribeBy(onSuccess = ::handleWatchedSessionResult)
            .addTo(disposables)
    }

    /**
     * Reports the single rating's type name, or null if there is none, together with the entity
     * type's string form, then opens the rating website.
     */
    fun onContentRatingClicked() {
        reporter.onContentRatingClicked(universalItem.singleContentRating()?.typeName, universalItem.entityType.toString())
        detailsUIEventsDispatcher.navigateTo(DetailsNavigationRequest.ContentRatingWebsite)
    }

    /**
     * A null season does nothing, not even a reload. For example, season 3 while getSeason returns
     * 2 selects 3 and then reloads. A season of 0 or less, or one equal to the current season,
     * skips the selection but still reloads.
     */
    fun onVideoFinished(currentSeason: Int?) {
        currentSeason?.run {
            if (this > 0 && this != quickAccessStrategy.getSeason()) {
                seasonSelectorSharedState.onSeasonSelected(this)
            }
            updateQuickAccessStrategy()
        }
    }

    /**
     * Only the first rating and the first genre are used. Each missing part is passed as an empty
     * string before the parts are joined with two spaces, a bar and two spaces.
     */
    private fun getMetadata(universalItem: UniversalItem): IText =
        Text.of(
            Text.of(
                Text.arrayOfExcludedEmpty(
                    universalItem.contentRating?.firstOrNull()?.typeName ?: "",
                    universalItem.genres?.firstOrNull() ?: "",
                    universalItem.getSpecialTag() ?: "",
                    universalItem.productionYear ?: ""
                )
            ).toList(),
            "  |  "
        )
}
