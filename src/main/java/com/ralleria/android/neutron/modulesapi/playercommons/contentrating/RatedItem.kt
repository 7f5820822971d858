/*
 * Marks any item that carries a content rating, which may be null.
 */
package com.ralleria.android.neutron.modulesapi.playercommons.contentrating

import com.quadafen.playplex.domain.model.universalitem.ContentRating

interface RatedItem {
    val contentRating : ContentRating?
}
