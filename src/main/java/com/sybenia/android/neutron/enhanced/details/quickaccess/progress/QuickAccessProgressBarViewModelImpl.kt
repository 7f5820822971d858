/*
 * Works out the progress bar state for the quick-access item each time the quick access source
 * emits. It takes the single model, or the first model of a collection, converts it to a CoreModel
 * and publishes visibility, percentage and a remaining-time label through three LiveData fields.
 * The subscription starts in the constructor and stays open, so every new data state recomputes
 * them.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess.progress

import com.sybenia.android.neutron.details.common.R as DetailsCommonR
import com.sybenia.android.neutron.details.common.quickaccess.CollectionQuickAccessData
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.SingleModelQuickAccessData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.commons.ui.DurationFormatter
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.quadafen.playplex.domain.model.ItemWithDuration
import com.quadafen.playplex.domain.model.ItemWithPlayhead
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.utils.progressPercent
import javax.inject.Inject

class QuickAccessProgressBarViewModelImpl @Inject constructor(
    quickAccessSource: QuickAccessSource,
    private val playabilityProvider: PlayabilityProvider,
    private val durationFormatter: DurationFormatter
) : QuickAccessProgressBarViewModel {
    override val progressBarVisible = mutableLiveData(false)
    override val progressPercent = mutableLiveData(0)
    override val progressText = mutableLiveData<IText>(Text.empty())

    init {
        quickAccessSource.fetchQuickAccessDataState.observeOnMain().subscribeBy {
            // A non-success state, any other data type or an empty collection gives null, which
            // hides the bar.
            val model = when (val quickAccessData = it.successData) {
                is SingleModelQuickAccessData -> quickAccessData.model
                is CollectionQuickAccessData -> quickAccessData.model.firstOrNull()
                else -> null
            }
            setProgress(model?.toOldCoreModel())
        }
    }

    private fun setProgress(coreModel: CoreModel?) {
        if (coreModel != null) {
            // A missing percentage counts as 0, which hides the bar. For example, 37 shows it,
            // while 0 and 100 hide it.
            val progressPercent = (coreModel.progressPercent ?: 0)
            // Show progress bar only for partial progress on items playable without sign-in
            progressBarVisible.postValue(
                progressPercent != 0
                    && progressPercent != 100
                    && playabilityProvider.needsSignInForPlayback(coreModel.toUniversalItem())
                    .not()
            )
            // Percentage and label are posted even when the bar is hidden, so they are already
            // current if it becomes visible.
            this.progressPercent.postValue(progressPercent)
            progressText.postValue(getRemainingTimeText(coreModel))
        } else {
            // Only visibility is reset here. The previous percentage and label keep their old
            // values.
            progressBarVisible.postValue(false)
        }
    }

    private fun getRemainingTimeText(model: CoreModel): IText {
        val remainingTimeMillis = getRemainingTimeMillis(model)
        // A remaining time of zero gives an empty label rather than a template filled with a zero
        // duration.
        return if (remainingTimeMillis == null || remainingTimeMillis == 0L) {
            Text.of("")
        } else {
            Text.of(
                Text.of(DetailsCommonR.string.enhanced_details_time_left_template),
                mapOf("time" to durationFormatter.formatToLabel(remainingTimeMillis))
            )
        }
    }

    private fun getRemainingTimeMillis(model: CoreModel): Long? {
        // Returns null when the model has no playhead. The playhead is in seconds, so it is scaled
        // to milliseconds below.
        val seconds = (model as? ItemWithPlayhead)?.playhead?.seconds ?: return null
        // The duration is treated as milliseconds. For example, a duration of 600000 and a
        // playhead of 120 s give 600000 − 120000 = 480000. The result is null when the model has
        // no duration.
        return (model as? ItemWithDuration)?.duration?.minus(seconds * 1000)
    }
}
