/*
 * Drives a details-screen quick-access button: the base class decides whether loading happens,
 * holds the chosen content and exposes visibility, label and icon as LiveData, while subclasses
 * supply loadData and the icon and description streams. loadQuickAccessData first checks the
 * parent item for playable content; without it, both visibility flags are set false and an empty
 * Observable is returned. onButtonClick, getSeason and getEpisode all read quickAccessContent, and
 * the reported label is whatever setQuickActionText last stored. Content visibility is derived as
 * the inverse of loading visibility.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.details.common.R
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.ItemWithSeasonEpisode
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.containsPlayableContent
import com.quadafen.playplex.reporting.pageinfo.Page
import io.reactivex.Observable

abstract class QuickAccessStrategy(
    private val onButtonClick: (QuickAccessContent) -> Unit,
    private val reporter: QuickAccessReporter,
    private val playabilityProvider: PlayabilityProvider,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val parentModel: UniversalItem,
    buttonVisibleInitValue: Boolean = true,
    loadingVisibleInitValue: Boolean = true
) {
    /**
     * While null, onButtonClick does nothing and getSeason and getEpisode return null.
     */
    protected var quickAccessContent: QuickAccessContent? = null
    protected val buttonVisibility: NonNullMutableLiveData<Boolean> = mutableLiveData(buttonVisibleInitValue)
    protected val loadingVisibility: NonNullMutableLiveData<Boolean> = mutableLiveData(loadingVisibleInitValue)

    open val buttonVisible: LiveData<Boolean> = buttonVisibility.map { it }
    open val loadingVisible: LiveData<Boolean> = loadingVisibility.map { it }
    /**
     * Each read builds a new mapped LiveData, which shows true exactly when loadingVisible shows
     * false.
     */
    val contentVisible: LiveData<Boolean>
        get() = loadingVisible.map { !it }

    private val mButtonText = MutableLiveData<IText?>(null)

    abstract val page: Page

    open fun doOnNoPlayableContent() {
        buttonVisibility.value = false
        loadingVisibility.value = false
    }

    fun getButtonText(): LiveData<IText?> = mButtonText
    /**
     * Null unless the current content implements ItemWithSeasonEpisode; getEpisode follows the
     * same rule.
     */
    fun getSeason() = (quickAccessContent as? ItemWithSeasonEpisode)?.seasonNumber
    fun getEpisode() = (quickAccessContent as? ItemWithSeasonEpisode)?.episodeAiringOrder

    fun loadQuickAccessData(): Observable<QuickAccessResult> {
        return if (parentModel.containsPlayableContent()) {
            loadData()
        } else {
            doOnNoPlayableContent()
            // Completes without emitting, so subscribers get no QuickAccessResult for an item with
            // nothing playable.
            Observable.empty()
        }
    }

    fun onButtonClick() {
        quickAccessContent?.let { quickAccessContent ->
            onButtonClick.invoke(quickAccessContent)
            // Reporting runs after the click callback; if no label was set yet, Text.empty() is
            // reported instead.
            reporter.onQuickAccessButtonClicked(
                mButtonText.value ?: Text.empty(),
                quickAccessContent,
                page
            )
        }
    }

    fun getQuickActionIconPlay() = R.drawable.play_icon_with_circle

    /**
     * Locked items get the lock drawable, others the circled play icon; subclasses may override
     * using coreModel.
     */
    open fun getQuickActionIcon(coreModel: UniversalItem, isLocked: Boolean): Int =
        if (isLocked) {
            R.drawable.quick_action_lock
        } else {
            getQuickActionIconPlay()
        }

    fun getContentDescription(isLocked: Boolean, quickActionButtonText: IText): IText =
        if (isLocked) {
            // Nests the button text inside the locked-content string, passed under the "content"
            // key.
            Text.of(Text.of(R.string.details_locked_content), mapOf("content" to quickActionButtonText))
        } else {
            Text.of(quickActionButtonText)
        }

    /**
     * Returns null rather than a play icon when the item is null or not blocked from playback.
     */
    protected fun getEnhancedDetailsQuickActionIcon(item: UniversalItem?) =
        if (item != null && playabilityProvider.isBlockedFromPlayback(item)) {
            com.sybenia.android.neutron.ds20.ui.icons.R.drawable.ic_lock_icon
        } else {
            null
        }

    fun setQuickActionText(
        quickAccessVideoModel: UniversalItem,
        actionTextBuilder: () -> IText
    ) {
        mButtonText.value = buildQuickActionText(quickAccessVideoModel, actionTextBuilder)
    }

    protected fun buildQuickActionText(
        quickAccessVideoModel: UniversalItem,
        actionTextBuilder: () -> IText
    ): IText {
        // The sign-in label is used only when the flag is on and the provider reports sign-in is
        // needed; in that case actionTextBuilder is never invoked.
        return if (featureFlagValueProvider.isEnabled(FeatureFlag.SIGN_IN_TO_WATCH) &&
            playabilityProvider.needsSignInForPlayback(quickAccessVideoModel)
        ) {
            Text.of(R.string.details_sign_in_to_watch)
        } else {
            actionTextBuilder.invoke()
        }
    }

    abstract val buttonIcon: LiveData<Int>
    abstract val contentDescription: LiveData<out IText?>
    protected abstract fun loadData(): Observable<QuickAccessResult>

    interface Factory {
        fun create(
            model: UniversalItem,
            onButtonClick: (QuickAccessContent) -> Unit
        ): QuickAccessStrategy
    }

    /**
     * Episode and Other carry season and episode numbers, while Collection and Movie pass null for
     * both.
     */
    sealed class QuickAccessResult(
        open val episode: Int?,
        open val season: Int?,
    ) {
        data class Episode(
            override val episode: Int?,
            override val season: Int?,
            val origin: ContinueWatchingType?,
            val episodeTitle: String?,
            val episodeDescription: String?,
        ) : QuickAccessResult(episode, season)

        data class Collection(
            val collectionItemTitle: String?,
            val collectionItemDescription: String?,
            val origin: ContinueWatchingType?
        ) : QuickAccessResult(null, null)

        object Movie : QuickAccessResult(null, null)

        data class Other(
            override val episode: Int?,
            override val season: Int?,
        ) : QuickAccessResult(episode, season)
    }
}
