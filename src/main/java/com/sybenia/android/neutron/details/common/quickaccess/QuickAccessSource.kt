/*
 * Contract for quick-access loaders: loadQuickAccessData starts a fetch, and
 * fetchQuickAccessDataState reports its states.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.util.OperationState

import io.reactivex.Observable

interface QuickAccessSource {
    val fetchQuickAccessDataState: Observable<OperationState<QuickAccessData, Throwable>>
    fun loadQuickAccessData()
}
