/*
 * Relays the auth suite's event stream as lists holding only profile created, updated or deleted
 * events, and drops batches with none of these. Nothing reaches subscribers until init connects
 * the source.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import com.ralleria.android.neutron.modulesapi.userprofiles.AuthSuiteEventsPublisher
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthSuiteEventsPublisherImpl @Inject constructor(
    private val authSuite: AuthSuite
) : AuthSuiteEventsPublisher {

    /**
     * As a BehaviorSubject it replays the latest non-empty batch to each new subscriber, and it
     * terminates when the source completes or errors.
     */
    override val profileEvents: BehaviorSubject<List<UserEvent>> = BehaviorSubject.create()

    override fun init() {
        authSuite.events
            .map { takeUserProfileEvents(it) }
            .filter { it.isNotEmpty() }
            .subscribe(profileEvents)
    }

    private fun takeUserProfileEvents(events: List<UserEvent>): List<UserEvent> {
        return events.filter {
            it is UserEvent.ProfileCreatedEvent ||
                it is UserEvent.ProfileUpdatedEvent ||
                it is UserEvent.ProfileDeletedEvent
        }
    }
}
