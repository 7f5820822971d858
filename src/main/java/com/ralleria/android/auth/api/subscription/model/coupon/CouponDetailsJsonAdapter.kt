/*
 * Converts CouponDetails to and from JSON through Moshi, using one sub-adapter per field type
 * fetched from the Moshi instance at construction. fromJson accepts keys in any order, holds
 * values in locals and builds the object only after the closing brace. A JSON null for id,
 * duration or name fails at once, and an absent one fails at build time. toJson writes all six
 * keys in a fixed order.
 */
package com.ralleria.android.auth.api.subscription.model.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CouponDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponDetails>() {
  /**
   * The order here must match the when branches in fromJson, because selectName returns the index
   * in this list, so id is 0 and name is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amountOff", "percentOff",
      "duration", "durationInMonths", "name")

  /**
   * Shared by id and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCouponPriceInfoAdapter: JsonAdapter<CouponPriceInfo?> =
      moshi.adapter(CouponPriceInfo::class.java, emptySet(), "amountOff")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "percentOff")

  private val couponDurationAdapter: JsonAdapter<CouponDuration> = moshi.adapter(
      CouponDuration::class.java, emptySet(), "duration")

  /**
   * Uses the boxed Integer type so that a JSON null reads as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "durationInMonths")

  /**
   * The capacity of 35 is the exact length of the result: 21 for the prefix, 13 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CouponDetails").append(')')
    }

  override fun fromJson(reader: JsonReader): CouponDetails {
    reader.beginObject()
    var id: String? = null
    var amountOff: CouponPriceInfo? = null
    var percentOff: String? = null
    var duration: CouponDuration? = null
    var durationInMonths: Int? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If a key repeats, each occurrence overwrites the local, so the last id wins.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          amountOff = nullableCouponPriceInfoAdapter.fromJson(reader)
        }
        2 -> {
          percentOff = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          duration = couponDurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
              "duration", reader)
        }
        4 -> {
          durationInMonths = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, which leaves the reader on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","name":"b"} reaches this point with duration still null and throws
    // missingProperty for duration.
    return CouponDetails(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amountOff = amountOff,
        percentOff = percentOff,
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        durationInMonths = durationInMonths,
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CouponDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("amountOff")
    // Null fields are still named here; whether a null value is actually emitted depends on the
    // writer's serializeNulls setting.
    nullableCouponPriceInfoAdapter.toJson(writer, value_.amountOff)
    writer.name("percentOff")
    nullableStringAdapter.toJson(writer, value_.percentOff)
    writer.name("duration")
    couponDurationAdapter.toJson(writer, value_.duration)
    writer.name("durationInMonths")
    nullableIntAdapter.toJson(writer, value_.durationInMonths)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
