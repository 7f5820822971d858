/*
 * Single-method callback taking the screen type of the clicked category; as a fun interface it can
 * be given as a lambda.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

fun interface OnCategoryClicked {
    operator fun invoke(screenType: ScreenType)
}
