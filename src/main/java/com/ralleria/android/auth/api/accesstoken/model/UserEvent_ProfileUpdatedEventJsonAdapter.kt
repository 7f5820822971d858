/*
 * Converts UserEvent.ProfileUpdatedEvent to and from a JSON object holding "occurredAt" and
 * "payload". Reading walks the object's keys, matches each against a fixed option table and hands
 * the value to an adapter taken from the Moshi instance at construction. The event is built only
 * after the object closes, so a value's position in the JSON does not matter. Writing emits both
 * fields in fixed order through the same adapters.
 */
package com.ralleria.android.auth.api.accesstoken.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.threeten.bp.Instant

internal class UserEvent_ProfileUpdatedEventJsonAdapter(moshi: Moshi) : JsonAdapter<UserEvent.ProfileUpdatedEvent>() {
    /**
     * selectName returns a key's index in this table: 0 for occurredAt and 1 for payload.
     * Reordering the names would mean changing the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("occurredAt", "payload")
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java, emptySet(), "occurredAt")
    private val profileNotificationPayloadAdapter: JsonAdapter<EventPayload.ProfileNotificationPayload> = moshi.adapter<EventPayload.ProfileNotificationPayload>(EventPayload.ProfileNotificationPayload::class.java, emptySet(), "payload")
    /**
     * The capacity of 51 is the exact length of the result: 21 characters for the prefix, 29 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("UserEvent.ProfileUpdatedEvent").append(')')
        }
    
    override fun fromJson(reader: JsonReader): UserEvent.ProfileUpdatedEvent {
        // A null left after the loop means the key never appeared, because an explicit JSON null
        // is rejected inside the loop.
        var occurredAt: Instant? = null
        var payload: EventPayload.ProfileNotificationPayload? = null
        reader.beginObject() 
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are discarded with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key repeats, each read overwrites the last, so the final occurrence wins.
                0 -> occurredAt = this.instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occurredAt", "occurredAt", reader)
                1 -> payload = this.profileNotificationPayloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "payload", reader)
            }
        }
        reader.endObject()
        // For input like {"payload":{...}} with no occurredAt, this throws missingProperty for
        // occurredAt before any event exists.
        return UserEvent.ProfileUpdatedEvent(
            occurredAt = occurredAt ?: throw Util.missingProperty("occurredAt", "occurredAt", reader),
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }
    
    /**
     * A null value throws here, so callers that must write null need to wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserEvent.ProfileUpdatedEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject() 
        writer.name("occurredAt")
        this.instantAdapter.toJson(writer, value_.occurredAt)
        writer.name("payload")
        this.profileNotificationPayloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
