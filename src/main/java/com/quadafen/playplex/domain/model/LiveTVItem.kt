/*
 * Parcelize-generated parcelable core model for a live channel; every field has a default, so
 * callers can set only what they have. It is also an ItemWithKey, overriding key.
 */
package com.quadafen.playplex.domain.model

import com.quadafen.playplex.main.model.CoreModel
import kotlinx.parcelize.Parcelize

/**
 * A live TV channel: its stream and the url of its schedule.
 */
@Parcelize
data class LiveTVItem(
    override val id: String = "",
    val mgId: String = "",
    override val key: String = "",
    val title: String = "",
    val description: String = "",
    val streamTitle: String = "",
    val streamDescription: String = "",
    val scheduleUrl: String = "",
    val images: List<Image> = emptyList(),
    val ribbon: Ribbon = Ribbon(RibbonType.NONE),
    val parameters: ModuleParameters = ModuleParameters.NONE,
    val streamAuthRequired: Boolean = false,
    val videoMGID: String = "",
    val playhead: Playhead? = null,
    val entityRawName: String = "",
    val channelId: String? = null,
    val sysRefs: List<SysRef>? = null,
    val episodeAiringOrder: Int? = null,
    val isKidContent: Boolean? = null,
    val videoServiceUrl: String? = null,
    val videoDescriptor: String? = null
) : CoreModel, ItemWithKey {

    /**
     * Passes this item, typed as LiveTVItem, to the callback's getResult and returns whatever
     * value of type R the callback gives.
     */
    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R = resultCallback.getResult(this)
}
