/*
 * Holds one home screen item; ribbon, parentTitle and isAuthRequired have defaults, so callers may
 * omit them.
 */
package com.ralleria.android.neutron.commons

import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.Ribbon

data class HomeModel(
    val id: String,
    val mgid: String,
    val title: String,
    val description: String,
    val images: List<Image>,
    val ribbon: Ribbon = Ribbon(
        false, false, false, false, false, false, false, false, false, false, false, false, true
    ),
    val parentTitle: String? = null,
    val isAuthRequired: Boolean = false
)
