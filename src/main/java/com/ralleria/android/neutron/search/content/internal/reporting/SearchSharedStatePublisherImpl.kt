/*
 * Holds the app-wide search state in a BehaviorSubject seeded with IdleSearchState, so each new
 * subscriber at once receives the latest state, or idle if nothing has been published yet.
 */
package com.ralleria.android.neutron.search.content.internal.reporting

import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The one search state of the app; subscribers get the latest state at once.
 */
@Singleton
class SearchSharedStatePublisherImpl @Inject constructor() : SearchSharedState.Publisher {

    private val subject = BehaviorSubject.createDefault<SearchSharedState>(SearchSharedState.IdleSearchState)

    override val observable: Observable<SearchSharedState> = subject

    override fun onUpdate(searchSharedState: SearchSharedState) {
        subject.onNext(searchSharedState)
    }

    /**
     * Reset emits IdleSearchState as a new value, so current subscribers are told too and later
     * ones start from idle.
     */
    override fun reset() {
        subject.onNext(SearchSharedState.IdleSearchState)
    }
}
