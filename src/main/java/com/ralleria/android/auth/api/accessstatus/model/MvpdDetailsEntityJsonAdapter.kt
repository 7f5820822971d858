/*
 * Converts MvpdDetailsEntity to and from a JSON object whose only read field is cobranding, and
 * hands the nested value to a Cobranding adapter taken from the Moshi instance. Unknown names are
 * skipped, and a missing or null cobranding makes reading fail.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MvpdDetailsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MvpdDetailsEntity>() {

    private val options = JsonReader.Options.of("cobranding")

    private val cobrandingAdapter =
            moshi.adapter<Cobranding>(Cobranding::class.java, emptySet(), "cobranding")

    override fun fromJson(reader: JsonReader): MvpdDetailsEntity {
        var cobranding: Cobranding? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Null here throws unexpectedNull immediately, while an absent key throws
                    // missingProperty only after the whole object is read.
                    cobranding = cobrandingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cobranding",
                            "cobranding", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MvpdDetailsEntity(
                cobranding = cobranding ?: throw Util.missingProperty("cobranding", "cobranding",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MvpdDetailsEntity?) {
        // Null is refused; wrap this adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("cobranding")
        cobrandingAdapter.toJson(writer, value_.cobranding)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length of "GeneratedJsonAdapter(MvpdDetailsEntity)": 21 + 17 + 1.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("MvpdDetailsEntity").append(')')
        return sb.toString()
    }
}
