/*
 * Converts SubscriptionDetailsResponse to and from JSON objects with Moshi. Construction fetches
 * one delegate adapter per property type from the supplied Moshi instance. fromJson streams the
 * object's names, routes each one through the options table to its delegate, and builds the
 * response only after the whole object has been read. toJson writes every property back in one
 * fixed order. Seven properties are required and fail the read when null or absent, while the
 * other seven stay null when missing, and nested UpcomingPlan and CouponDetails values are handed
 * to their own adapters.
 */
package com.ralleria.android.auth.api.subscription.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ralleria.android.auth.api.base.model.StoreType
import com.ralleria.android.auth.api.subscription.model.coupon.CouponDetails
import org.threeten.bp.Instant

/**
 * Its fields are all vals set at construction and fromJson keeps its working values in locals, so
 * reads and writes leave no state behind on the instance.
 */
class SubscriptionDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionDetailsResponse>() {
    /**
     * A name's position in this list is the index selectName returns, so the order must stay in
     * step with the when branches in fromJson; for example "term" is index 4, and moving it would
     * send its value into the wrong variable.
     */
    private val options: JsonReader.Options = JsonReader.Options
                    .of("productId", "status", "purchasedFrom", "expiresAt", "term", "paymentStatus", 
                    "startDate", "cancelled", "willAutoRenew", "inBillingGracePeriod", "upcomingPlan", 
                    "accessTier", "couponDetails", "pendingCouponDetails")

    /**
     * Each delegate is looked up once here and reused for every property of its type; this one
     * decodes both productId and term.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                    emptySet(), "productId")

    private val subscriptionDetailsStatusAdapter: JsonAdapter<SubscriptionDetailsStatus> =
                    moshi.adapter(SubscriptionDetailsStatus::class.java, emptySet(), "status")

    private val storeTypeAdapter: JsonAdapter<StoreType> = moshi.adapter(StoreType::class.java,
                    emptySet(), "purchasedFrom")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
                    emptySet(), "expiresAt")

    /**
     * Nullable delegates serve the properties the response allows to be null, and fromJson stores
     * their results without any null check.
     */
    private val nullableSubscriptionDetailsPaymentStatusAdapter: JsonAdapter<SubscriptionDetailsPaymentStatus?> =
                    moshi.adapter(SubscriptionDetailsPaymentStatus::class.java, emptySet(),
                    "paymentStatus")

    private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
                    emptySet(), "startDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
                    emptySet(), "cancelled")

    /**
     * javaObjectType gives the boxed Boolean class, the nullable counterpart of the class used by
     * booleanAdapter, which serves the two required flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
                    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inBillingGracePeriod")

    private val nullableUpcomingPlanAdapter: JsonAdapter<UpcomingPlan?> =
                    moshi.adapter(UpcomingPlan::class.java, emptySet(), "upcomingPlan")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
                    emptySet(), "accessTier")

    /**
     * Shared by couponDetails and pendingCouponDetails, which decode the same way.
     */
    private val nullableCouponDetailsAdapter: JsonAdapter<CouponDetails?> =
                    moshi.adapter(CouponDetails::class.java, emptySet(), "couponDetails")

    /**
     * The capacity 49 is exactly the label's length, 21 + 27 + 1 characters, so the builder never
     * has to grow.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SubscriptionDetailsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionDetailsResponse {
        // Every local starts null, so after the loop a null required value means its name never
        // appeared; if a name appears twice, the later value overwrites the earlier one.
        var productId: String? = null
        var status: SubscriptionDetailsStatus? = null
        var purchasedFrom: StoreType? = null
        var expiresAt: Instant? = null
        var term: String? = null
        var paymentStatus: SubscriptionDetailsPaymentStatus? = null
        var startDate: Instant? = null
        var cancelled: Boolean? = null
        var willAutoRenew: Boolean? = null
        var inBillingGracePeriod: Boolean? = null
        var upcomingPlan: UpcomingPlan? = null
        var accessTier: String? = null
        var couponDetails: CouponDetails? = null
        var pendingCouponDetails: CouponDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for any name not in it; an
            // extra key such as "promo" has both its name and its value skipped, so the reader
            // stays aligned on the next name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productId = stringAdapter.fromJson(reader)
                    // A required property sent as an explicit JSON null fails here, at the point
                    // in the stream where it was read, rather than in the checks after the loop.
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }
                1 -> {
                    status = subscriptionDetailsStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                2 -> {
                    purchasedFrom = storeTypeAdapter.fromJson(reader)
                    if (purchasedFrom == null) {
                        throw Util.unexpectedNull("purchasedFrom", "purchasedFrom", reader)
                    }
                }
                3 -> {
                    expiresAt = instantAdapter.fromJson(reader)
                    if (expiresAt == null) {
                        throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                    }
                }
                4 -> {
                    term = stringAdapter.fromJson(reader)
                    if (term == null) {
                        throw Util.unexpectedNull("term", "term", reader)
                    }
                }
                5 -> {
                    // Optional: absence and JSON null both leave paymentStatus null.
                    paymentStatus = nullableSubscriptionDetailsPaymentStatusAdapter.fromJson(reader)
                }
                6 -> {
                    startDate = nullableInstantAdapter.fromJson(reader)
                }
                7 -> {
                    cancelled = booleanAdapter.fromJson(reader)
                    if (cancelled == null) {
                        throw Util.unexpectedNull("cancelled", "cancelled", reader)
                    }
                }
                8 -> {
                    willAutoRenew = booleanAdapter.fromJson(reader)
                    if (willAutoRenew == null) {
                        throw Util.unexpectedNull("willAutoRenew", "willAutoRenew", reader)
                    }
                }
                9 -> {
                    // Both the absence of inBillingGracePeriod and an explicit null leave it null,
                    // which is distinct from false.
                    inBillingGracePeriod = nullableBooleanAdapter.fromJson(reader)
                }
                10 -> {
                    upcomingPlan = nullableUpcomingPlanAdapter.fromJson(reader)
                }
                11 -> {
                    accessTier = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    couponDetails = nullableCouponDetailsAdapter.fromJson(reader)
                }
                13 -> {
                    pendingCouponDetails = nullableCouponDetailsAdapter.fromJson(reader)
                }
            }
        }
        // The required checks run only after endObject, so a missing property is reported once the
        // whole object has been consumed; for example, an object holding every name except
        // willAutoRenew passes the loop and the first six checks, then fails on the last one.
        reader.endObject()
        if (productId == null) {
            throw Util.missingProperty("productId", "productId", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (purchasedFrom == null) {
            throw Util.missingProperty("purchasedFrom", "purchasedFrom", reader)
        }
        if (expiresAt == null) {
            throw Util.missingProperty("expiresAt", "expiresAt", reader)
        }
        if (term == null) {
            throw Util.missingProperty("term", "term", reader)
        }
        if (cancelled == null) {
            throw Util.missingProperty("cancelled", "cancelled", reader)
        }
        if (willAutoRenew == null) {
            throw Util.missingProperty("willAutoRenew", "willAutoRenew", reader)
        }
        // The checks above smart-cast all seven required locals to non-null; the optional ones
        // pass through as they are, possibly null.
        return SubscriptionDetailsResponse(
            productId = productId,
            status = status,
            purchasedFrom = purchasedFrom,
            expiresAt = expiresAt,
            term = term,
            paymentStatus = paymentStatus,
            startDate = startDate,
            cancelled = cancelled,
            willAutoRenew = willAutoRenew,
            inBillingGracePeriod = inBillingGracePeriod,
            upcomingPlan = upcomingPlan,
            accessTier = accessTier,
            couponDetails = couponDetails,
            pendingCouponDetails = pendingCouponDetails
        )
    }

    /**
     * Writes every property in the same order as options and never drops a name itself; whether a
     * null-valued optional property appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("status")
        subscriptionDetailsStatusAdapter.toJson(writer, value_.status)
        writer.name("purchasedFrom")
        storeTypeAdapter.toJson(writer, value_.purchasedFrom)
        writer.name("expiresAt")
        instantAdapter.toJson(writer, value_.expiresAt)
        writer.name("term")
        stringAdapter.toJson(writer, value_.term)
        writer.name("paymentStatus")
        // Null optional values are handed to their nullable delegates rather than skipped here.
        nullableSubscriptionDetailsPaymentStatusAdapter.toJson(writer, value_.paymentStatus)
        writer.name("startDate")
        nullableInstantAdapter.toJson(writer, value_.startDate)
        writer.name("cancelled")
        booleanAdapter.toJson(writer, value_.cancelled)
        writer.name("willAutoRenew")
        booleanAdapter.toJson(writer, value_.willAutoRenew)
        writer.name("inBillingGracePeriod")
        nullableBooleanAdapter.toJson(writer, value_.inBillingGracePeriod)
        writer.name("upcomingPlan")
        nullableUpcomingPlanAdapter.toJson(writer, value_.upcomingPlan)
        writer.name("accessTier")
        nullableStringAdapter.toJson(writer, value_.accessTier)
        writer.name("couponDetails")
        nullableCouponDetailsAdapter.toJson(writer, value_.couponDetails)
        writer.name("pendingCouponDetails")
        nullableCouponDetailsAdapter.toJson(writer, value_.pendingCouponDetails)
        // Closing the object after the fourteenth property leaves the writer ready for whatever
        // value its caller writes next.
        writer.endObject()
    }
}
