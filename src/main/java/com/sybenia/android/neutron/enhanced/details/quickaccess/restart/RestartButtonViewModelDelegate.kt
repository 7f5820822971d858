/*
 * Shows the restart button only when the source holds a single model whose origin is a resume. A
 * click becomes a report plus navigation to the video player. The constructor subscribes to the
 * source and caches the converted model in a field, which the click handler reads later. Each
 * emission replaces that field.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess.restart

import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.SingleModelQuickAccessData
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.observeOnMain
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class RestartButtonViewModelDelegate @Inject constructor(
    quickAccessSource: QuickAccessSource,
    private val enhancedDetailsReporter: EnhancedDetailsReporter
) : RestartButtonViewModel {

    override val restartButtonVisible = mutableLiveData(false)
    override val restartNavEvent = SingleLiveEvent<DetailsNavDirection>()

    /**
     * This is null until the first emission and whenever the data is not a single model. A click
     * then does nothing.
     */
    private var model: CoreModel? = null

    init {
        quickAccessSource.fetchQuickAccessDataState.observeOnMain().subscribeBy {
            val quickAccessData = it.successData
            model = (quickAccessData as? SingleModelQuickAccessData)?.model?.toOldCoreModel()
            // This is set with value rather than postValue, which relies on observeOnMain
            // delivering the emission on the main thread.
            restartButtonVisible.value = model != null && quickAccessData?.origin == ContinueWatchingType.RESUME
        }
    }

    override fun onRestartButtonClick() {
        // The field is copied to a local so that the null check holds for the rest of the method.
        val model = model
        if (model != null) {
            enhancedDetailsReporter.onPlayFromBeginningClicked(model)
            restartNavEvent.value = DetailsNavDirection.VideoPlayerScreen(
                model.toUniversalItem(),
                true
            )
        }
    }
}
