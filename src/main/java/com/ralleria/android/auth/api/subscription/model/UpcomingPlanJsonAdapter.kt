/*
 * Converts UpcomingPlan to and from JSON objects with Moshi. Three delegates fetched at
 * construction handle the four properties, with stringAdapter covering both productId and term.
 * fromJson collects values by name and skips unknown names; only after the object closes does it
 * check that productId, term and startsAt were present, while accessTier may be absent or null.
 * toJson writes the four names in the same order as the options table.
 */
package com.ralleria.android.auth.api.subscription.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class UpcomingPlanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UpcomingPlan>() {
    /**
     * Indices 0 to 3 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
                    .of("productId", "term", "accessTier", "startsAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                    emptySet(), "productId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
                    emptySet(), "accessTier")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
                    emptySet(), "startsAt")

    /**
     * The capacity 34 is 21 + 12 + 1, the exact length of the built label.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UpcomingPlan").append(')')
    }

    /**
     * If a name appears twice, the later value wins; an explicit null for a required name throws
     * at once, while an absent one throws only after endObject.
     */
    override fun fromJson(reader: JsonReader): UpcomingPlan {
        var productId: String? = null
        var term: String? = null
        var accessTier: String? = null
        var startsAt: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks any name not listed in options; such a pair is skipped whole so that the
            // next name is read cleanly.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }
                1 -> {
                    term = stringAdapter.fromJson(reader)
                    if (term == null) {
                        throw Util.unexpectedNull("term", "term", reader)
                    }
                }
                2 -> {
                    accessTier = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    startsAt = instantAdapter.fromJson(reader)
                    if (startsAt == null) {
                        throw Util.unexpectedNull("startsAt", "startsAt", reader)
                    }
                }
            }
        }
        // For example, {"productId":"p","term":"t"} is read to the end and then fails the startsAt
        // check.
        reader.endObject()
        if (productId == null) {
            throw Util.missingProperty("productId", "productId", reader)
        }
        if (term == null) {
            throw Util.missingProperty("term", "term", reader)
        }
        if (startsAt == null) {
            throw Util.missingProperty("startsAt", "startsAt", reader)
        }
        return UpcomingPlan(
                productId = productId,
                term = term,
                accessTier = accessTier,
                startsAt = startsAt
        )
    }

    /**
     * Writes all four names; a null accessTier goes through nullableStringAdapter, and the
     * writer's serializeNulls setting decides whether it appears.
     */
    override fun toJson(writer: JsonWriter, value_: UpcomingPlan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("term")
        stringAdapter.toJson(writer, value_.term)
        writer.name("accessTier")
        nullableStringAdapter.toJson(writer, value_.accessTier)
        writer.name("startsAt")
        instantAdapter.toJson(writer, value_.startsAt)
        writer.endObject()
    }
}
