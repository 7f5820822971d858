/*
 * Supplies an optional text tag for a universal item, with support for screen specials assumed by
 * default.
 */
package com.ralleria.android.neutron.modulesapi.details

import com.sybenia.shared.android.util.text.IText
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface CustomItemTagProvider {

    fun provide(item: UniversalItem, supportedScreenSpecials: Boolean = true): IText?
}
