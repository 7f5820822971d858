/*
 * Relays premium auth events from any caller of invoke to all subscribers of events.
 */
package com.ralleria.android.neutron.commons.accountpremium

import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PremiumAuthResultCallback @Inject constructor() {
    private val eventsSubject = PublishSubject.create<PremiumAuthEvent>()
    /**
     * A PublishSubject emits only events sent after subscription, so a late subscriber misses
     * earlier ones. The cast hides onNext from consumers.
     */
    val events = eventsSubject as Observable<PremiumAuthEvent>

    operator fun invoke(event: PremiumAuthEvent) {
        eventsSubject.onNext(event)
    }
}
