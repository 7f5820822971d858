/*
 * Builds one event dispatcher on first use, wired to the callback and service, and hands that same
 * instance out on every get after loading it with the given session data.
 */
package tech.priralin.videogateway.common.pluto.events

import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.SessionCallback
import tech.priralin.videogateway.common.pluto.session.ContentSessionData
import tech.priralin.videogateway.common.service.Service

internal class PlutoDispatcherProvider(
    private val dateTimeProxy: DateTimeProxy,
    private val sessionCallback: SessionCallback,
    private val service: Service
) {
    private val dispatcher: PlutoEventDispatcherImpl by lazy {
        PlutoEventDispatcherImpl(
            dateTimeProxy,
            listOf(
                ContentController(
                    ChapterListener(sessionCallback),
                    AdPodListener(service, sessionCallback)
                ),
                ContentListener(sessionCallback)
            )
        )
    }

    /**
     * Omitting the argument passes null, which clears the dispatcher's session data; a later
     * non-null value will then open a new session.
     */
    fun get(newContentData: ContentSessionData? = null) = dispatcher.apply {
        update(newContentData)
    }
}
