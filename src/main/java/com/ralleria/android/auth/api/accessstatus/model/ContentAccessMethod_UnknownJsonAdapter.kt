/*
 * Converts JSON objects to and from ContentAccessMethod.Unknown with Moshi. The constructor asks
 * the given Moshi for one adapter per value type. fromJson then matches each name against options
 * by index and hands its value to the matching adapter, while toJson writes all six fields in a
 * fixed order. Any name not listed in options is skipped, so extra fields in the payload do not
 * cause a failure.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

public class ContentAccessMethod_UnknownJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContentAccessMethod.Unknown>() {
  /**
   * The order of these names sets the indexes that selectName returns, so a reordering here must
   * be matched in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "providerCode",
      "authorizedResourceGroups", "droppable", "createdAt", "providerUserId")

  /**
   * A single String adapter is shared by id, providerCode and providerUserId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * A parameterized type is needed so that Moshi resolves an adapter for Set<String> and not for a
   * raw Set.
   */
  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter<Set<String>>(Types.newParameterizedType(Set::class.java, String::class.java),
      emptySet(), "authorizedResourceGroups")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "droppable")

  /**
   * The Moshi instance must have an Instant adapter registered, or moshi.adapter throws and this
   * adapter cannot be built.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "createdAt")

  /**
   * The capacity 49 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 27 for
   * the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ContentAccessMethod.Unknown").append(')') }

  public override fun fromJson(reader: JsonReader): ContentAccessMethod.Unknown {
    // Every local starts as null so that null after the loop means the key never appeared. A JSON
    // null fails at once through unexpectedNull. If a key appears twice, the last value wins.
    var id: String? = null
    var providerCode: String? = null
    var authorizedResourceGroups: Set<String>? = null
    var droppable: Boolean? = null
    var createdAt: Instant? = null
    var providerUserId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, or -1 if the name is not listed.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> providerCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("providerCode", "providerCode", reader)
        2 -> authorizedResourceGroups = setOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authorizedResourceGroups", "authorizedResourceGroups", reader)
        3 -> droppable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("droppable",
            "droppable", reader)
        4 -> createdAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        5 -> providerUserId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("providerUserId", "providerUserId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the
          // reader stays on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six properties are required. The first one missing, checked in this order, throws
    // through missingProperty.
    return ContentAccessMethod.Unknown(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        providerCode = providerCode ?: throw Util.missingProperty("providerCode", "providerCode",
            reader),
        authorizedResourceGroups = authorizedResourceGroups ?: throw
            Util.missingProperty("authorizedResourceGroups", "authorizedResourceGroups", reader),
        droppable = droppable ?: throw Util.missingProperty("droppable", "droppable", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        providerUserId = providerUserId ?: throw Util.missingProperty("providerUserId",
            "providerUserId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContentAccessMethod.Unknown?): Unit {
    // A null value is rejected here, because this adapter always writes an object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always has all six names in this order. fromJson accepts them in any order.
    writer.beginObject()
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
    writer.endObject()
  }
}
