/*
 * Maps a remote video to a domain Video, copying its id and converting its images through
 * ImageMapper.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.VideoAPI
import com.quadafen.playplex.domain.model.universalitem.Video
import javax.inject.Inject

class VideoMapper @Inject constructor(
    private val imageMapper: ImageMapper,
) {
    /**
     * Images stay null when absent.
     */
    fun map(videoAPI: VideoAPI) = Video(
        id = videoAPI.id,
        images = videoAPI.images?.map { imageMapper.map(it) }
    )
}
