/*
 * Converts ContentAccessMethod.Sso to and from a JSON object with the same seven names as the
 * Social form, using adapters from the supplied Moshi for each value. fromJson accepts names in
 * any order and skips unknown ones. A later duplicate overwrites an earlier one, and all seven
 * values then go straight to the constructor. Unlike the Social form, cobranding is required here:
 * an explicit null fails during the read, and an absent key fails after it. toJson writes every
 * field in a fixed order.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class ContentAccessMethod_SsoJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAccessMethod.Sso>() {
  /**
   * selectName returns the position of a matched name in this list, which is the number each when
   * branch in fromJson tests; -1 means no match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "providerCode",
      "authorizedResourceGroups", "droppable", "createdAt", "providerUserId", "cobranding")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(MutableSet::class.java, String::class.java),
      emptySet(), "authorizedResourceGroups")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "droppable")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "createdAt")

  /**
   * Typed as non-null, matching the rule that every Sso read here must carry a cobranding value.
   */
  private val cobrandingAdapter: JsonAdapter<Cobranding> = moshi.adapter(Cobranding::class.java,
      emptySet(), "cobranding")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ContentAccessMethod.Sso").append(')') }

  override fun fromJson(reader: JsonReader): ContentAccessMethod.Sso {
    reader.beginObject()
    var id: String? = null
    var providerCode: String? = null
    var authorizedResourceGroups: Set<String>? = null
    var droppable: Boolean? = null
    var createdAt: Instant? = null
    var providerUserId: String? = null
    var cobranding: Cobranding? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the whole value, including any nested object or array, are consumed,
          // so the loop resumes at the next name.
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          providerCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("providerCode", "providerCode", reader)
        }
        2 -> {
          authorizedResourceGroups = setOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("authorizedResourceGroups", "authorizedResourceGroups", reader)
        }
        3 -> {
          droppable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("droppable", "droppable", reader)
        }
        4 -> {
          createdAt = instantAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("createdAt", "createdAt", reader)
        }
        5 -> {
          providerUserId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("providerUserId", "providerUserId", reader)
        }
        6 -> {
          // A JSON null is rejected here with the field name and reader path, before the
          // missing-key check after the loop can see it.
          cobranding = cobrandingAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cobranding", "cobranding", reader)
        }
      }
    }
    // endObject follows the loop so that the reader is left just after this object for the caller.
    reader.endObject()
    // Every field must have been seen; the first absent one in parameter order, for example id
    // before providerCode, raises the missingProperty error.
    return ContentAccessMethod.Sso(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        providerCode = providerCode ?: throw Util.missingProperty("providerCode", "providerCode",
            reader),
        authorizedResourceGroups = authorizedResourceGroups ?: throw
            Util.missingProperty("authorizedResourceGroups", "authorizedResourceGroups", reader),
        droppable = droppable ?: throw Util.missingProperty("droppable", "droppable", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        providerUserId = providerUserId ?: throw Util.missingProperty("providerUserId",
            "providerUserId", reader),
        cobranding = cobranding ?: throw Util.missingProperty("cobranding", "cobranding", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentAccessMethod.Sso?) {
    // Null input throws rather than writing JSON null; callers that need nulls wrap the adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("cobranding")
    cobrandingAdapter.toJson(writer, value_.cobranding)
    writer.endObject()
  }
}
