package com.sybenia.neutron.android.player.pictureinpicture.api

interface PictureInPictureConfigProvider {

    /**
     * Whether the player may go into picture-in-picture.
     */
    val pictureInPictureEnabled: Boolean
}
