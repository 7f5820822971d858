/*
 * Shared base for quick-access sources. A subclass passes its fetch Single through
 * subscribeToFetchQuickAccess, which pushes each resulting state onto one PublishSubject exposed
 * as fetchQuickAccessDataState.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.sybenia.shared.rx.subscribeBy
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import com.quadafen.util.toOperationError

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

abstract class BaseQuickAccessSource : QuickAccessSource {
    /**
     * A PublishSubject replays nothing, so an observer that subscribes after a load has started
     * misses the states already emitted.
     */
    override val fetchQuickAccessDataState = PublishSubject.create<OperationState<QuickAccessData, Throwable>>()

    protected val quickAccessDataToStandardModel: (QuickAccessItemData) -> StandardModelQuickAccessData =
        { StandardModelQuickAccessData(it.model, it.origin) }

    fun <T : QuickAccessData> Single<OperationResult<T, Throwable>>.subscribeToFetchQuickAccess() {
        // onErrorReturn turns a failure into a normal value via toOperationError, so observers
        // receive it as a state instead of the stream erroring.
        onErrorReturn { it.toOperationError() }
            .startWithProgress()
            .subscribeBy { fetchQuickAccessDataState.onNext(it) }
    }
}
