/*
 * Drives the quick-action button for one movie on a details page. loadData pairs each result from
 * the quick-access use case with a lock check and writes the outcome into LiveData on the main
 * thread. A single OperationState of the button text decides button visibility and loading. The
 * button icon and content description are set beside it on each emission. The nested Factory
 * supplies the injected dependencies and builds one strategy per item.
 */
package com.sybenia.android.neutron.details.common.quickaccess.movie

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.details.common.R
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.movie.usecases.GetMovieQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.android.util.text.orEmpty
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

open class MovieQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    val movie: UniversalItem,
    private val getMovieQuickAccessItemUseCase: GetMovieQuickAccessItemUseCase
) : QuickAccessStrategy(onButtonClick, quickAccessReporter, playabilityProvider, featureFlagValueProvider, movie) {

    /**
     * Starts Idle, which is neither error nor in progress; both visibility flags below are derived
     * from it.
     */
    private val quickActionTextState: NonNullMutableLiveData<OperationState<IText, Throwable>> = mutableLiveData(OperationState.Idle)

    /**
     * Hidden on an error state, and also when containsPlayableContent is false or null, since only
     * an exact true passes.
     */
    override val buttonVisible: LiveData<Boolean> =
        quickActionTextState.map { state ->
            !state.error && movie.containsPlayableContent == true
        }

    override val loadingVisible: LiveData<Boolean> = quickActionTextState.map { state ->
        state.inProgress
    }

    /**
     * Shows the play icon before loadData has produced anything; each emission later replaces it.
     */
    override val buttonIcon: MutableLiveData<Int> = mutableLiveData(getQuickActionIconPlay())

    override val contentDescription = MutableLiveData<IText>()

    override val page = Page.EXTRAS

    init {
        // Set at construction, so the content is already a video of this movie before any data
        // loads.
        quickAccessContent = QuickAccessContent.Video(movie)
    }

    /**
     * Every emission, progress and failure included, is paired with a fresh lock check and mapped
     * to the single QuickAccessResult.Movie marker.
     */
    override fun loadData(): Observable<QuickAccessResult> {
        return getMovieQuickAccessItemUseCase.execute(movie)
            .startWithProgress()
            .flatMap { quickAccessData ->
                shouldDisplayLockUseCase.execute(movie)
                    .map { shouldDisplayLock -> quickAccessData to shouldDisplayLock }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { (quickAccessData, shouldDisplayLock) ->
                val textState = quickAccessData.mapSuccess {
                    // The text is set before getButtonText() is read, so the success state holds
                    // the text just produced; the !! throws if that value is null.
                    setQuickActionText(movie, quickActionTextFunction(it))
                    getButtonText().value!!
                }
                quickActionTextState.value = textState
                // The !! throws if the lock flag is null.
                buttonIcon.value = getQuickActionIcon(movie, shouldDisplayLock!!)
                // When the state carries no success data, for example in progress or error, the
                // description uses empty text.
                contentDescription.value = getContentDescription(shouldDisplayLock, textState.successData.orEmpty())
            }
            .map { QuickAccessResult.Movie }
    }

    override fun doOnNoPlayableContent() {
        // A success with empty text keeps the loading indicator off and clears any error, so
        // visibility then depends only on containsPlayableContent.
        quickActionTextState.value = OperationState.Success(Text.empty())
        super.doOnNoPlayableContent()
    }

    /**
     * Returns a lambda rather than the text, so the wording is computed only when
     * setQuickActionText invokes it.
     */
    private fun quickActionTextFunction(data: QuickAccessItemData): () -> IText = { getContentItemText(data.origin) }

    /**
     * Only RESUME gives the resume wording; every other origin gives watch now. Subclasses may
     * override this.
     */
    protected open fun getContentItemText(origin: ContinueWatchingType): IText = when (origin) {
        ContinueWatchingType.RESUME -> Text.of(R.string.details_quick_action_movie_resume_watching)
        else -> Text.of(R.string.details_quick_action_movie_watch_now)
    }

    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getMovieQuickAccessItemUseCase: GetMovieQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {
        /**
         * Note that shouldDisplayLockUseCase is passed before the model, which matches the
         * constructor's parameter order.
         */
        override fun create(model: UniversalItem, onButtonClick: (QuickAccessContent) -> Unit) =
            MovieQuickAccessStrategy(onButtonClick,
                quickAccessReporter,
                playabilityProvider,
                featureFlagValueProvider,
                shouldDisplayLockUseCase,
                model,
                getMovieQuickAccessItemUseCase
            )
    }
}
