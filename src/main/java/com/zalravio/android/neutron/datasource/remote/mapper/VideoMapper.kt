/*
 * Maps feed videos to Video values holding an id (empty if missing) and images; a null list gives
 * an empty list.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.VideoAPI
import com.quadafen.playplex.domain.model.Video
import javax.inject.Inject

class VideoMapper @Inject constructor() {
    fun map(videos: List<VideoAPI>?): List<Video> = videos?.map { Video(it.id.orEmpty(), ImageMapper.map(it.images)) } ?: emptyList()
}
