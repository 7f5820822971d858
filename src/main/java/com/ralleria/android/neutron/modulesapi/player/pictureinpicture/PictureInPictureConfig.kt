/*
 * Immutable holder for the one flag saying whether picture-in-picture is on.
 */
package com.ralleria.android.neutron.modulesapi.player.pictureinpicture

data class PictureInPictureConfig(val pictureInPictureEnabled: Boolean)
