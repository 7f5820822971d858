package com.ralleria.android.neutron.modulesapi.userprofiles

import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import io.reactivex.subjects.BehaviorSubject

interface AuthSuiteEventsPublisher {
    /**
     * The auth suite's latest user events, such as profile changes.
     */
    val profileEvents: BehaviorSubject<List<UserEvent>>

    /**
     * Starts listening to the auth suite; called before the first auth check.
     */
    fun init()
}
