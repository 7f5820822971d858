/*
 * Converts Message to and from a JSON object with two required string fields, id and contentUrl.
 * fromJson accepts the fields in any order, skips unknown names, and builds the Message only after
 * the object closes. toJson writes both fields in a fixed order through one shared String adapter.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message>() {

    private val options = JsonReader.Options.of("id", "contentUrl")

    /**
     * Serves both id and contentUrl, since each is a non-null String.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Message {
        var id: String? = null
        var contentUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either field throws at once, while an absent field throws
                    // missingProperty after endObject; a later field never makes up for an earlier
                    // null.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    contentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentUrl",
                            "contentUrl", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown value so the next iteration starts at a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Message(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                contentUrl = contentUrl ?: throw Util.missingProperty("contentUrl", "contentUrl",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("contentUrl")
        stringAdapter.toJson(writer, value_.contentUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 29 is the exact length of "GeneratedJsonAdapter(Message)": 21 + 7 + 1.
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append("Message").append(')')
        return sb.toString()
    }
}
