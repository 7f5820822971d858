/*
 * Converts ContentAccessMethod.FreePreview to and from a JSON object with seven fields, all
 * required. The Moshi adapters for each field type are looked up once, at construction. fromJson
 * reads names in any order into nullable locals and skips names it does not know. After the object
 * closes it builds the result, failing if any field never appeared. toJson writes all seven fields
 * in one fixed order, whatever order they were read in.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

internal class ContentAccessMethod_FreePreviewJsonAdapter(moshi: Moshi) : 
        JsonAdapter<ContentAccessMethod.FreePreview>() {

  /**
   * selectName returns a position in this list, so the order here must match the numbered when
   * branches in fromJson; a new field must be appended here and given its own branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "providerCode",
      "authorizedResourceGroups", "droppable", "createdAt", "providerUserId", "expiresAt")

  /**
   * One adapter serves all three string fields: id, providerCode and providerUserId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "authorizedResourceGroups")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "droppable")

  /**
   * Used by both createdAt and expiresAt; construction fails unless the Moshi instance has an
   * adapter for Instant.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "createdAt")

  /**
   * 53 is the exact length of the result: 21 for the prefix, 31 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ContentAccessMethod.FreePreview").append(')') }

  override fun fromJson(reader: JsonReader): ContentAccessMethod.FreePreview {
    // Each local stays null until its name is read, so null after the loop means the field was
    // absent.
    var id: String? = null
    var providerCode: String? = null
    var authorizedResourceGroups: Set<String>? = null
    var droppable: Boolean? = null
    var createdAt: Instant? = null
    var providerUserId: String? = null
    var expiresAt: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull; an absent field is caught later
        // with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> providerCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerCode",
            "providerCode", reader)
        2 -> authorizedResourceGroups = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizedResourceGroups",
            "authorizedResourceGroups", reader)
        3 -> droppable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("droppable",
            "droppable", reader)
        4 -> createdAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        5 -> providerUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerUserId",
            "providerUserId", reader)
        6 -> expiresAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
            "expiresAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the next
          // hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required field is checked in argument order, so the first absent field is the one named
    // in the error.
    return ContentAccessMethod.FreePreview(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        providerCode = providerCode ?: throw Util.missingProperty("providerCode", "providerCode",
            reader),
        authorizedResourceGroups = authorizedResourceGroups ?: throw
            Util.missingProperty("authorizedResourceGroups", "authorizedResourceGroups", reader),
        droppable = droppable ?: throw Util.missingProperty("droppable", "droppable", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        providerUserId = providerUserId ?: throw Util.missingProperty("providerUserId",
            "providerUserId", reader),
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentAccessMethod.FreePreview?) {
    // The adapter only writes non-null values; callers that need JSON null must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, with names matching the options list, so the output reads back
    // through fromJson.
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
    writer.name("expiresAt")
    instantAdapter.toJson(writer, value_.expiresAt)
    writer.endObject()
  }
}
