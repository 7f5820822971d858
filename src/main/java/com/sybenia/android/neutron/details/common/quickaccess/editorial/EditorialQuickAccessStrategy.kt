/*
 * Drives the quick-access button for an item that links to a collection. The base strategy is told
 * whether that link exists. loadData fetches the editorial models to play and asks whether the
 * first one should show a lock. On the main thread it then updates button visibility, icon, text
 * and content description, and emits a Collection result with the first model's title, description
 * and continue-watching type. The nested Factory builds one strategy per model from injected
 * dependencies.
 */
package com.sybenia.android.neutron.details.common.quickaccess.editorial

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.details.common.R
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.EditorialQuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.GetEditorialQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.android.util.text.orEmpty
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.collections.firstOrNull
import timber.log.Timber
import javax.inject.Inject

open class EditorialQuickAccessStrategy (
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val model: UniversalItem,
    private val getEditorialQuickAccessItemUseCase: GetEditorialQuickAccessItemUseCase,
) : QuickAccessStrategy(
    onButtonClick,
    quickAccessReporter,
    playabilityProvider,
    featureFlagValueProvider,
    model,
    model.links?.collection != null
) {

    override val page = Page.EPISODES
    /**
     * Starts as the play icon; onCollectionReceived replaces it once the lock state is known.
     */
    override val buttonIcon: MutableLiveData<Int> = getQuickActionIconPlay().mutableLiveData()
    /**
     * Stays empty until onCollectionReceived fills it.
     */
    override val contentDescription: MutableLiveData<IText?> = MutableLiveData()

    /**
     * The loading flag is set when loadData is called, not when the stream is subscribed, so the
     * call must come from the main thread, as LiveData's setValue requires. With no collection
     * link an empty Observable is returned and loading is never shown.
     */
    override fun loadData(): Observable<QuickAccessResult> =
        model.links?.collection?.let { collection ->
            loadingVisibility.value = true

            // The lock check gets the first model to play, or null when the fetch failed or
            // returned no models. Pairing keeps each fetch result together with its lock flag.
            getEditorialQuickAccessItemUseCase.execute(collection)
                .flatMapObservable { getQuickAccessItemEditorialResult ->
                    shouldDisplayLockUseCase.execute(getQuickAccessItemEditorialResult.successData?.modelsToPlay?.firstOrNull())
                        .map { shouldDisplayLock ->
                            Pair(getQuickAccessItemEditorialResult, shouldDisplayLock)
                        }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { pair ->
                    val (result, shouldDisplayLock) = pair
                    // Runs after the switch to the main thread, so these LiveData writes are
                    // allowed. The button shows only on success, while loading hides either way.
                    buttonVisibility.value = result.success
                    loadingVisibility.value = false

                    // Errors are only logged, which leaves the button hidden and the icon and text
                    // unchanged.
                    when (result) {
                        is OperationResult.Success -> onCollectionReceived(result.data, shouldDisplayLock)
                        is OperationResult.Error -> Timber.w(result.errorData)
                    }


                }
                .map { pair ->
                    val (result, _) = pair

                    // This also runs for errors: successData is then null, so a Collection with
                    // null title, description and type is still emitted.
                    val item = result.successData?.modelsToPlay?.firstOrNull()
                    val origin = result.successData?.origin
                    QuickAccessResult.Collection(
                        item?.title,
                        item?.description,
                        origin?.let { getEditorialQuickAccessItemUseCase.mapToContinueWatchingType(it) }
                    )
                }

        } ?: Observable.empty()

    /**
     * When modelsToPlay is null or empty, the content and button text keep their old values, but
     * the icon is computed from UniversalItem.EMPTY and the description from empty text.
     */
    private fun onCollectionReceived(
        result: EditorialQuickAccessItemData,
        shouldDisplayLock: Boolean
    ) {
        result.modelsToPlay?.firstOrNull()?.let { itemToPlay ->
            quickAccessContent = QuickAccessContent.Collection(result.modelsToPlay)
            setQuickActionText(itemToPlay) { getContentItemText(result.origin) }
        }
        buttonIcon.value = getQuickActionIcon(
            result.modelsToPlay?.firstOrNull() ?: UniversalItem.EMPTY,
            isLocked = shouldDisplayLock
        )
        contentDescription.value = getContentDescription(
            shouldDisplayLock,
            result.modelsToPlay?.firstOrNull()?.let { buildQuickActionText(it) { getContentItemText(result.origin) } }.orEmpty()
        )
    }

    /**
     * An origin of FIRST gives the watch-all wording and every other origin gives the resume
     * wording; subclasses can override this to change both.
     */
    protected open fun getContentItemText(origin: EditorialQuickAccessItemData.Origin): IText =
        when (origin) {
            EditorialQuickAccessItemData.Origin.FIRST -> Text.of(R.string.details_quick_action_editorial_watch_all)
            else -> Text.of(R.string.details_quick_action_editorial_resume_watching)
        }

    /**
     * Holds the shared injected dependencies, so create only needs the per-item model and the
     * click callback.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getEditorialQuickAccessItemUseCase: GetEditorialQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {

        override fun create(model: UniversalItem, onButtonClick: (QuickAccessContent) -> Unit): EditorialQuickAccessStrategy = EditorialQuickAccessStrategy(
            onButtonClick,
            quickAccessReporter,
            playabilityProvider,
            featureFlagValueProvider,
            shouldDisplayLockUseCase,
            model,
            getEditorialQuickAccessItemUseCase
        )
    }
}
