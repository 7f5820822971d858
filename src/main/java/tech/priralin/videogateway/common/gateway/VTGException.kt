package tech.priralin.videogateway.common.gateway

import tech.priralin.videogateway.common.mica.MicaResponse

/**
 * A gateway failure of the given type; errorResponse is the MICA document that came with it, if
 * any.
 */
class VTGException(
    val errorType: ErrorType,
    message: String,
    val errorResponse: MicaResponse? = null,
    cause: Throwable? = null
) : Exception(message, cause) {

    override fun toString(): String = "VTGException(errorType=$errorType, message=$message)"
}
