/*
 * Keeps the rating of the latest video item and derives three LiveData values from it through
 * mappers built once at construction; each value is recomputed whenever onVideoItemUpdated stores
 * a rating, and none holds a value before that first call.
 */
package com.ralleria.android.neutron.player.contentrating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.playercommons.contentrating.ContentRatingConfig
import com.quadafen.playplex.domain.model.ContentRating
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldContentRating
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpperControlsContentRatingViewModel @Inject constructor(contentRatingConfig: ContentRatingConfig) : ViewModel() {
    /**
     * Starts empty, so observers of the derived fields see nothing until a video item arrives.
     */
    private val contentRating = MutableLiveData<ContentRating>()

    val contentRatingVisible: LiveData<Boolean> = contentRating.map(contentRatingVisibilityMapper(contentRatingConfig))

    val contentDescription: LiveData<String> = contentRating.map(contentDescriptionMapper())

    val imageUrl: LiveData<String> = contentRating.map(imageUrlMapper())

    fun onVideoItemUpdated(videoItem: VideoItem) {
        val vmnContentRating = videoItem.contentRating
        val contentRating = vmnContentRating.toOldContentRating()
        // LiveData setValue must run on the main thread.
        this.contentRating.value = contentRating
    }
}
