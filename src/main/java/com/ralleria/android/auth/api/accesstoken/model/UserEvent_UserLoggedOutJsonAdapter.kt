/*
 * Converts UserEvent.UserLoggedOut to and from a JSON object with a single "occurredAt" timestamp.
 * Reading selects that key through a one-entry option table, skips everything else and delegates
 * the value to an Instant adapter taken from Moshi at construction. Writing emits the same key
 * through that adapter.
 */
package com.ralleria.android.auth.api.accesstoken.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.threeten.bp.Instant

internal class UserEvent_UserLoggedOutJsonAdapter(moshi: Moshi) : JsonAdapter<UserEvent.UserLoggedOut>() {
    private val options: JsonReader.Options = JsonReader.Options.of("occurredAt")
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java, emptySet(), "occurredAt")
    /**
     * The capacity is 45: 21 characters for the prefix, 23 for "UserEvent.UserLoggedOut" and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("UserEvent.UserLoggedOut").append(')')
        }
    
    override fun fromJson(reader: JsonReader): UserEvent.UserLoggedOut {
        // Null here after the loop means the key was absent, not that its value was JSON null.
        var occurredAt: Instant? = null
        reader.beginObject() 
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null value fails immediately with unexpectedNull; a repeated key keeps
                // the last value.
                0 -> occurredAt = this.instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occurredAt", "occurredAt", reader)
            }
        }
        reader.endObject()
        // The object must already be closed, so a missing occurredAt raises missingProperty only
        // after every key has been scanned.
        return UserEvent.UserLoggedOut(
            occurredAt = occurredAt ?: throw Util.missingProperty("occurredAt", "occurredAt", reader)
        )
    }
    
    /**
     * A null value is rejected outright rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UserEvent.UserLoggedOut?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject() 
        writer.name("occurredAt")
        this.instantAdapter.toJson(writer, value_.occurredAt)
        writer.endObject()
    }
}
