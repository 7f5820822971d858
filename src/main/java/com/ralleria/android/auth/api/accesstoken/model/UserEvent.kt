/*
 * Models user events as a sealed hierarchy in which each subclass fixes its EventType through the
 * base constructor and supplies its own occurredAt instant. The three profile events also carry a
 * payload naming the affected profile. Each EventType constant pairs with a backend string that
 * toString returns.
 */
package com.ralleria.android.auth.api.accesstoken.model

import com.squareup.moshi.JsonClass
import com.ralleria.android.json.annotation.DefaultJsonNameValue
import com.ralleria.android.json.annotation.UseToStringAsJsonName
import org.threeten.bp.Instant

/**
 * type is passed by each subclass rather than declared in the data class constructors, so it is
 * left out of their equals, copy and the fields the shown adapters read or write.
 */
sealed class UserEvent(val type: EventType) {

    @JsonClass(generateAdapter = true)
    data class UnknownEvent(override val occurredAt: Instant) : UserEvent(EventType.UNKNOWN)

    @JsonClass(generateAdapter = true)
    data class UserLoggedOut(override val occurredAt: Instant) : UserEvent(EventType.USER_LOGGED_OUT)

    @JsonClass(generateAdapter = true)
    data class ProfileCreatedEvent(
            override val occurredAt: Instant,
            val payload: EventPayload.ProfileNotificationPayload
    ) : UserEvent(EventType.PROFILE_CREATED)

    @JsonClass(generateAdapter = true)
    data class ProfileUpdatedEvent(
            override val occurredAt: Instant,
            val payload: EventPayload.ProfileNotificationPayload
    ) : UserEvent(EventType.PROFILE_UPDATED)

    @JsonClass(generateAdapter = true)
    data class ProfileDeletedEvent(
            override val occurredAt: Instant,
            val payload: EventPayload.ProfileNotificationPayload
    ) : UserEvent(EventType.PROFILE_DELETED)

    /**
     * Abstract so each subclass must declare occurredAt as its own constructor property, which
     * keeps it in every data class's equals and copy.
     */
    abstract val occurredAt: Instant

    @DefaultJsonNameValue("unknown")
    @UseToStringAsJsonName
    enum class EventType(val backendValue: String) {
        USER_LOGGED_OUT("userLoggedOut"),
        PROFILE_CREATED("profileCreated"),
        PROFILE_UPDATED("profileUpdated"),
        PROFILE_DELETED("profileDeleted"),
        UNKNOWN("unknown");

        /**
         * Gives the backend string instead of the constant name, e.g. "profileCreated" for
         * PROFILE_CREATED.
         */
        override fun toString(): String = backendValue
    }
}
