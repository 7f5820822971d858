/*
 * Converts between a JSON object and PartnerSubscriptionDetails. id and productCode are required,
 * accessTier is an optional string, and partner is an optional nested object read and written
 * through whatever adapter Moshi supplies for Partner. Keys are matched by index against the
 * options table and unknown keys are skipped. toJson writes the four names in that same order.
 */
package com.ralleria.android.auth.api.partnersubscription.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartnerSubscriptionDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnerSubscriptionDetails>() {

    override fun toString(): String = "GeneratedJsonAdapter(PartnerSubscriptionDetails)"

    /**
     * This order must match the 0 to 3 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "productCode",
        "accessTier",
        "partner"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accessTier"
    )

    private val nullablePartnerAdapter: JsonAdapter<Partner?> = moshi.adapter(
        Partner::class.java,
        emptySet(),
        "partner"
    )

    override fun fromJson(reader: JsonReader): PartnerSubscriptionDetails {
        reader.beginObject()

        var id: String? = null
        var productCode: String? = null
        var accessTier: String? = null
        var partner: Partner? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id and productCode are each checked twice: a null value throws here via
                // unexpectedNull, and a key that never appears throws after the loop via
                // missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> productCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productCode",
                    "productCode",
                    reader
                )
                2 -> accessTier = nullableStringAdapter.fromJson(reader)
                // The nested adapter consumes the whole partner object, so the loop resumes at the
                // next key of the outer object.
                3 -> partner = nullablePartnerAdapter.fromJson(reader)
                -1 -> {
                    // After selectName fails to match, the name is still pending, so both the name
                    // and its value must be consumed before hasNext is checked again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return PartnerSubscriptionDetails(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            productCode = productCode ?: throw Util.missingProperty(
                "productCode",
                "productCode",
                reader
            ),
            accessTier = accessTier,
            partner = partner
        )
    }

    override fun toJson(writer: JsonWriter, value: PartnerSubscriptionDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("productCode")
        stringAdapter.toJson(writer, value.productCode)

        writer.name("accessTier")
        nullableStringAdapter.toJson(writer, value.accessTier)

        writer.name("partner")
        nullablePartnerAdapter.toJson(writer, value.partner)

        writer.endObject()
    }
}
