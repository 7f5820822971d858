/*
 * Converts Cobranding to and from JSON with Moshi's streaming reader and writer. fromJson walks
 * the object's keys, matches each against the options table by index, and collects the three
 * values into locals. It builds the object only after endObject succeeds. toJson writes the same
 * three keys in a fixed order.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CobrandingJsonAdapter(moshi: Moshi) : JsonAdapter<Cobranding>() {
    /**
     * The index order here must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "logoUrl", "partnerUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "logoUrl")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Cobranding").append(')')
    }

    override fun fromJson(reader: JsonReader): Cobranding {
        var name: String? = null
        var logoUrl: String? = null
        var partnerUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped, so {"name":"A","extra":1} yields name A with both
                    // URLs null.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for name fails here, while an absent name fails later at
                // construction; either way a Cobranding without a name is rejected.
                0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> logoUrl = this.nullableStringAdapter.fromJson(reader)
                2 -> partnerUrl = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Cobranding(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                logoUrl = logoUrl,
                partnerUrl = partnerUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: Cobranding?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("logoUrl")
        this.nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("partnerUrl")
        this.nullableStringAdapter.toJson(writer, value_.partnerUrl)
        writer.endObject()
    }
}
