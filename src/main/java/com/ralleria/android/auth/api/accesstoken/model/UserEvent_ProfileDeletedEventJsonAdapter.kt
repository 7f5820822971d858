/*
 * Reads and writes a ProfileDeletedEvent as a JSON object that needs both occurredAt and payload.
 * The adapters for Instant and for the nested payload are fetched from Moshi when this adapter is
 * built and reused on every call. fromJson loops over names until the object ends, storing each
 * recognised value, discarding unknown ones, and constructs the event only after endObject. toJson
 * emits occurredAt and then payload. The fixed event type is not part of the JSON.
 */
package com.ralleria.android.auth.api.accesstoken.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

internal class UserEvent_ProfileDeletedEventJsonAdapter(moshi: Moshi) : JsonAdapter<UserEvent.ProfileDeletedEvent>() {
    /**
     * The position of each name sets the index selectName returns: 0 for occurredAt, 1 for
     * payload.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("occurredAt", "payload")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
            emptySet(), "occurredAt")

    private val profileNotificationPayloadAdapter: JsonAdapter<EventPayload.ProfileNotificationPayload> =
            moshi.adapter(EventPayload.ProfileNotificationPayload::class.java,
                    emptySet(), "payload")

    override fun toString(): String = "GeneratedJsonAdapter(UserEvent.ProfileDeletedEvent)"

    override fun fromJson(reader: JsonReader): UserEvent.ProfileDeletedEvent {
        reader.beginObject()
        var occurredAt: Instant? = null
        var payload: EventPayload.ProfileNotificationPayload? = null
        // If a name appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    occurredAt = instantAdapter.fromJson(reader)
                    // An explicit null value fails here; a missing field fails only when the event
                    // is constructed.
                    if (occurredAt == null) {
                        throw Util.unexpectedNull("occurredAt", "occurredAt", reader)
                    }
                }
                1 -> {
                    payload = profileNotificationPayloadAdapter.fromJson(reader)
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both fields are absent, the occurredAt check runs first and its error is the one
        // thrown.
        return UserEvent.ProfileDeletedEvent(
                occurredAt = occurredAt ?: throw Util.missingProperty("occurredAt", "occurredAt", reader),
                payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserEvent.ProfileDeletedEvent?) {
        // A null value is refused rather than written as JSON null; wrapping with nullSafe is
        // required for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("occurredAt")
        instantAdapter.toJson(writer, value_.occurredAt)
        writer.name("payload")
        profileNotificationPayloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
