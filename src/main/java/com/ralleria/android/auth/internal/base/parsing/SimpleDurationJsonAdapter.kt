/*
 * Moshi adapter between a JSON number of seconds and SimpleDuration.
 */
package com.ralleria.android.auth.internal.base.parsing

import com.ralleria.android.auth.api.base.model.SimpleDuration
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A duration travels as its number of seconds.
 */
internal class SimpleDurationJsonAdapter {
    /**
     * A JSON value that is not a whole number fails here before reaching SimpleDuration.
     */
    @FromJson
    fun fromJson(seconds: Long): SimpleDuration = SimpleDuration.ofSeconds(seconds)

    @ToJson
    fun toJson(duration: SimpleDuration): Long = duration.toSeconds()
}
