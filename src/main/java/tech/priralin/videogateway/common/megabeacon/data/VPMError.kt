/*
 * Defines a serializable error record whose fields map to lowercase JSON keys, with helpers that
 * return a modified copy and leave the receiver unchanged.
 */
package tech.priralin.videogateway.common.megabeacon.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable; errorLevel defaults to ErrorLevel.Error's level and the rest default to
 * null.
 */
@Serializable
data class VPMError(
    @SerialName("errorhttpstatuscode")
    var errorHttpStatusCode: Int? = null,
    @SerialName("errorcode")
    val errorCode: String? = null,
    @SerialName("errorurl")
    val errorUrl: String? = null,
    @SerialName("errorlevel")
    val errorLevel: Int? = ErrorLevel.Error.level,
    @SerialName("errormessage")
    var errorMessage: String? = null,
    @SerialName("errorphase")
    val errorPhase: String? = null,
    @SerialName("diagnostics")
    var diagnostics: String? = null
) {
    fun withMessageOverwrite(errorMessageOverwrite: String) = copy(errorMessage = errorMessageOverwrite)

    fun withDiagnosticOverwrite(diagnosticOverwrite: String) = copy(diagnostics = diagnosticOverwrite)

    /**
     * A null argument clears the status code in the copy.
     */
    fun withStatusCodeOverwrite(statusCode: Int?) = copy(errorHttpStatusCode = statusCode)
}
