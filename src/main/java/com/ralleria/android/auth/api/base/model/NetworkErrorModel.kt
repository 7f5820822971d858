/*
 * Models network failures as a sealed family of Parcelable variants, each tagged with an
 * ErrorType. ServerResponse and ServerFatal carry an HTTP status through HttpError, and
 * ServerResponse also copies its display fields out of an AuthSuiteBackendError when it is built.
 * The singleton variants write one int and read it back, then return the same object, so they keep
 * their identity after unparceling. CertificateError shares the CONNECTION type with Connection,
 * so only a class check tells them apart.
 */
package com.ralleria.android.auth.api.base.model

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError

sealed class NetworkErrorModel(
        val type: ErrorType
) : Parcelable {

    enum class ErrorType {
        CONNECTION,
        SERVER_RESPONSE,
        SERVER_FATAL,
        UNKNOWN
    }

    /**
     * Lets callers read the status from either ServerResponse or ServerFatal without knowing which
     * one they have.
     */
    interface HttpError {
        val httpErrorCode: Int
    }

    data class ServerResponse(
            override val httpErrorCode: Int,
            val authSuiteBackendError: AuthSuiteBackendError
    ) : NetworkErrorModel(ErrorType.SERVER_RESPONSE), HttpError, Parcelable {

        /**
         * These are not constructor properties, so data-class equals, hashCode and copy skip them.
         * They always mirror authSuiteBackendError because init sets them from it.
         */
        val messageTitle: String?
        val messageBody: String?
        val providerMessage: String?
        val providerUrl: String?
        val errorCode: AuthSuiteBackendError.Code?
        val validationErrors: List<AuthSuiteBackendError.AttributeValidationErrors>?

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order must match createFromParcel: the status int comes first, then the
            // backend error's own fields.
            parcel.writeInt(httpErrorCode)
            authSuiteBackendError.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ServerResponse> {
            /**
             * Reads the status first and then hands the remaining bytes to
             * AuthSuiteBackendError.CREATOR; swapping either side breaks the round trip.
             */
            override fun createFromParcel(parcel: Parcel): ServerResponse {
                return ServerResponse(
                        parcel.readInt(),
                        AuthSuiteBackendError.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ServerResponse?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ServerResponse> = Creator()
        }

        /**
         * Init runs both on direct construction and on unparceling, so these derived fields are
         * rebuilt rather than written to the parcel.
         */
        init {
            messageTitle = authSuiteBackendError.userMessageTitle
            messageBody = authSuiteBackendError.userMessageBody
            providerMessage = authSuiteBackendError.providerUserMessage
            providerUrl = authSuiteBackendError.providerUserUrl
            errorCode = authSuiteBackendError.errorCode
            validationErrors = authSuiteBackendError.validationErrors
        }
    }

    object Connection : NetworkErrorModel(ErrorType.CONNECTION), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes one int so that the creator has a matching value to read and discard.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Connection> {
            override fun createFromParcel(parcel: Parcel): Connection {
                // Reads the int written by writeToParcel so that later data in a shared parcel
                // stays aligned, and returns the singleton.
                parcel.readInt()
                return Connection
            }

            override fun newArray(size: Int): Array<Connection?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Connection> = Creator()
    }

    /**
     * Only the status survives parceling; for example, ServerFatal(503) writes 503 and reads back
     * as an equal instance.
     */
    data class ServerFatal(override val httpErrorCode: Int) : NetworkErrorModel(ErrorType.SERVER_FATAL), HttpError, Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(httpErrorCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ServerFatal> {
            override fun createFromParcel(parcel: Parcel): ServerFatal {
                return ServerFatal(parcel.readInt())
            }

            override fun newArray(size: Int): Array<ServerFatal?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ServerFatal> = Creator()
        }
    }

    /**
     * Reports ErrorType.CONNECTION, the same as Connection, so code that switches only on type
     * treats both alike.
     */
    object CertificateError : NetworkErrorModel(ErrorType.CONNECTION), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<CertificateError> {
            override fun createFromParcel(parcel: Parcel): CertificateError {
                parcel.readInt()
                return CertificateError
            }

            override fun newArray(size: Int): Array<CertificateError?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CertificateError> = Creator()
    }

    /**
     * Parcels the same way as Connection: one int is written, then read and ignored.
     */
    object Unknown : NetworkErrorModel(ErrorType.UNKNOWN), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                parcel.readInt()
                return Unknown
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> = Creator()
    }
}
