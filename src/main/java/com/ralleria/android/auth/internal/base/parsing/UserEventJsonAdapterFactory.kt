/*
 * Supplies a Moshi polymorphic adapter for UserEvent, choosing the concrete event class from the
 * JSON "type" field. Every UserEvent.EventType is registered once, keyed by its backendValue, when
 * the factory is built. Requests whose raw type UserEvent is assignable to are forwarded by
 * create, and the rest get null, so subclasses like UserEvent.UserLoggedOut fall through to other
 * factories.
 */
package com.ralleria.android.auth.internal.base.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import java.lang.reflect.Type

class UserEventJsonAdapterFactory : JsonAdapter.Factory {

    // withSubtype returns a new factory, so each subtype is chained onto the previous result
    private val moshiAdapterFactory = UserEvent.EventType.values()
        .fold(PolymorphicJsonAdapterFactory.of(UserEvent::class.java, "type")) { factory, type ->
            factory.withSubtype(getClassForEvent(type), type.backendValue)
        }

    /**
     * This when is exhaustive without an else branch, so any new EventType needs a class mapping
     * here before the code compiles.
     */
    private fun getClassForEvent(eventType: UserEvent.EventType): Class<out UserEvent> =
        when (eventType) {
            UserEvent.EventType.USER_LOGGED_OUT -> UserEvent.UserLoggedOut::class.java

            UserEvent.EventType.PROFILE_CREATED -> UserEvent.ProfileCreatedEvent::class.java
            UserEvent.EventType.PROFILE_UPDATED -> UserEvent.ProfileUpdatedEvent::class.java
            UserEvent.EventType.PROFILE_DELETED -> UserEvent.ProfileDeletedEvent::class.java

            UserEvent.EventType.UNKNOWN -> UserEvent.UnknownEvent::class.java
        }


    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (Types.getRawType(type).isAssignableFrom(UserEvent::class.java)) {
            moshiAdapterFactory.create(type, annotations, moshi)
        } else null
}
