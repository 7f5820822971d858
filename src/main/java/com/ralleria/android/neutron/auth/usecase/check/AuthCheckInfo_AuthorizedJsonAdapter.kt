/*
 * Converts AuthCheckInfo.Authorized to and from a JSON object with eleven named fields, handing
 * each field to a Moshi adapter looked up once in the constructor. fromJson reads fields into
 * locals, skips unknown names and tracks in a bit mask which of the two flags with defaults
 * appeared. When both appeared it calls the primary constructor; otherwise it calls the Kotlin
 * defaults constructor, found by reflection and cached in constructorRef. toJson writes all eleven
 * fields back.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.api.partnersubscription.model.PartnerSubscriptionDetails
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import org.threeten.bp.Instant
import java.lang.reflect.Constructor

public class AuthCheckInfo_AuthorizedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthCheckInfo.Authorized>() {
  /**
   * selectName returns the position of the matched name in this list, or -1 when there is no
   * match. This order must therefore match the branch numbers in fromJson, and positions 9 and 10
   * also match the mask bits cleared there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "profileId",
      "isLoggedInWithRalleriaAccount", "accountId", "contentAccessMethod", "checkedAt",
      "subscriptionDetails", "partnerSubscriptionDetails", "promoCodeDetails", "isOnHold",
      "isOnGracePeriod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profileId")

  /**
   * Shared by all three Boolean fields; each caller turns a null result from it into an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isLoggedInWithRalleriaAccount")

  private val contentAccessMethodAdapter: JsonAdapter<ContentAccessMethod?> =
      moshi.adapter(ContentAccessMethod::class.java, emptySet(), "contentAccessMethod")

  private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
      emptySet(), "checkedAt")

  private val nullableSubscriptionDetailsResponseAdapter: JsonAdapter<SubscriptionDetailsResponse?>
      = moshi.adapter(SubscriptionDetailsResponse::class.java, emptySet(), "subscriptionDetails")

  private val nullablePartnerSubscriptionDetailsAdapter:
      JsonAdapter<PartnerSubscriptionDetails?> =
      moshi.adapter(PartnerSubscriptionDetails::class.java, emptySet(),
      "partnerSubscriptionDetails")

  private val nullablePromoCodeDetailsAdapter: JsonAdapter<PromoCodeDetails?> =
      moshi.adapter(PromoCodeDetails::class.java, emptySet(), "promoCodeDetails")

  @Volatile
  private var constructorRef: Constructor<AuthCheckInfo.Authorized>? = null

  public override fun toString(): String = buildString(46) {append("GeneratedJsonAdapter(").append("AuthCheckInfo.Authorized").append(')')}

  public override fun fromJson(reader: JsonReader): AuthCheckInfo.Authorized {
    // Every field starts as null so that, after the loop, a required field that is still null can
    // be reported as missing rather than defaulted.
    var deviceId_: String? = null
    var profileId_: String? = null
    var isLoggedInWithRalleriaAccount_: Boolean? = null
    var accountId_: String? = null
    var contentAccessMethod_: ContentAccessMethod? = null
    var checkedAt_: Instant? = null
    var subscriptionDetails_: SubscriptionDetailsResponse? = null
    var partnerSubscriptionDetails_: PartnerSubscriptionDetails? = null
    var promoCodeDetails_: PromoCodeDetails? = null
    // These false values are only placeholders: when a field is absent, its mask bit stays set and
    // the defaults constructor uses the class's own default instead.
    var isOnHold_: Boolean? = false
    var isOnGracePeriod_: Boolean? = false
    // All 32 bits start set; each bit stands for the constructor parameter at that position, and a
    // set bit asks for that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here with unexpectedNull; a field that
        // never appears fails later with missingProperty when the object is built.
        0 -> deviceId_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "deviceId", reader)
        1 -> profileId_ = nullableStringAdapter.fromJson(reader)
        2 -> isLoggedInWithRalleriaAccount_ = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isLoggedInWithRalleriaAccount", "isLoggedInWithRalleriaAccount",
            reader)
        3 -> accountId_ = nullableStringAdapter.fromJson(reader)
        4 -> contentAccessMethod_ = contentAccessMethodAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentAccessMethod", "contentAccessMethod", reader)
        5 -> checkedAt_ = nullableInstantAdapter.fromJson(reader)
        6 -> subscriptionDetails_ = nullableSubscriptionDetailsResponseAdapter.fromJson(reader)
        7 -> partnerSubscriptionDetails_ =
            nullablePartnerSubscriptionDetailsAdapter.fromJson(reader)
        8 -> promoCodeDetails_ = nullablePromoCodeDetailsAdapter.fromJson(reader)
        9 -> {
          isOnHold_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnHold",
              "isOnHold", reader)
          // Clears bit 9 (0x200), marking isOnHold as supplied so that its default is not applied.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          isOnGracePeriod_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnGracePeriod",
              "isOnGracePeriod", reader)
          // Clears bit 10 (0x400) for isOnGracePeriod in the same way.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        else -> { }
      }
    }
    reader.endObject()
    // Only bits 9 and 10 can be cleared, so this holds exactly when both flags were read: -1 with
    // 0x200 and 0x400 cleared is 0xfffff9ff. With only isOnHold present, mask0 is 0xfffffdff, the
    // test fails and the reflective path supplies the default for isOnGracePeriod.
    if (mask0 == 0xfffff9ff.toInt()) {
      // All parameters present
      return AuthCheckInfo.Authorized(
        deviceId_ ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        profileId_,
        isLoggedInWithRalleriaAccount_ ?: throw
            Util.missingProperty("isLoggedInWithRalleriaAccount", "isLoggedInWithRalleriaAccount",
            reader),
        accountId_,
        contentAccessMethod_ ?: throw Util.missingProperty("contentAccessMethod",
            "contentAccessMethod", reader),
        checkedAt_,
        subscriptionDetails_,
        partnerSubscriptionDetails_,
        promoCodeDetails_,
        isOnHold_ as Boolean,
        isOnGracePeriod_ as Boolean
      )
    } else {
      // The parameter types must match the defaults constructor exactly, including the trailing
      // Int mask and the marker class, or getDeclaredConstructor throws NoSuchMethodException. The
      // result is cached for later calls.
      val localConstructor: Constructor<AuthCheckInfo.Authorized> = this.constructorRef ?:
          AuthCheckInfo.Authorized::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          ContentAccessMethod::class.java, Instant::class.java,
          SubscriptionDetailsResponse::class.java, PartnerSubscriptionDetails::class.java,
          PromoCodeDetails::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are still checked here. mask0 tells the constructor which arguments to
      // replace with defaults, and the final null fills the marker parameter.
      return localConstructor.newInstance(
          deviceId_ ?: throw Util.missingProperty("deviceId", "deviceId", reader),
          profileId_,
          isLoggedInWithRalleriaAccount_ ?: throw
              Util.missingProperty("isLoggedInWithRalleriaAccount", "isLoggedInWithRalleriaAccount",
              reader),
          accountId_,
          contentAccessMethod_ ?: throw Util.missingProperty("contentAccessMethod",
              "contentAccessMethod", reader),
          checkedAt_,
          subscriptionDetails_,
          partnerSubscriptionDetails_,
          promoCodeDetails_,
          isOnHold_,
          isOnGracePeriod_,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every field in the same order as options, each through the adapter used to read it, so
   * fromJson can read the output back.
   */
  public override fun toJson(writer: JsonWriter, `value_`: AuthCheckInfo.Authorized?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, `value_`.deviceId)
    writer.name("profileId")
    nullableStringAdapter.toJson(writer, `value_`.profileId)
    writer.name("isLoggedInWithRalleriaAccount")
    booleanAdapter.toJson(writer, `value_`.isLoggedInWithRalleriaAccount)
    writer.name("accountId")
    nullableStringAdapter.toJson(writer, `value_`.accountId)
    writer.name("contentAccessMethod")
    contentAccessMethodAdapter.toJson(writer, `value_`.contentAccessMethod)
    writer.name("checkedAt")
    nullableInstantAdapter.toJson(writer, `value_`.checkedAt)
    writer.name("subscriptionDetails")
    nullableSubscriptionDetailsResponseAdapter.toJson(writer, `value_`.subscriptionDetails)
    writer.name("partnerSubscriptionDetails")
    nullablePartnerSubscriptionDetailsAdapter.toJson(writer, `value_`.partnerSubscriptionDetails)
    writer.name("promoCodeDetails")
    nullablePromoCodeDetailsAdapter.toJson(writer, `value_`.promoCodeDetails)
    writer.name("isOnHold")
    booleanAdapter.toJson(writer, `value_`.isOnHold)
    writer.name("isOnGracePeriod")
    booleanAdapter.toJson(writer, `value_`.isOnGracePeriod)
    writer.endObject()
  }
}
