/*
 * Wrapper that carries a batch of parsed events as one bulk payload.
 */
package com.zalravio.eden.internal.model

import com.google.gson.JsonElement

internal data class EventBulkEntity(val events: List<JsonElement>)
