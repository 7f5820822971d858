/*
 * Converts ContentAccessMethod.Social to and from a JSON object with seven named fields, handing
 * each value to an adapter obtained from the supplied Moshi. fromJson reads the object once. For
 * each known name it keeps the last value seen, and it skips unknown names. Afterwards it requires
 * the six fields other than cobranding to be present and non-null. Whether the "cobranding" key
 * appeared decides which constructor builds the result: an absent key falls back to the class
 * default, while an explicit null is kept. toJson writes all seven names in a fixed order.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.Instant

class ContentAccessMethod_SocialJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAccessMethod.Social>() {
  /**
   * selectName returns a name's position in this list, so the when branches in fromJson and the
   * cobranding bit depend on this order; inserting or reordering a name means renumbering them.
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

  private val nullableCobrandingAdapter: JsonAdapter<Cobranding?> = moshi.adapter(Cobranding::class.java,
      emptySet(), "cobranding")

  /**
   * Holds the reflective constructor after the first fromJson that lacks "cobranding", and later
   * reads reuse it; Volatile makes a stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ContentAccessMethod.Social>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ContentAccessMethod.Social").append(')') }

  override fun fromJson(reader: JsonReader): ContentAccessMethod.Social {
    reader.beginObject()
    // The mask starts with all bits set, and bit 6, which stands for cobranding as the seventh
    // constructor parameter, is cleared once that key is read; a bit that stays set means "use the
    // default".
    var mask0 = -1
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
          // An explicit JSON null is accepted here and still clears the bit, so the result holds
          // null rather than the constructor's default.
          cobranding = nullableCobrandingAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // For example, with "cobranding" present, mask0 is -1 with 0x40 cleared, which equals
    // 0xffffffbf, so the normal constructor runs; with the key absent, mask0 stays -1 and the else
    // branch runs.
    return if (mask0 == 0xffffffbf.toInt()) {
      ContentAccessMethod.Social(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          providerCode = providerCode ?: throw Util.missingProperty("providerCode", "providerCode",
              reader),
          authorizedResourceGroups = authorizedResourceGroups ?: throw
              Util.missingProperty("authorizedResourceGroups", "authorizedResourceGroups", reader),
          droppable = droppable ?: throw Util.missingProperty("droppable", "droppable", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          providerUserId = providerUserId ?: throw Util.missingProperty("providerUserId",
              "providerUserId", reader),
          cobranding = cobranding
      )
    } else {
      @Suppress("UNCHECKED_CAST") 
      val constructorRef =
          this.constructorRef ?: ContentAccessMethod.Social::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Set::class.java, Boolean::class.javaPrimitiveType,
          Instant::class.java, String::class.java, Cobranding::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      constructorRef.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          providerCode ?: throw Util.missingProperty("providerCode", "providerCode", reader),
          authorizedResourceGroups ?: throw Util.missingProperty("authorizedResourceGroups",
              "authorizedResourceGroups", reader),
          droppable ?: throw Util.missingProperty("droppable", "droppable", reader),
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          providerUserId ?: throw Util.missingProperty("providerUserId", "providerUserId", reader),
          cobranding,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null instead of writing JSON null, so callers writing optional values need a
   * null-safe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: ContentAccessMethod.Social?) {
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
    // cobranding goes through the adapter typed as nullable, so a null value is handed on rather
    // than rejected here.
    nullableCobrandingAdapter.toJson(writer, value_.cobranding)
    writer.endObject()
  }
}
