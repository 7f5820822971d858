/*
 * Converts UserEvent.UnknownEvent to and from a JSON object of which only "occurredAt" is read.
 * The timestamp is parsed by an Instant adapter taken from Moshi when this adapter is constructed.
 * Every other key is skipped, so any extra fields are dropped when the object is read.
 */
package com.ralleria.android.auth.api.accesstoken.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.threeten.bp.Instant

internal class UserEvent_UnknownEventJsonAdapter(moshi: Moshi) : JsonAdapter<UserEvent.UnknownEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("occurredAt")
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java, emptySet(), "occurredAt")
    /**
     * The capacity is 44, which matches the output exactly: 21 for the prefix, 22 for the type
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("UserEvent.UnknownEvent").append(')')
        }
    
    override fun fromJson(reader: JsonReader): UserEvent.UnknownEvent {
        // This stays null until the key is seen; an explicit JSON null throws unexpectedNull
        // instead.
        var occurredAt: Instant? = null
        reader.beginObject() 
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Other keys are consumed without being stored, so they are lost on a
                    // read-then-write round trip.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> occurredAt = this.instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occurredAt", "occurredAt", reader)
            }
        }
        reader.endObject()
        // An object with no occurredAt key, such as {}, throws missingProperty here.
        return UserEvent.UnknownEvent(
            occurredAt = occurredAt ?: throw Util.missingProperty("occurredAt", "occurredAt", reader)
        )
    }
    
    /**
     * Writing only ever produces occurredAt, however many keys the parsed JSON held.
     */
    override fun toJson(writer: JsonWriter, value_: UserEvent.UnknownEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject() 
        writer.name("occurredAt")
        this.instantAdapter.toJson(writer, value_.occurredAt)
        writer.endObject()
    }
}
