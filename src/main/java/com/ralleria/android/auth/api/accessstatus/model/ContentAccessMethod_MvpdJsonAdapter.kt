/*
 * Converts JSON objects to and from ContentAccessMethod.Mvpd values for Moshi. The constructor
 * asks the given Moshi for one delegate adapter per property type, and both fromJson and toJson
 * pass each of the seven properties through those delegates. Reading matches keys against a
 * prebuilt name table and skips unknown keys. It rejects both an explicit null and an absent key
 * for every property, so a value is built only when all seven arrive. Writing emits the seven keys
 * in a fixed order and refuses a null root value.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class ContentAccessMethod_MvpdJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContentAccessMethod.Mvpd>() {
    /**
     * Key names in the order selectName reports them: index 0 is id and index 6 is cobranding. The
     * when branches in fromJson depend on exactly this order, so adding or moving a name means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "providerCode",
            "authorizedResourceGroups",
            "droppable",
            "createdAt",
            "providerUserId",
            "cobranding")

    /**
     * One string adapter serves id, providerCode and providerUserId; "id" is only the first
     * property it is looked up for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java,
            String::class.java), emptySet(), "authorizedResourceGroups")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "droppable")

    /**
     * The JSON form of createdAt is whatever adapter the given Moshi supplies for Instant; this
     * class does no date parsing itself.
     */
    private val instantAdapter: JsonAdapter<Instant> =
            moshi.adapter(Instant::class.java, emptySet(), "createdAt")

    private val cobrandingAdapter: JsonAdapter<Cobranding> =
            moshi.adapter(Cobranding::class.java, emptySet(), "cobranding")

    /**
     * Capacity 46 is the exact length of the result: 21 characters for the prefix with its
     * parenthesis, 24 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            buildString(46) {
                append("GeneratedJsonAdapter(").append("ContentAccessMethod.Mvpd").append(')')
                }

    override fun fromJson(reader: JsonReader): ContentAccessMethod.Mvpd {
        reader.beginObject()
        // Each local stays null until its key is seen, which is how absence is detected after the
        // loop; a repeated key overwrites the earlier value.
        var `id`: String? = null
        var providerCode: String? = null
        var authorizedResourceGroups: Set<String>? = null
        var droppable: Boolean? = null
        var createdAt: Instant? = null
        var providerUserId: String? = null
        var cobranding: Cobranding? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here at once with unexpectedNull, which reports
                    // the field and reader path, rather than being treated like a missing key.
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
                    cobranding = cobrandingAdapter.fromJson(reader)
                    if (cobranding == null) {
                        throw Util.unexpectedNull("cobranding", "cobranding", reader)
                    }
                }
            }
        }
        // The closing brace is consumed before the presence checks, so every key in the object has
        // been seen. A key that never appeared then fails with missingProperty, distinct from the
        // explicit-null error.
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
        if (cobranding == null) {
            throw Util.missingProperty("cobranding", "cobranding", reader)
        }
        return ContentAccessMethod.Mvpd(
                id = `id`,
                providerCode = providerCode,
                authorizedResourceGroups = authorizedResourceGroups,
                droppable = droppable,
                createdAt = createdAt,
                providerUserId = providerUserId,
                cobranding = cobranding
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentAccessMethod.Mvpd?) {
        // Only a non-null root is accepted; wrapping this adapter with nullSafe() makes it write
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written under the same names fromJson matches, one value per key through the
        // matching delegate.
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
        writer.name("cobranding")
        cobrandingAdapter.toJson(writer, value_.cobranding)
        writer.endObject()
    }
}
