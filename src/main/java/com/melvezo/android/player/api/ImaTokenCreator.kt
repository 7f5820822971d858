/*
 * Declares a callable that builds an Ima value from IMA SDK settings and a prepared content item,
 * returning null when none is built.
 */
package com.melvezo.android.player.api

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.utils.adapters.Ima
import tech.priralin.videogateway.common.mica.ImaSdk

interface ImaTokenCreator {

    operator fun invoke(
        imaSdk: ImaSdk,
        preparedContentItem: PreparedContentItem
    ): Ima?
}
