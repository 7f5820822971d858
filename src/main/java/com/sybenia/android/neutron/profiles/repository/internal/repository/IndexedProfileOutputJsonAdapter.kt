/*
 * Converts an IndexedProfileOutput to and from a JSON object with the fields "index" and
 * "profileOutput". Reading matches each name against a prebuilt options table and passes its value
 * to an Int or ProfileOutput adapter taken from Moshi. Names it does not know are skipped. Writing
 * emits both fields in a fixed order.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput

public class IndexedProfileOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IndexedProfileOutput>() {
  /**
   * selectName returns 0 for "index", 1 for "profileOutput" and -1 for any other name, so this
   * order must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "profileOutput")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "index")

  private val profileOutputAdapter: JsonAdapter<ProfileOutput> =
      moshi.adapter<ProfileOutput>(ProfileOutput::class.java, emptySet(), "profileOutput")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("IndexedProfileOutput").append(')') }

  public override fun fromJson(reader: JsonReader): IndexedProfileOutput {
    var index: Int? = null
    var profileOutput: ProfileOutput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, while a name that appears twice simply keeps its
        // last value.
        0 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        1 -> profileOutput = profileOutputAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("profileOutput", "profileOutput", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field must have been seen once the object closes, otherwise missingProperty throws, so
    // a partial object never yields an instance.
    return IndexedProfileOutput(
        index = index ?: throw Util.missingProperty("index", "index", reader),
        profileOutput = profileOutput ?: throw Util.missingProperty("profileOutput", "profileOutput",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IndexedProfileOutput?) {
    if (value_ == null) {
      // Null is rejected here rather than written as JSON null, so callers that need nulls must
      // wrap the adapter in nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("profileOutput")
    profileOutputAdapter.toJson(writer, value_.profileOutput)
    writer.endObject()
  }
}
