/*
 * Contract through which a session pull reports its outcome: mapped session data, or a failure.
 */
package tech.priralin.videogateway.common.pluto.session

interface SessionUpdateListener {

    fun onUpdate(contentSession: ContentSessionData)

    fun onError(throwable: Throwable)
}
