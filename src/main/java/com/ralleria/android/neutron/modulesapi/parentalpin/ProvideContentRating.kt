/*
 * Shared access to a flow's content rating, which an implementor may leave null.
 */
package com.ralleria.android.neutron.modulesapi.parentalpin

import com.quadafen.playplex.domain.model.universalitem.ContentRating

interface ProvideContentRating {
    val contentRating: ContentRating?
}
