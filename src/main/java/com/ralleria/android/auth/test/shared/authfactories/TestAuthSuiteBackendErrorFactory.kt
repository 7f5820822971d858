/*
 * Supplies JSON and object forms of an AuthSuiteBackendError for tests, sharing the message
 * constants between the JSON strings and the object that create builds.
 */
package com.ralleria.android.auth.test.shared.authfactories

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError

object TestAuthSuiteBackendErrorFactory {
    const val DEVELOPER_MESSAGE = "developerMessage"
    const val USER_MESSAGE_TITLE = "userMessageTitle"
    const val USER_MESSAGE_BODY = "userMessageBody"

    val ERROR_CODE = AuthSuiteBackendError.Code.EXPIRED_TOKEN

    /**
     * Returns a raw, untrimmed multi-line string with all four fields, where only errorCode
     * varies.
     */
    fun createJson(errorCode: String = "ExpiredToken") = """
        {
            "errorCode" : "$errorCode",
            "developerMessage" : "$DEVELOPER_MESSAGE",
            "userMessageTitle" : "$USER_MESSAGE_TITLE",
            "userMessageBody"  : "$USER_MESSAGE_BODY"
        }
    """

    /**
     * Same as createJson but without the developerMessage key, for checking how a missing field is
     * handled.
     */
    fun createJsonWithMissingDeveloperMessage(errorCode: String = "ExpiredToken") = """
        {
            "errorCode" : "$errorCode",
            "userMessageTitle" : "$USER_MESSAGE_TITLE",
            "userMessageBody"  : "$USER_MESSAGE_BODY"
        }
    """

    /**
     * Both provider fields are null, in line with the JSON fixtures, which have no provider keys.
     */
    fun create(errorCode: AuthSuiteBackendError.Code = ERROR_CODE) = AuthSuiteBackendError(
        errorCode = errorCode,
        developerMessage = DEVELOPER_MESSAGE,
        userMessageTitle = USER_MESSAGE_TITLE,
        userMessageBody = USER_MESSAGE_BODY,
        providerUserMessage = null,
        providerUserUrl = null
    )
}
