package com.sybenia.neutron.android.player.pictureinpicture.api

/**
 * An activity whose player can go into picture-in-picture.
 */
interface PictureInPictureActivity {

    /**
     * Whether the activity plays a live stream.
     */
    val isLiveActivity: Boolean
}
