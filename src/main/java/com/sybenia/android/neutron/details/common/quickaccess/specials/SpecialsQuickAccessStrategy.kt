/*
 * Drives the quick-access button for a special-event item. It loads the item to play from the
 * long-form link and checks whether a lock should be shown for it. It then pushes visibility,
 * spinner, icon, label and content description into the base class's LiveData fields on the main
 * thread. Each load emits a QuickAccessResult.Other with the item's episode and season numbers.
 * The Factory builds instances from injected dependencies for a given item and click handler.
 * getContentItemText is open, so subclasses can change the label.
 */
package com.sybenia.android.neutron.details.common.quickaccess.specials

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.details.common.R
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.GetSpecialQuickAccessItemEventUseCase
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.SpecialsEventQuickAccessItemData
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
import javax.inject.Inject
import timber.log.Timber

/**
 * The button starts visible exactly when a long-form link exists, which is the same condition
 * loadData uses to decide whether to fetch.
 */
open class SpecialsQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val model: UniversalItem,
    private val getQuickAccessItemEventUseCase: GetSpecialQuickAccessItemEventUseCase
) : QuickAccessStrategy(
    onButtonClick,
    quickAccessReporter,
    playabilityProvider,
    featureFlagValueProvider,
    model,
    buttonVisibleInitValue = model.links?.longForm != null
) {
    /**
     * Shows the plain play icon until a received item and its lock state pick the real icon.
     */
    override val buttonIcon: MutableLiveData<Int> = mutableLiveData(getQuickActionIconPlay())

    /**
     * Stays empty until an item arrives.
     */
    override val contentDescription: MutableLiveData<IText> = MutableLiveData()

    override val page: Page = Page.EPISODES

    override fun loadData(): Observable<QuickAccessResult> {
        val target = model.links?.longForm

        if (target != null) {
            // This uses setValue rather than postValue, so loadData must be called on the main
            // thread.
            loadingVisibility.value = true

            // doOnComplete fires only when the use case finishes without an item. It uses
            // postValue because it may run off the main thread.
            getQuickAccessItemEventUseCase.execute(target)
                .doOnComplete {
                    // No item arrived, so hide the button and clear the spinner.
                    buttonVisibility.postValue(false)
                    loadingVisibility.postValue(false)
                }
                .flatMapObservable { result ->
                    shouldDisplayLockUseCase.execute(result.successData?.model).map { shouldDisplayLock ->
                        result to shouldDisplayLock
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { (result, shouldDisplayLock) ->

                    buttonVisibility.value = result.success
                    loadingVisibility.value = false

                    when (result) {
                        is OperationResult.Success -> {
                            onVideoReceived(result.data, shouldDisplayLock)
                        }

                        is OperationResult.Error -> {
                            Timber.w(result.errorData)
                        }
                    }
                }
                .map<QuickAccessResult> { (result, _) ->
                    val successData = result.successData

                    QuickAccessResult.Other(
                        episode = successData?.model?.episodeAiringOrder,
                        season = successData?.model?.seasonNumber
                    )
                }
                .let { return it }

        } else {
            // Without a link no request is made and the spinner is never turned on.
            return Observable.empty()
        }
    }

    /**
     * The same label lambda feeds both the visible text and the accessibility description, so the
     * two cannot drift apart.
     */
    private fun onVideoReceived(data: SpecialsEventQuickAccessItemData, shouldDisplayLock: Boolean) {
        quickAccessContent = QuickAccessContent.Video(data.model)
        setQuickActionText(data.model) { getContentItemText(data) }

        // The icon depends on both the model and the lock flag.
        buttonIcon.value = getQuickActionIcon(data.model, shouldDisplayLock)

        contentDescription.value = getContentDescription(
            shouldDisplayLock,
            quickActionButtonText = buildQuickActionText(data.model) {
                getContentItemText(data)
            }
        )
    }

    /**
     * Rules are checked in order, and the first match wins. A RESUMED origin gives "resume
     * watching" even for a single episode. A single episode gives "watch now". Otherwise the
     * episode number from getEpisode is used.
     */
    protected open fun getContentItemText(quickAccessItemData: SpecialsEventQuickAccessItemData): IText =
        when {
            quickAccessItemData.origin == SpecialsEventQuickAccessItemData.Origin.RESUMED -> {
                Text.of(R.string.details_quick_action_event_resume_watching)
            }
            quickAccessItemData.singleEpisode -> Text.of(R.string.details_quick_action_event_watch_now)
            else -> {
                // The number is passed through toInt before formatting. A null from getEpisode
                // falls back to "watch now".
                val episode = getEpisode()
                episode?.let {
                    Text.of(Text.of(R.string.watch_ep_number), mapOf("number" to Text.of(episode.toInt().toString())))
                } ?: Text.of(R.string.details_quick_action_event_watch_now)
            }
        }

    /**
     * Holds only the dependencies that are injected. The item and click handler come from each
     * create call, so one factory serves many items.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getSpecialQuickAccessItemEventUseCase: GetSpecialQuickAccessItemEventUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {

        override fun create(
            model: UniversalItem,
            onButtonClick: (QuickAccessContent) -> Unit
        ) =
            SpecialsQuickAccessStrategy(
                onButtonClick,
                quickAccessReporter,
                playabilityProvider,
                featureFlagValueProvider,
                shouldDisplayLockUseCase,
                model,
                getSpecialQuickAccessItemEventUseCase
            )
    }
}
