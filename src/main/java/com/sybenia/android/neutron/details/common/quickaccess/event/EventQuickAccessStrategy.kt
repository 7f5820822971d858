/*
 * Drives the quick-access button on a full-show details page for an event item. The button starts
 * visible only if the item has a long-form link. loadData fetches the item for that link and asks
 * whether a lock should be shown. Then, on the main thread, it sets button and spinner visibility,
 * the click content, the label, the icon and the content description. Each fetched result is
 * emitted as QuickAccessResult.Other carrying the episode airing order and season number, and
 * Factory supplies the injected dependencies so only the model and click callback vary per
 * instance.
 */
package com.sybenia.android.neutron.details.common.quickaccess.event

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.details.common.R
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.EventQuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.GetEventQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

open class EventQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val model: UniversalItem,
    private val getEventQuickAccessItemUseCase: GetEventQuickAccessItemUseCase
) : QuickAccessStrategy(
    onButtonClick = onButtonClick,
    reporter = quickAccessReporter,
    playabilityProvider = playabilityProvider,
    featureFlagValueProvider = featureFlagValueProvider,
    parentModel = model,
    buttonVisibleInitValue = model.links?.longForm != null) {

    /**
     * Starts as the plain play icon; onVideoReceived replaces it once the lock state is known.
     */
    override val buttonIcon: MutableLiveData<Int> = mutableLiveData(getQuickActionIconPlay())
    /**
     * Stays empty until a video arrives and onVideoReceived fills it.
     */
    override val contentDescription = MutableLiveData<IText>()
    override val page: Page = Page.FULL_SHOW

    /**
     * Returns an empty Observable and leaves the spinner untouched when the item has no long-form
     * link. Otherwise the spinner is switched on synchronously through LiveData.value, so this
     * must be called on the main thread.
     */
    protected override fun loadData(): Observable<QuickAccessResult> {
        return model.links?.longForm?.let { videoEndpoint ->
            loadingVisibility.value = true

            // Each result is paired with the lock flag, and for an error result the lock use case
            // receives a null model.
            getEventQuickAccessItemUseCase.execute(videoEndpoint)
                .doOnComplete {
                    // No item arrived, so hide the button and clear the spinner.
                    buttonVisibility.postValue(false)
                    // doOnComplete fires only when the use case finishes without a value, and
                    // postValue is used because this callback may run off the main thread.
                    loadingVisibility.postValue(false)
                }
                .flatMapObservable { quickAccessItemEventResult ->
                    shouldDisplayLockUseCase.execute(quickAccessItemEventResult.successData?.model)
                        .map { shouldDisplayLock -> quickAccessItemEventResult to shouldDisplayLock }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { (result, shouldDisplayLock) ->
                    buttonVisibility.value = result.success
                    // After observeOn, direct .value writes are allowed; the button shows only for
                    // a success, and the spinner turns off in both cases.
                    loadingVisibility.value = false
                    // A success updates the content and visuals, while an error is only logged
                    // because the button was already hidden above.
                    when (result) {
                        is OperationResult.Success -> onVideoReceived(result.data, shouldDisplayLock)
                        is OperationResult.Error -> Timber.w(result.errorData)
                    }
                }
                .map { (result, _) ->
                    QuickAccessResult.Other(
                        result.successData?.model?.episodeAiringOrder,
                        result.successData?.model?.seasonNumber)
                }
        } ?: Observable.empty()
    }

    /**
     * Sets quickAccessContent first so a click delivers this video. The label and content
     * description come from the same origin text, so a RESUMED origin gives the resume-watching
     * wording in both.
     */
    private fun onVideoReceived(data: EventQuickAccessItemData, shouldDisplayLock: Boolean) {
        quickAccessContent = QuickAccessContent.Video(data.model)
        setQuickActionText(data.model) { getContentItemText(data.origin) }
        buttonIcon.value = getQuickActionIcon(data.model, shouldDisplayLock)
        contentDescription.value = getContentDescription(shouldDisplayLock, buildQuickActionText(data.model, { getContentItemText(data.origin) }))
    }

    /**
     * Open so subclasses can change the wording; any origin other than RESUMED, which today means
     * NEXT, gets the watch-now string.
     */
    protected open fun getContentItemText(origin: EventQuickAccessItemData.Origin): IText =
        when (origin) {
            EventQuickAccessItemData.Origin.RESUMED -> Text.of(R.string.details_quick_action_event_resume_watching)
            else -> Text.of(R.string.details_quick_action_event_watch_now)
        }

    /**
     * Holds the shared dependencies and builds one strategy per model and click callback.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getEventQuickAccessItemUseCase: GetEventQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {

        override fun create(
            model: UniversalItem,
            onButtonClick: (QuickAccessContent) -> Unit
        ) = EventQuickAccessStrategy(
            onButtonClick = onButtonClick,
            quickAccessReporter = quickAccessReporter,
            playabilityProvider = playabilityProvider,
            featureFlagValueProvider = featureFlagValueProvider,
            shouldDisplayLockUseCase = shouldDisplayLockUseCase,
            model = model,
            getEventQuickAccessItemUseCase = getEventQuickAccessItemUseCase)
    }
}
