package com.ralleria.android.auth.internal.accesstoken.repository

import com.ralleria.android.auth.api.accesstoken.model.UserEvent

/**
 * Takes the user events that come with new tokens.
 */
internal interface EventsListener {
    fun onNewEvents(events: List<UserEvent>)
}
