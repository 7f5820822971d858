/*
 * Converts JSON objects to and from ContentAccessMethod.PartnerSubscription values for Moshi,
 * using delegate adapters obtained once from the given Moshi. fromJson collects seven properties
 * into locals in whatever order the keys arrive and ignores keys outside its name table. It fails
 * on a null value or a missing key for any of them, so the object is built only once all seven
 * have been read. toJson writes the same seven keys back in a fixed order. It is the same scheme
 * as the Mvpd adapter, with productId, read as a string, in place of cobranding.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class ContentAccessMethod_PartnerSubscriptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContentAccessMethod.PartnerSubscription>() {
    /**
     * selectName returns the position of a key in this list, or -1 for any other key; position 6
     * is productId. The when branches below are numbered to match, so the list and the branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "providerCode",
            "authorizedResourceGroups",
            "droppable",
            "createdAt",
            "providerUserId",
            "productId")

    /**
     * Four properties share this string adapter: id, providerCode, providerUserId and productId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java,
            String::class.java), emptySet(), "authorizedResourceGroups")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "droppable")

    private val instantAdapter: JsonAdapter<Instant> =
            moshi.adapter(Instant::class.java, emptySet(), "createdAt")

    /**
     * Capacity 61 equals the full output length: the 21-character prefix, the 39-character type
     * name and the closing parenthesis.
     */
    override fun toString(): String =
            buildString(61) {
                append("GeneratedJsonAdapter(").append("ContentAccessMethod.PartnerSubscription").append(')')
                }

    override fun fromJson(reader: JsonReader): ContentAccessMethod.PartnerSubscription {
        reader.beginObject()
        var `id`: String? = null
        var providerCode: String? = null
        var authorizedResourceGroups: Set<String>? = null
        var droppable: Boolean? = null
        var createdAt: Instant? = null
        var providerUserId: String? = null
        // A null local after the loop means the key never appeared; a duplicate key leaves only
        // its last value.
        var productId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    `id` = stringAdapter.fromJson(reader)
                    if (`id` == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    providerCode = stringAdapter.fromJson(reader)
                    if (providerCode == null) {
                        throw Util.unexpectedNull("providerCode", "providerCode", reader)
                    }
                }
                2 -> {
                    authorizedResourceGroups = setOfStringAdapter.fromJson(reader)
                    if (authorizedResourceGroups == null) {
                        throw Util.unexpectedNull("authorizedResourceGroups",
                                "authorizedResourceGroups", reader)
                    }
                }
                3 -> {
                    droppable = booleanAdapter.fromJson(reader)
                    if (droppable == null) {
                        throw Util.unexpectedNull("droppable", "droppable", reader)
                    }
                }
                4 -> {
                    createdAt = instantAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                5 -> {
                    providerUserId = stringAdapter.fromJson(reader)
                    if (providerUserId == null) {
                        throw Util.unexpectedNull("providerUserId", "providerUserId", reader)
                    }
                }
                6 -> {
                    // productId must be a non-null string; an explicit null throws with the field
                    // name and reader path.
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }
            }
        }
        // Ending the object first lets keys arrive in any order. Only after that are the seven
        // locals checked, and the first one still null raises missingProperty.
        reader.endObject()
        if (`id` == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (providerCode == null) {
            throw Util.missingProperty("providerCode", "providerCode", reader)
        }
        if (authorizedResourceGroups == null) {
            throw Util.missingProperty("authorizedResourceGroups", "authorizedResourceGroups",
                    reader)
        }
        if (droppable == null) {
            throw Util.missingProperty("droppable", "droppable", reader)
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
        }
        if (providerUserId == null) {
            throw Util.missingProperty("providerUserId", "providerUserId", reader)
        }
        if (productId == null) {
            throw Util.missingProperty("productId", "productId", reader)
        }
        // Every local is non-null here because each null case has already thrown.
        return ContentAccessMethod.PartnerSubscription(
                id = `id`,
                providerCode = providerCode,
                authorizedResourceGroups = authorizedResourceGroups,
                droppable = droppable,
                createdAt = createdAt,
                providerUserId = providerUserId,
                productId = productId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentAccessMethod.PartnerSubscription?) {
        // A null root throws NullPointerException; callers that need JSON null use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All seven keys are always written, in the same order as the options table.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("providerCode")
        stringAdapter.toJson(writer, value_.providerCode)
        writer.name("authorizedResourceGroups")
        setOfStringAdapter.toJson(writer, value_.authorizedResourceGroups)
        writer.name("droppable")
        booleanAdapter.toJson(writer, value_.droppable)
        writer.name("createdAt")
        instantAdapter.toJson(writer, value_.createdAt)
        writer.name("providerUserId")
        stringAdapter.toJson(writer, value_.providerUserId)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }
}
