package com.ralleria.android.auth.api.base.network.boundary

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import com.ralleria.android.json.annotation.DefaultJsonNameValue
import com.ralleria.android.json.annotation.UseToStringAsJsonName
import okhttp3.Response
import retrofit2.HttpException

/**
 * Error body the back end sends with a failed request. Its property names are the JSON keys.
 */
data class AuthSuiteBackendError(
    val errorCode: Code,
    val developerMessage: String? = null,
    val userMessageTitle: String? = null,
    val userMessageBody: String? = null,
    val providerUserMessage: String? = null,
    val providerUserUrl: String? = null,
    val validationErrors: List<AttributeValidationErrors>? = null
) : Parcelable {

    /**
     * Back-end error codes; an unknown code is read as UNKNOWN.
     */
    @UseToStringAsJsonName
    @DefaultJsonNameValue("Unknown")
    enum class Code(val backendValue: String) {
        ACCOUNT_LOCKED("AccountLocked"),
        ACCOUNT_NOT_VERIFIED("AccountNotVerified"),
        AUTHENTICATION_FAILED("AuthenticationFailed"),
        DEVICE_LIMIT_REACHED("DeviceLimitReached"),
        DUPLICATED("Duplicated"),
        EMAIL_ALREADY_IN_USE("EmailAlreadyInUse"),
        EXPIRED_TOKEN("ExpiredToken"),
        INVALID_CONFIRMATION("InvalidConfirmation"),
        INVALID_EMAIL_DOMAIN("InvalidEmailDomain"),
        INVALID_EMAIL_FORMAT("InvalidEmailFormat"),
        INVALID_PARENTAL_PIN("InvalidParentalPin"),
        INVALID_PARENTAL_PIN_FORMAT("InvalidParentalPinFormat"),
        INVALID_PASSWORD("InvalidPassword"),
        INVALID_PASSWORD_FORMAT("InvalidPasswordFormat"),
        INVALID_PROFILE_INPUT("InvalidProfileInput"),
        INVALID_PROMO_CODE("InvalidPromoCode"),
        INVALID_REQUEST("InvalidRequest"),
        INVALID_TOKEN("InvalidToken"),
        MISSING_AUTHORIZATION("MissingAuthorization"),
        MISSING_PERMISSION("MissingPermission"),
        NOT_FOUND("NotFound"),
        NOT_SIGNED_TO_ACCOUNT("NotSignedToAccount"),
        PARENTAL_PIN_ALREADY_SET("ParentalPinAlreadySet"),
        PARENTAL_PIN_LOCKED("ParentalPinLocked"),
        PARENTAL_PIN_NOT_SET("ParentalPinNotSet"),
        STREAM_LIMIT_REACHED("StreamLimitReached"),
        TOKEN_NEEDS_REFRESH("TokenNeedsRefresh"),
        UNAVAILABLE("Unavailable"),
        UNSUPPORTED_PROVIDER("UnsupportedProvider"),
        UNKNOWN("Unknown");

        override fun toString(): String = backendValue
    }

    /**
     * The validation messages the back end gives for one input attribute.
     */
    data class AttributeValidationErrors(
        val attribute: String,
        val errors: List<String>
    )

    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel. Validation errors are written as attribute name
     * followed by its messages.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorCode.name)
        parcel.writeString(developerMessage)
        parcel.writeString(userMessageTitle)
        parcel.writeString(userMessageBody)
        parcel.writeString(providerUserMessage)
        parcel.writeString(providerUserUrl)
        parcel.writeInt(validationErrors?.size ?: -1)
        validationErrors?.forEach {
            parcel.writeString(it.attribute)
            parcel.writeStringList(it.errors)
        }
    }

    class Creator : Parcelable.Creator<AuthSuiteBackendError> {
        override fun createFromParcel(parcel: Parcel): AuthSuiteBackendError =
            AuthSuiteBackendError(
                errorCode = Code.valueOf(parcel.readString()!!),
                developerMessage = parcel.readString(),
                userMessageTitle = parcel.readString(),
                userMessageBody = parcel.readString(),
                providerUserMessage = parcel.readString(),
                providerUserUrl = parcel.readString(),
                validationErrors = parcel.readInt().takeIf { it >= 0 }?.let { size ->
                    List(size) {
                        AttributeValidationErrors(parcel.readString()!!, parcel.createStringArrayList()!!)
                    }
                }
            )

        override fun newArray(size: Int): Array<AuthSuiteBackendError?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthSuiteBackendError> = Creator()
    }
}

/**
 * Reads the back-end error from a copy of the body, so the response itself stays readable. A body
 * that is no back-end error gives an UNKNOWN error.
 */
internal fun Response.getAuthSuiteBackendError(parser: JsonParser<AuthSuiteBackendError>): AuthSuiteBackendError =
    try {
        parser.fromJson(peekBody(Long.MAX_VALUE).source())
    } catch (e: JsonParser.JsonParseException) {
        AuthSuiteBackendError(AuthSuiteBackendError.Code.UNKNOWN)
    }

/**
 * Null when the error body is missing or is no back-end error. The body is only peeked, so it can
 * still be read afterwards.
 */
internal fun HttpException.getAuthSuiteBackendErrorOrNull(parser: JsonParser<AuthSuiteBackendError>): AuthSuiteBackendError? {
    val source = response()?.errorBody()?.source() ?: return null
    return try {
        parser.fromJson(source.peek())
    } catch (e: JsonParser.JsonParseException) {
        null
    }
}
