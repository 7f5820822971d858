/*
 * Wraps Icon.createWithResource so callers get an Icon for a drawable resource id from an
 * injectable class.
 */
package com.sybenia.neutron.android.player.pictureinpicture.internal.usecase

import android.content.Context
import android.graphics.drawable.Icon

import javax.inject.Inject

internal class GetIconUseCase @Inject constructor() {
    fun execute(context: Context, iconId: Int): Icon {
        return Icon.createWithResource(context, iconId)
    }
}
