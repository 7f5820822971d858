/*
 * Keeps the current AppContentContext in a BehaviorSubject seeded with DEFAULT_CONTEXT, and builds
 * each new context from the previous one on screen-entry or click events. Readers either poll
 * context or subscribe to contextObservable, which skips repeated equal values.
 */
package com.ralleria.android.neutron.commons.contentcontext

import com.ralleria.android.neutron.modulesapi.content.context.AppContentContext
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

internal val DEFAULT_CONTEXT = AppContentContext(false, false, false, "")

@Singleton
class AppContentContextUpdaterImpl @Inject constructor(
    private val guidGenerator: GuidGenerator
) : AppContentContextUpdater, AppContentContextHolder {
    private val subject: BehaviorSubject<AppContentContext> = BehaviorSubject.createDefault(DEFAULT_CONTEXT)

    override val contextObservable: Observable<AppContentContext>
        get() = subject.distinctUntilChanged().hide()

    override val context: AppContentContext
        get() = subject.value ?: DEFAULT_CONTEXT

    override fun onScreenEntered() {
        onContentScreenEntered(false)
    }

    // The second argument is sticky: once the previous context has isInKidsContext true, a
    // non-kids screen keeps it. For example, a previous (true, true, …) plus false gives (false,
    // true, false, newId).
    override fun onContentScreenEntered(isKidsContent: Boolean) {
        val newContext = AppContentContext(
            isKidsContent,
            isKidsContent || context.isInKidsContext,
            isKidsContent,
            guidGenerator.generateId()
        )
        subject.onNext(newContext)
    }

    // Unlike screen entry, the third argument here also inherits the kids state, and the existing
    // guid is kept rather than regenerated.
    override fun onClick(isKidsContent: Boolean) {
        val newContext = AppContentContext(
            isKidsContent,
            isKidsContent || context.isInKidsContext,
            isKidsContent || context.isInKidsContext,
            context.guid
        )
        subject.onNext(newContext)
    }
}
