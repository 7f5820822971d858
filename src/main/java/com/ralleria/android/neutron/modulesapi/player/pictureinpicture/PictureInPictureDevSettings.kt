/*
 * Developer setting with a readable and writable picture-in-picture flag.
 */
package com.ralleria.android.neutron.modulesapi.player.pictureinpicture

interface PictureInPictureDevSettings {

    var pictureInPictureEnabled: Boolean
}
