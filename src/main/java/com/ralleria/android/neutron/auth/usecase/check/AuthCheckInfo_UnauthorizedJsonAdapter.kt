/*
 * Converts AuthCheckInfo.Unauthorized to and from a JSON object of fourteen named fields, using
 * one Moshi adapter per field type, each obtained once at construction. fromJson reads names in
 * any order through the options table and keeps each value in a local. It also clears a bit in
 * _mask0 whenever one of the four defaulted fields appears. After the loop the mask picks either a
 * direct constructor call or a cached reflective call to the defaults constructor. toJson writes
 * every field in a fixed order, and the adapters and the cached constructor are the only state
 * shared across calls.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ralleria.android.auth.api.accessstatus.model.Cobranding
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.api.partnersubscription.model.PartnerSubscriptionDetails
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo.Unauthorized
import com.ralleria.android.neutron.modulesapi.common.AuthExpireState
import org.threeten.bp.Instant
import java.lang.reflect.Constructor

/**
 * Moshi is used only to resolve the field adapters below and is not kept as a property.
 */
class AuthCheckInfo_UnauthorizedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Unauthorized>() {
    /**
     * The index of each name is the value selectName returns, and it must match the when branches
     * in fromJson. Reordering or inserting a name here means renumbering those branches, and any
     * name not listed yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "deviceId",
            "profileId",
            "isLoggedInWithRalleriaAccount",
            "contentAccessMethod",
            "accountId",
            "authExpireState",
            "checkedAt",
            "isLoggedInWithMVPD",
            "cobranding",
            "subscriptionDetails",
            "partnerSubscriptionDetails",
            "promoCodeDetails",
            "isOnHold",
            "isOnGracePeriod",
        )

    /**
     * Non-null adapter for deviceId, so fromJson turns a JSON null into an unexpectedNull error.
     * The last argument only names the field in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deviceId",
        )

    /**
     * Shared by profileId and accountId; both accept a JSON null and stay null when absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "profileId",
        )

    /**
     * One Boolean adapter serves all four flags, and fromJson rejects a JSON null for each of them
     * with unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isLoggedInWithRalleriaAccount",
        )

    private val nullableContentAccessMethodAdapter: JsonAdapter<ContentAccessMethod?> =
        moshi.adapter(
            ContentAccessMethod::class.java,
            emptySet(),
            "contentAccessMethod",
        )

    /**
     * Non-null adapter: authExpireState may be left out so that its default applies, but an
     * explicit JSON null is an error.
     */
    private val authExpireStateAdapter: JsonAdapter<AuthExpireState> =
        moshi.adapter(
            AuthExpireState::class.java,
            emptySet(),
            "authExpireState",
        )

    private val nullableInstantAdapter: JsonAdapter<Instant?> =
        moshi.adapter(
            Instant::class.java,
            emptySet(),
            "checkedAt",
        )

    private val nullableCobrandingAdapter: JsonAdapter<Cobranding?> =
        moshi.adapter(
            Cobranding::class.java,
            emptySet(),
            "cobranding",
        )

    private val nullableSubscriptionDetailsResponseAdapter:
        JsonAdapter<SubscriptionDetailsResponse?> =
            moshi.adapter(
                SubscriptionDetailsResponse::class.java,
                emptySet(),
                "subscriptionDetails",
            )

    private val nullablePartnerSubscriptionDetailsAdapter:
        JsonAdapter<PartnerSubscriptionDetails?> =
            moshi.adapter(
                PartnerSubscriptionDetails::class.java,
                emptySet(),
                "partnerSubscriptionDetails",
            )

    private val nullablePromoCodeDetailsAdapter: JsonAdapter<PromoCodeDetails?> =
        moshi.adapter(
            PromoCodeDetails::class.java,
            emptySet(),
            "promoCodeDetails",
        )

    @Volatile
    private var constructorRef:
        Constructor<Unauthorized>? =
        null

    /**
     * The 48 only presizes the builder; the result reads
     * GeneratedJsonAdapter(AuthCheckInfo.Unauthorized).
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AuthCheckInfo.Unauthorized").append(')')
    }

    override fun fromJson(reader: JsonReader): Unauthorized {
        // Starts with every bit set, and bit n stands for constructor parameter n; a set bit asks
        // the defaults constructor to use that parameter's default. Only bits 5, 7, 12 and 13
        // (authExpireState, isLoggedInWithMVPD, isOnHold, isOnGracePeriod) are ever cleared, each
        // when its name is read.
        var _mask0 = -1

        var deviceId: String? = null

        var profileId: String? = null

        var isLoggedInWithRalleriaAccount: Boolean? = null

        var contentAccessMethod: ContentAccessMethod? = null

        var accountId: String? = null

        var authExpireState: AuthExpireState? = null

        var checkedAt: Instant? = null

        // Starts at false rather than null so the primitive boolean slot of the reflective call
        // always gets a non-null value, even when the field is absent; the still-set mask bit
        // makes the constructor use its default instead. isOnHold and isOnGracePeriod follow the
        // same rule.
        var isLoggedInWithMVPD: Boolean? = false

        var cobranding: Cobranding? = null

        var subscriptionDetails: SubscriptionDetailsResponse? = null

        var partnerSubscriptionDetails: PartnerSubscriptionDetails? = null

        var promoCodeDetails: PromoCodeDetails? = null

        var isOnHold: Boolean? = false

        var isOnGracePeriod: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name is read again and the later value wins; clearing the same mask bit
            // twice changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    // Required field: a JSON null throws here, while an absent name is caught
                    // after the loop by missingProperty.
                    deviceId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "deviceId",
                                "deviceId",
                                reader,
                            )
                }

                1 -> {
                    profileId = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    // Required like deviceId but with no default, so it never touches the mask.
                    isLoggedInWithRalleriaAccount =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isLoggedInWithRalleriaAccount",
                                "isLoggedInWithRalleriaAccount",
                                reader,
                            )
                }

                3 -> {
                    contentAccessMethod = nullableContentAccessMethodAdapter.fromJson(reader)
                }

                4 -> {
                    accountId = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    // 0xffffffdf is -1 with only bit 5 (0x20) cleared, marking authExpireState as
                    // supplied.
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                    authExpireState =
                        authExpireStateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "authExpireState",
                                "authExpireState",
                                reader,
                            )
                }

                6 -> {
                    checkedAt = nullableInstantAdapter.fromJson(reader)
                }

                7 -> {
                    // Clears bit 7 (0x80), so isLoggedInWithMVPD is taken from the JSON instead of
                    // its default.
                    _mask0 = _mask0 and 0xffffff7f.toInt()
                    isLoggedInWithMVPD =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isLoggedInWithMVPD",
                                "isLoggedInWithMVPD",
                                reader,
                            )
                }

                8 -> {
                    cobranding = nullableCobrandingAdapter.fromJson(reader)
                }

                9 -> {
                    subscriptionDetails =
                        nullableSubscriptionDetailsResponseAdapter.fromJson(reader)
                }

                10 -> {
                    partnerSubscriptionDetails =
                        nullablePartnerSubscriptionDetailsAdapter.fromJson(reader)
                }

                11 -> {
                    promoCodeDetails = nullablePromoCodeDetailsAdapter.fromJson(reader)
                }

                12 -> {
                    // Clears bit 12 (0x1000) for isOnHold.
                    _mask0 = _mask0 and 0xffffefff.toInt()
                    isOnHold =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isOnHold",
                                "isOnHold",
                                reader,
                            )
                }

                13 -> {
                    // Clears bit 13 (0x2000) for isOnGracePeriod.
                    _mask0 = _mask0 and 0xffffdfff.toInt()
                    isOnGracePeriod =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isOnGracePeriod",
                                "isOnGracePeriod",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffcf5f is -1 minus 0x20, 0x80, 0x1000 and 0x2000, meaning all four defaulted fields
        // were read; in that case the casts below cannot fail, because each cleared bit means its
        // local was assigned a non-null value. For example, JSON missing only isOnHold leaves bit
        // 12 set, giving 0xffffdf5f and the reflective branch.
        if (_mask0 == 0xffffcf5f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Unauthorized(
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                profileId = profileId,
                isLoggedInWithRalleriaAccount = isLoggedInWithRalleriaAccount
                    ?: throw Util.missingProperty(
                        "isLoggedInWithRalleriaAccount",
                        "isLoggedInWithRalleriaAccount",
                        reader,
                    ),
                contentAccessMethod = contentAccessMethod,
                accountId = accountId,
                authExpireState = authExpireState as AuthExpireState,
                checkedAt = checkedAt,
                isLoggedInWithMVPD = isLoggedInWithMVPD as Boolean,
                cobranding = cobranding,
                subscriptionDetails = subscriptionDetails,
                partnerSubscriptionDetails = partnerSubscriptionDetails,
                promoCodeDetails = promoCodeDetails,
                isOnHold = isOnHold as Boolean,
                isOnGracePeriod = isOnGracePeriod as Boolean,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Unauthorized> =
                this.constructorRef
                    ?: Unauthorized::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        ContentAccessMethod::class.java,
                        String::class.java,
                        AuthExpireState::class.java,
                        Instant::class.java,
                        Boolean::class.javaPrimitiveType,
                        Cobranding::class.java,
                        SubscriptionDetailsResponse::class.java,
                        PartnerSubscriptionDetails::class.java,
                        PromoCodeDetails::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Arguments follow the parameter list given to getDeclaredConstructor: the fourteen
            // fields, then the mask, then null for the marker slot. Required fields still throw
            // missingProperty before the call. A null authExpireState is passed only while bit 5
            // is still set, so its default replaces it.
            return localConstructor.newInstance(
                deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                profileId,
                isLoggedInWithRalleriaAccount
                    ?: throw Util.missingProperty(
                        "isLoggedInWithRalleriaAccount",
                        "isLoggedInWithRalleriaAccount",
                        reader,
                    ),
                contentAccessMethod,
                accountId,
                authExpireState,
                checkedAt,
                isLoggedInWithMVPD,
                cobranding,
                subscriptionDetails,
                partnerSubscriptionDetails,
                promoCodeDetails,
                isOnHold,
                isOnGracePeriod,
                _mask0,
                null,
            )
        }
    }

    /**
     * Writes all fourteen names in the same order as the options table. Null values of nullable
     * fields go to their adapters, and whether they show up as JSON null depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: Unauthorized?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("profileId")
        nullableStringAdapter.toJson(writer, value.profileId)
        writer.name("isLoggedInWithRalleriaAccount")
        booleanAdapter.toJson(writer, value.isLoggedInWithRalleriaAccount)
        writer.name("contentAccessMethod")
        nullableContentAccessMethodAdapter.toJson(writer, value.contentAccessMethod)
        writer.name("accountId")
        nullableStringAdapter.toJson(writer, value.accountId)
        writer.name("authExpireState")
        authExpireStateAdapter.toJson(writer, value.authExpireState)
        writer.name("checkedAt")
        nullableInstantAdapter.toJson(writer, value.checkedAt)
        writer.name("isLoggedInWithMVPD")
        booleanAdapter.toJson(writer, value.isLoggedInWithMVPD)
        writer.name("cobranding")
        nullableCobrandingAdapter.toJson(writer, value.cobranding)
        writer.name("subscriptionDetails")
        nullableSubscriptionDetailsResponseAdapter.toJson(writer, value.subscriptionDetails)
        writer.name("partnerSubscriptionDetails")
        nullablePartnerSubscriptionDetailsAdapter.toJson(writer, value.partnerSubscriptionDetails)
        writer.name("promoCodeDetails")
        nullablePromoCodeDetailsAdapter.toJson(writer, value.promoCodeDetails)
        writer.name("isOnHold")
        booleanAdapter.toJson(writer, value.isOnHold)
        writer.name("isOnGracePeriod")
        booleanAdapter.toJson(writer, value.isOnGracePeriod)
        writer.endObject()
    }
}
