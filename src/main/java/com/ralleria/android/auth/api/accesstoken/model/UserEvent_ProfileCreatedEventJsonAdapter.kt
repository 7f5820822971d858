/*
 * Reads and writes a ProfileCreatedEvent as a JSON object with two required fields, occurredAt and
 * payload. The Instant and payload conversions are both taken from the Moshi instance at
 * construction, so the nested payload goes through whatever adapter Moshi supplies for
 * ProfileNotificationPayload. fromJson collects fields in any order, skips unknown names, and
 * builds the event only after the object closes. toJson writes occurredAt first, then payload. The
 * event's type is neither read nor written, since the class fixes it.
 */
package com.ralleria.android.auth.api.accesstoken.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

internal class UserEvent_ProfileCreatedEventJsonAdapter(moshi: Moshi) : JsonAdapter<UserEvent.ProfileCreatedEvent>() {
    /**
     * selectName returns 0 for occurredAt and 1 for payload, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("occurredAt", "payload")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
            emptySet(), "occurredAt")

    private val profileNotificationPayloadAdapter: JsonAdapter<EventPayload.ProfileNotificationPayload> =
            moshi.adapter(EventPayload.ProfileNotificationPayload::class.java,
                    emptySet(), "payload")

    override fun toString(): String = "GeneratedJsonAdapter(UserEvent.ProfileCreatedEvent)"

    override fun fromJson(reader: JsonReader): UserEvent.ProfileCreatedEvent {
        reader.beginObject()
        var occurredAt: Instant? = null
        var payload: EventPayload.ProfileNotificationPayload? = null
        // Order does not matter: {"payload":{"profileId":"p1"},"occurredAt":...} sets payload
        // through index 1 before occurredAt through index 0.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    occurredAt = instantAdapter.fromJson(reader)
                    // A value that reads as null fails immediately, before the rest of the object
                    // is consumed.
                    if (occurredAt == null) {
                        throw Util.unexpectedNull("occurredAt", "occurredAt", reader)
                    }
                }
                1 -> {
                    // The nested object is consumed entirely by the payload adapter, which leaves
                    // the reader positioned at this object's next name.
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
        // Missing fields are checked in argument order, so when both are absent the error names
        // occurredAt.
        return UserEvent.ProfileCreatedEvent(
                occurredAt = occurredAt ?: throw Util.missingProperty("occurredAt", "occurredAt", reader),
                payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserEvent.ProfileCreatedEvent?) {
        // Null is rejected instead of written; callers must wrap with nullSafe to emit JSON null.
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
