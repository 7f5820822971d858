/*
 * Reads and writes the cached text overrides as a JSON object whose data field holds a
 * string-to-string map. It delegates the map itself to an adapter taken from the given Moshi.
 * Unknown fields are skipped on read, and a missing or null data field yields an empty map.
 */
package com.ralleria.android.neutron.domain.internal.textoverrides

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter of the cached text overrides, in the form of the other holders' adapters: one
 * "data" object of text key to replacement.
 */
internal class TextOverridesHolder_TextOverridesJsonAdapter(moshi: Moshi) :
    JsonAdapter<TextOverridesHolder.TextOverrides>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "data"
    )

    override fun toString(): String = "GeneratedJsonAdapter(TextOverridesHolder.TextOverrides)"

    override fun fromJson(reader: JsonReader): TextOverridesHolder.TextOverrides {
        var data: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "data", its index in options, and -1 for any other name, in
            // which case both the name and its value are skipped.
            when (reader.selectName(options)) {
                0 -> data = mapAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"data":null} or {} yields TextOverrides with an empty map rather than
        // failing.
        return TextOverridesHolder.TextOverrides(data = data.orEmpty())
    }

    override fun toJson(writer: JsonWriter, value_: TextOverridesHolder.TextOverrides?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        mapAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
