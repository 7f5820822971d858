/*
 * Combines the listener that receives user event batches with a flow that exposes those batches to
 * collectors.
 */
package com.ralleria.android.auth.internal.base.repository

import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import com.ralleria.android.auth.internal.accesstoken.repository.EventsListener
import kotlinx.coroutines.flow.Flow

internal interface EventsPublisher : EventsListener {
    val events: Flow<List<UserEvent>>
}
