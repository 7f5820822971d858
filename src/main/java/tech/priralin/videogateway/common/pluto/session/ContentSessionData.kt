/*
 * Holds one mapped session snapshot: the stream session, the current ad pod, the clip contents and
 * the next update time. Its defaults stand for empty or zero.
 */
package tech.priralin.videogateway.common.pluto.session

import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.PlutoStreamSession

data class ContentSessionData(
    val nextUpdate: Long = 0L,
    val currentTimeInMillis: Long = 0L,
    val streamSession: PlutoStreamSession,
    val adPod: PlutoAdPod = PlutoAdPod.EMPTY,
    val plutoContents: List<PlutoContent>? = emptyList()
)
