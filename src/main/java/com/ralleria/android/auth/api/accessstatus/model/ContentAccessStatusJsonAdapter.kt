/*
 * Converts ContentAccessStatus to and from a JSON object with seven named fields. Reading walks
 * the object once and matches each name against the options table by index. It collects values
 * into locals and uses a bit mask to track which of the three optional fields appeared. Once the
 * object closes, it calls the constructor directly, or uses the Kotlin defaults constructor if any
 * optional field was absent; that constructor is found by reflection and cached in constructorRef.
 * Writing emits all seven fields in a fixed order through the same nested adapters.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentAccessStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentAccessStatus>() {

    /**
     * The order of names matters: selectName returns an index into this list, and fromJson's
     * branches 0 to 6 and mask bits 4 to 6 depend on it, so inserting a name shifts every later
     * index.
     */
    private val options = JsonReader.Options.of("deviceId", "accessMethodsInUse", "messages",
        "subscriptionStatus", "currentProfileId", "accessTier", "accountId")

    /**
     * Serves deviceId; fromJson throws if this adapter yields null for it.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "deviceId")

    private val listOfContentAccessMethodAdapter =
            moshi.adapter<List<ContentAccessMethod>>(Types.newParameterizedType(List::class.java,
                    ContentAccessMethod::class.java), emptySet(), "accessMethodsInUse")

    private val listOfMessageAdapter =
            moshi.adapter<List<Message>>(Types.newParameterizedType(List::class.java,
                    Message::class.java), emptySet(), "messages")

    private val subscriptionStatusAdapter =
            moshi.adapter<SubscriptionStatus>(SubscriptionStatus::class.java, emptySet(),
                    "subscriptionStatus")

    /**
     * Has the same String type as stringAdapter, but its null results are kept rather than
     * rejected, for the three optional fields.
     */
    private val nullableStringAdapter =
            moshi.adapter<String>(String::class.java, emptySet(), "currentProfileId")

    @Volatile
    private var constructorRef: Constructor<ContentAccessStatus>? = null

    override fun fromJson(reader: JsonReader): ContentAccessStatus {
        // Bits stay set for parameters with defaults that were not read.
        var mask0 = -1
        // Nullable locals let a field that never appeared be told apart from one that did, once
        // the loop ends.
        var deviceId: String? = null
        var accessMethodsInUse: List<ContentAccessMethod>? = null
        var messages: List<Message>? = null
        var subscriptionStatus: SubscriptionStatus? = null
        var currentProfileId: String? = null
        var accessTier: String? = null
        var accountId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field fails here with unexpectedNull; an absent
                    // field fails only later with missingProperty.
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                            "deviceId", reader)
                }
                1 -> {
                    accessMethodsInUse = listOfContentAccessMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessMethodsInUse",
                            "accessMethodsInUse", reader)
                }
                2 -> {
                    messages = listOfMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
                            "messages", reader)
                }
                3 -> {
                    subscriptionStatus = subscriptionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionStatus",
                            "subscriptionStatus", reader)
                }
                4 -> {
                    currentProfileId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null replaces the default instead of falling back to it.
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    accessTier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    accountId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown field's value so the loop resumes at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 has every bit set, and clearing bits 4, 5 and 6 (16 + 32 + 64 = 112) leaves -113, so
        // this holds only when all three optional fields were present; with only currentProfileId
        // read, the mask is -17 and the defaults path runs.
        if (mask0 == -113) {
            // All parameters with defaults were read, call the constructor directly.
            return ContentAccessStatus(
                    deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                    accessMethodsInUse = accessMethodsInUse
                            ?: throw Util.missingProperty("accessMethodsInUse", "accessMethodsInUse", reader),
                    messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
                    subscriptionStatus = subscriptionStatus
                            ?: throw Util.missingProperty("subscriptionStatus", "subscriptionStatus",
                                    reader),
                    currentProfileId = currentProfileId,
                    accessTier = accessTier,
                    accountId = accountId
            )
        }
        // Otherwise use the synthetic defaults constructor so missing values get their defaults.
        val localConstructor: Constructor<ContentAccessStatus> = this.constructorRef
                ?: ContentAccessStatus::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, List::class.java, SubscriptionStatus::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The mask tells the synthetic constructor which optional parameters to fill with their
        // defaults, and the trailing null fills the marker slot. The types passed to
        // getDeclaredConstructor must match the seven declared parameters in order plus Int and
        // the marker, or the lookup throws. Required fields are still checked here, so a missing
        // one throws before anything is built.
        return localConstructor.newInstance(
                deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                accessMethodsInUse
                        ?: throw Util.missingProperty("accessMethodsInUse", "accessMethodsInUse", reader),
                messages ?: throw Util.missingProperty("messages", "messages", reader),
                subscriptionStatus
                        ?: throw Util.missingProperty("subscriptionStatus", "subscriptionStatus",
                                reader),
                currentProfileId,
                accessTier,
                accountId,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentAccessStatus?) {
        if (value_ == null) {
            // Null is refused; callers that need null wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        // Every name is written, the optional ones included, in the same order as the options
        // list.
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("accessMethodsInUse")
        listOfContentAccessMethodAdapter.toJson(writer, value_.accessMethodsInUse)
        writer.name("messages")
        listOfMessageAdapter.toJson(writer, value_.messages)
        writer.name("subscriptionStatus")
        subscriptionStatusAdapter.toJson(writer, value_.subscriptionStatus)
        writer.name("currentProfileId")
        nullableStringAdapter.toJson(writer, value_.currentProfileId)
        writer.name("accessTier")
        nullableStringAdapter.toJson(writer, value_.accessTier)
        writer.name("accountId")
        nullableStringAdapter.toJson(writer, value_.accountId)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length of "GeneratedJsonAdapter(ContentAccessStatus)": 21 + 19 + 1.
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("ContentAccessStatus").append(')')
        return sb.toString()
    }
}
