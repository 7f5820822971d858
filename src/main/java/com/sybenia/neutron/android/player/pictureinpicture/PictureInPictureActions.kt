/*
 * The three button states the picture-in-picture window can show.
 */
package com.sybenia.neutron.android.player.pictureinpicture

internal enum class PictureInPictureActions {
    PLAY, PAUSE, NONE
}
