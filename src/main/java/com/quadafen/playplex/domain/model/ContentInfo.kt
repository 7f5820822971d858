package com.quadafen.playplex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The content a video session plays; NONE when there is none.
 */
@Parcelize
class ContentInfo : Parcelable {

    companion object {
        val NONE = ContentInfo()
    }
}
