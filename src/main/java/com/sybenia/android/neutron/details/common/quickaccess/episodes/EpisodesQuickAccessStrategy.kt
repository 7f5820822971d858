/*
 * Drives the episode quick-action button on a details page. `loadData` fetches the episode for the
 * item's long-form link and pairs it with the lock flag for that episode. On the main thread it
 * updates the visibility, loading, label, icon, description and click-content state. It then emits
 * a `QuickAccessResult.Episode` summary. `Factory` supplies the injected collaborators and builds
 * one strategy per item and click callback.
 */
package com.sybenia.android.neutron.details.common.quickaccess.episodes

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.details.common.R
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The last superclass argument records whether the item has a long-form link, the same condition
 * that decides whether `loadData` fetches anything.
 */
open class EpisodesQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val model: UniversalItem,
    private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
    private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase
) : QuickAccessStrategy(
    onButtonClick,
    quickAccessReporter,
    playabilityProvider,
    featureFlagValueProvider,
    model,
    model.links?.longForm != null
) {

    /**
     * Starts as the play icon. `onEpisodeReceived` replaces it once the lock state of the fetched
     * episode is known.
     */
    override val buttonIcon = getQuickActionIconPlay().mutableLiveData()
    override val contentDescription = MutableLiveData<IText>()
    override val page = Page.EPISODES

    override fun loadData(): Observable<QuickAccessResult> {
        // Without a long-form link this returns `Observable.empty()` and never touches
        // `loadingVisibility`, so the spinner is not shown.
        return model.links?.longForm?.let { longForm ->
            loadingVisibility.value = true
            getEpisodeQuickAccessItemUseCase.execute(model, longForm)
                .flatMapObservable {
                    // On an error result `successData` is null, so the lock check receives a null
                    // model. The error still flows on, paired with whatever flag comes back.
                    shouldDisplayLockUseCase
                        .execute(it.successData?.model)
                        .map { shouldDisplayLock -> it to shouldDisplayLock }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { (getQuickAccessItemEpisodeResult, shouldDisplayLock) ->
                    handleResult(getQuickAccessItemEpisodeResult, shouldDisplayLock)
                }
                .map { (quickAccessEpisodeResult, _) ->
                    quickAccessEpisodeResult
                }
                .map {
                    // For an error result every field of the emitted `Episode` is null, but the
                    // item is still emitted rather than failing the stream.
                    val episode = it.successData?.model
                    QuickAccessResult.Episode(
                        episode = episode?.episodeAiringOrder,
                        season = episode?.seasonNumber,
                        origin = it.successData?.origin,
                        episodeTitle = episode?.title,
                        episodeDescription = episode?.description
                    )
                }
        } ?: Observable.empty()
    }

    private fun handleResult(
        getQuickAccessItemEpisodeResult: OperationResult<QuickAccessItemData, Throwable>,
        shouldDisplayLock: Boolean
    ) {
        // The button shows only for a successful fetch. An error hides it and is just logged at
        // warning level.
        buttonVisibility.value = getQuickAccessItemEpisodeResult.success
        loadingVisibility.value = false
        when (getQuickAccessItemEpisodeResult) {
            is OperationResult.Success -> {
                onEpisodeReceived(getQuickAccessItemEpisodeResult.data, shouldDisplayLock)
            }
            is OperationResult.Error -> {
                Timber.w(getQuickAccessItemEpisodeResult.errorData)
            }
        }
    }

    private fun onEpisodeReceived(
        data: QuickAccessItemData,
        shouldDisplayLock: Boolean
    ) {
        // Stored so a later button click plays the fetched episode's model.
        quickAccessContent = QuickAccessContent.Video(data.model)
        setQuickActionText(data.model) {
            getContentItemText(data)
        }
        buttonIcon.value = getQuickActionIcon(data.model, shouldDisplayLock)
        // The description reuses the button label text, built with the same `getContentItemText`,
        // combined with the lock state.
        contentDescription.value = getContentDescription(
            shouldDisplayLock,
            buildQuickActionText(data.model) { getContentItemText(data) }
        )
    }

    /**
     * Open so subclasses can change the label. The chosen template's "subtitle" placeholder is
     * filled with the localized episode subtitle of the model.
     */
    protected open fun getContentItemText(data: QuickAccessItemData): IText {
        return Text.of(
            Text.of(
                getQuickActionTextTemplate(data.origin)
            ),
            mapOf(
                "subtitle" to
                    episodeLocalizedSubtitleCreator
                        .createLocalizedSubtitle(data.model)
            )
        )
    }

    /**
     * For example, `RESUME` picks the resume template and `NEXT_EPISODE` the watch-next one. Any
     * other origin falls back to the plain play template.
     */
    private fun getQuickActionTextTemplate(origin: ContinueWatchingType): Int {
        return when (origin) {
            ContinueWatchingType.RESUME -> R.string.details_quick_action_episode_resume
            ContinueWatchingType.NEXT_EPISODE -> R.string.details_quick_action_episode_watch_next
            else -> R.string.details_quick_action_episode_play
        }
    }

    /**
     * Holds the shared injected dependencies. Each `create` call returns a new strategy bound to
     * the given item and click callback.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
        private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {

        override fun create(model: UniversalItem, onButtonClick: (QuickAccessContent) -> Unit) =
            EpisodesQuickAccessStrategy(
                onButtonClick = onButtonClick,
                quickAccessReporter = quickAccessReporter,
                playabilityProvider = playabilityProvider,
                featureFlagValueProvider = featureFlagValueProvider,
                shouldDisplayLockUseCase = shouldDisplayLockUseCase,
                model = model,
                episodeLocalizedSubtitleCreator = episodeLocalizedSubtitleCreator,
                getEpisodeQuickAccessItemUseCase = getEpisodeQuickAccessItemUseCase
            )
    }
}
