/*
 * Converts between a JSON object and a Partner, matching keys by position in a fixed options table
 * and writing them back in the same order. Only code is required; the other three fields are
 * optional strings. Unknown keys are skipped, so extra fields in the JSON do not stop parsing.
 */
package com.ralleria.android.auth.api.partnersubscription.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartnerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Partner>() {

    override fun toString(): String = "GeneratedJsonAdapter(Partner)"

    /**
     * Indices 0 to 3 here are the branch numbers in fromJson's when, so reordering these names
     * without changing those branches would fill the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "displayName",
        "managementUrl",
        "logoUrl"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "displayName"
    )

    override fun fromJson(reader: JsonReader): Partner {
        reader.beginObject()

        var code: String? = null
        var displayName: String? = null
        var managementUrl: String? = null
        var logoUrl: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; for example {"code":"a","code":"b"}
            // yields code b.
            when (reader.selectName(options)) {
                // A null from the adapter fails at once with unexpectedNull, while a code key that
                // never appears is caught only after the loop, by missingProperty.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader
                )
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> managementUrl = nullableStringAdapter.fromJson(reader)
                3 -> logoUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Partner(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            displayName = displayName,
            managementUrl = managementUrl,
            logoUrl = logoUrl
        )
    }

    /**
     * Accepts non-null values only, and always writes all four names in the same order.
     */
    override fun toJson(writer: JsonWriter, value: Partner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)

        writer.name("managementUrl")
        nullableStringAdapter.toJson(writer, value.managementUrl)

        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value.logoUrl)

        writer.endObject()
    }
}
