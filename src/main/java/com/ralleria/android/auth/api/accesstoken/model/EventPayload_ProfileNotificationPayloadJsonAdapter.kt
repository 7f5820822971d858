/*
 * Converts a ProfileNotificationPayload to and from a JSON object with one required string field,
 * profileId, using Moshi's streaming reader and writer. fromJson matches each name against a
 * prebuilt options table, hands the value to a String adapter taken from the Moshi instance, and
 * builds the payload only after the object closes; toJson writes that single field back.
 */
package com.ralleria.android.auth.api.accesstoken.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EventPayload_ProfileNotificationPayloadJsonAdapter(moshi: Moshi) :
        JsonAdapter<EventPayload.ProfileNotificationPayload>() {
    /**
     * selectName returns 0 for "profileId", and the when branch in fromJson relies on that index,
     * so a new name needs a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "profileId")

    override fun toString(): String = "GeneratedJsonAdapter(EventPayload.ProfileNotificationPayload)"

    override fun fromJson(reader: JsonReader): EventPayload.ProfileNotificationPayload {
        reader.beginObject()
        var profileId: String? = null
        while (reader.hasNext()) {
            // Any name not in options gives -1 and is skipped with its value, so
            // {"profileId":"a","extra":1} still parses.
            when (reader.selectName(options)) {
                0 -> {
                    profileId = stringAdapter.fromJson(reader)
                    // A value that reads as null fails at once, unlike an absent field, which
                    // fails only after endObject.
                    if (profileId == null) {
                        throw Util.unexpectedNull("profileId", "profileId", reader)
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
        // A repeated profileId keeps its last value; if the name never appeared, missingProperty
        // is thrown here.
        return EventPayload.ProfileNotificationPayload(
                profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventPayload.ProfileNotificationPayload?) {
        // Null is rejected rather than written as JSON null; callers must wrap the adapter with
        // nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileId")
        stringAdapter.toJson(writer, value_.profileId)
        writer.endObject()
    }
}
