/*
 * Converts PromoCodeDetails to and from JSON with Moshi. fromJson matches each key to an index in
 * options, hands the value to the String, Platform or Instant adapter, and builds the object only
 * after the JSON object closes. It throws if any of the four fields is null or absent. toJson
 * writes the four fields in a fixed order.
 */
package com.ralleria.android.auth.api.freepreview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails.Platform
import org.threeten.bp.Instant

class PromoCodeDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCodeDetails>() {
  /**
   * The index order here must match the when branches in fromJson: 0 displayName, 1 platform, 2
   * startDate, 3 endDate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName",
      "accountCreationPlatformCode", "startDate", "endDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val platformAdapter: JsonAdapter<Platform> = moshi.adapter(Platform::class.java,
      emptySet(), "accountCreationPlatformCode")

  /**
   * One adapter serves both startDate and endDate; the last argument only names the property in
   * error messages.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "startDate")

  override fun toString(): String = "GeneratedJsonAdapter(${"PromoCodeDetails"})"

  override fun fromJson(reader: JsonReader): PromoCodeDetails {
    var displayName: String? = null
    var accountCreationPlatformCode: Platform? = null
    var startDate: Instant? = null
    var endDate: Instant? = null

    reader.beginObject()
    // A repeated key overwrites its earlier value, because each branch simply reassigns the
    // variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while a missing key fails later through
        // missingProperty.
        0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "displayName", reader)
        1 -> accountCreationPlatformCode = platformAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountCreationPlatformCode",
            "accountCreationPlatformCode", reader)
        2 -> startDate = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        3 -> endDate = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so an extra "id" entry is ignored rather than failing the
          // parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject, so JSON without endDate fails with
    // missingProperty for endDate.
    return PromoCodeDetails(
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
            reader),
        accountCreationPlatformCode = accountCreationPlatformCode ?:
            throw Util.missingProperty("accountCreationPlatformCode",
            "accountCreationPlatformCode", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PromoCodeDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written in this order, whatever order the input had.
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("accountCreationPlatformCode")
    platformAdapter.toJson(writer, value.accountCreationPlatformCode)
    writer.name("startDate")
    instantAdapter.toJson(writer, value.startDate)
    writer.name("endDate")
    instantAdapter.toJson(writer, value.endDate)
    writer.endObject()
  }
}
