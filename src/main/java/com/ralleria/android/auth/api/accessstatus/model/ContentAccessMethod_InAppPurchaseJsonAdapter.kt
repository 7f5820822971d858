/*
 * Converts ContentAccessMethod.InAppPurchase to and from a JSON object with ten fields. It follows
 * the same read-then-build pattern as the other adapter. Seven fields are required and fail the
 * read when absent or null. onHold, paymentStatus and inBillingGracePeriod are optional: absence
 * and explicit null both reach the constructor as null. toJson writes all ten names in fixed order
 * and hands optional nulls to the writer as they are.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus
import org.threeten.bp.Instant

internal class ContentAccessMethod_InAppPurchaseJsonAdapter(moshi: Moshi) : 
        JsonAdapter<ContentAccessMethod.InAppPurchase>() {

  /**
   * The indexes 0 to 9 from selectName map to the when branches in fromJson in this order; the
   * last three names are the optional fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "providerCode",
      "authorizedResourceGroups", "droppable", "createdAt", "providerUserId", "productId", "onHold",
      "paymentStatus", "inBillingGracePeriod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "authorizedResourceGroups")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "droppable")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "createdAt")

  /**
   * javaObjectType asks Moshi for the boxed Boolean adapter, which can return null. It is shared
   * by onHold and inBillingGracePeriod, unlike booleanAdapter, whose null result is rejected.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "onHold")

  /**
   * Its result is stored without a null check, so a JSON null for paymentStatus leaves the field
   * null instead of failing.
   */
  private val nullableSubscriptionDetailsPaymentStatusAdapter:
      JsonAdapter<SubscriptionDetailsPaymentStatus?> = moshi.adapter(SubscriptionDetailsPaymentStatus::class.java,
      emptySet(), "paymentStatus")

  /**
   * 55 is the exact length of the result: 21 for the prefix, 33 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ContentAccessMethod.InAppPurchase").append(')') }

  override fun fromJson(reader: JsonReader): ContentAccessMethod.InAppPurchase {
    var id: String? = null
    var providerCode: String? = null
    var authorizedResourceGroups: Set<String>? = null
    var droppable: Boolean? = null
    var createdAt: Instant? = null
    var providerUserId: String? = null
    var productId: String? = null
    // For these three optional fields, an absent name and an explicit null both leave the local
    // null; the result cannot tell them apart.
    var onHold: Boolean? = null
    var paymentStatus: SubscriptionDetailsPaymentStatus? = null
    var inBillingGracePeriod: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
        6 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        // There is no elvis throw here, unlike the required branches above, so null is accepted.
        7 -> onHold = nullableBooleanAdapter.fromJson(reader)
        8 -> paymentStatus =
            nullableSubscriptionDetailsPaymentStatusAdapter.fromJson(reader)
        9 -> inBillingGracePeriod = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the seven required fields use missingProperty; the optional three pass through
    // directly.
    return ContentAccessMethod.InAppPurchase(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        providerCode = providerCode ?: throw Util.missingProperty("providerCode", "providerCode",
            reader),
        authorizedResourceGroups = authorizedResourceGroups ?: throw
            Util.missingProperty("authorizedResourceGroups", "authorizedResourceGroups", reader),
        droppable = droppable ?: throw Util.missingProperty("droppable", "droppable", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        providerUserId = providerUserId ?: throw Util.missingProperty("providerUserId",
            "providerUserId", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        onHold = onHold,
        paymentStatus = paymentStatus,
        inBillingGracePeriod = inBillingGracePeriod
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentAccessMethod.InAppPurchase?) {
    // The nullable field adapters do not help here; a null InAppPurchase itself still needs
    // nullSafe().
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
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    // A null onHold, paymentStatus or inBillingGracePeriod is passed to the writer, and the
    // writer's serializeNulls setting decides whether that name appears in the output.
    writer.name("onHold")
    nullableBooleanAdapter.toJson(writer, value_.onHold)
    writer.name("paymentStatus")
    nullableSubscriptionDetailsPaymentStatusAdapter.toJson(writer, value_.paymentStatus)
    writer.name("inBillingGracePeriod")
    nullableBooleanAdapter.toJson(writer, value_.inBillingGracePeriod)
    writer.endObject()
  }
}
