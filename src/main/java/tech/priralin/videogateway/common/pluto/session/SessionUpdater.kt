/*
 * Adapts a service callback for a session response into listener calls. A successful response is
 * turned into content session data by the mapper and passed to onUpdate, and an error is forwarded
 * unchanged to onError.
 */
package tech.priralin.videogateway.common.pluto.session

import tech.priralin.videogateway.common.pluto.PlutoSessionResponse
import tech.priralin.videogateway.common.service.ServiceCallback

internal class SessionUpdater(
    private val sessionDataMapper: SessionDataMapper,
    private val sessionUpdateListener: SessionUpdateListener
) : ServiceCallback<PlutoSessionResponse> {
    override fun onError(throwable: Throwable) {
        sessionUpdateListener.onError(throwable)
    }

    override fun onSuccess(response: PlutoSessionResponse) {
        sessionUpdateListener.onUpdate(
            asContentSessionData(
                response
            )
        )
    }

    /**
     * The mapper runs inside onSuccess, so any exception it throws leaves onSuccess instead of
     * reaching onError.
     */
    private fun asContentSessionData(result: PlutoSessionResponse): ContentSessionData {
        return sessionDataMapper.toContentSessionData(result)
    }

}
