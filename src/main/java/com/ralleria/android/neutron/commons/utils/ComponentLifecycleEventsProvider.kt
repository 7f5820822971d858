package com.ralleria.android.neutron.commons.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.sybenia.shared.android.util.activity.EmptyActivityLifecycleCallbacks
import io.reactivex.Observable
import io.reactivex.android.MainThreadDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class tracks app lifecycle events by registering an activity lifecycle callback.
 * Using it we are able to have one spot to track these events (and not setup a callback per class).
 */
@Singleton
class ComponentLifecycleEventsProvider @Inject constructor(private val application: Application) {

    private var isInitialized = false

    /**
     * A BehaviorSubject replays its latest event, so subscribers that arrive after the first
     * activity was created still receive Created.
     */
    private val eventsSubject: BehaviorSubject<LifecycleEvent> = BehaviorSubject.create()

    val events: Observable<LifecycleEvent>
        get() = eventsSubject

    fun init() {
        // A second call throws IllegalArgumentException, so the lifecycle callbacks are never
        // registered twice and no event is emitted twice.
        require(isInitialized.not()) { "This class should be initialized exactly once" }
        isInitialized = true

        Observable
            .create<LifecycleEvent> { emitter ->
                val activityCallbacks = object : EmptyActivityLifecycleCallbacks() {
                    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                        // The flag is set before emitting, so a subscriber that reads it while
                        // handling Created sees true.
                        atLeastOneActivityCreated = true
                        emitCreated()
                    }
                }

                // Disposing the subscription unregisters the callbacks, and MainThreadDisposable
                // runs that step on the main thread.
                emitter.setDisposable(object : MainThreadDisposable() {
                    override fun onDispose() {
                        application.unregisterActivityLifecycleCallbacks(activityCallbacks)
                    }
                })

                application.registerActivityLifecycleCallbacks(activityCallbacks)
            }
            .subscribe(eventsSubject)
    }

    /**
     * Emits [LifecycleEvent.Created] to all subscribers of [events].
     */
    fun emitCreated() {
        eventsSubject.onNext(LifecycleEvent.Created)
    }

    var atLeastOneActivityCreated: Boolean = false
        private set
}
