/*
 * Moshi adapter between ISO-8601 strings and Instant.
 */
package com.ralleria.android.auth.internal.base.parsing

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.Instant

/**
 * Instants travel as ISO-8601 strings, e.g. "2021-03-01T10:15:30Z".
 */
internal class MoshiInstantAdapter {
    /**
     * A string that Instant.parse cannot read throws DateTimeParseException, which fails the whole
     * parse.
     */
    @FromJson
    fun fromJson(value: String): Instant = Instant.parse(value)

    @ToJson
    fun toJson(instant: Instant): String = instant.toString()
}
