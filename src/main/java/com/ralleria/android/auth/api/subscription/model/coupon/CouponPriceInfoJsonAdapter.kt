/*
 * Converts CouponPriceInfo to and from JSON, using one shared string adapter for both fields.
 * fromJson reads keys in any order and skips unknown ones, and a null or missing value or currency
 * throws. toJson writes value and then currency.
 */
package com.ralleria.android.auth.api.subscription.model.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CouponPriceInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponPriceInfo>() {
  /**
   * Index 0 is value and 1 is currency, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "value")

  /**
   * The capacity is 21 + 15 + 1 = 37, the exact length of the result.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CouponPriceInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): CouponPriceInfo {
    reader.beginObject()
    var value: String? = null
    var currency: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        1 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so an object holding only "value" is consumed fully before
    // the missing currency throws.
    return CouponPriceInfo(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CouponPriceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
