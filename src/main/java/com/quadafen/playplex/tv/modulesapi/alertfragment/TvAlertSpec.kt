/*
 * Parcelable description of a TV alert: optional top and bottom icons, texts with accessibility
 * descriptions, action menu items, layout alignment and reporting page info.
 */
package com.quadafen.playplex.tv.modulesapi.alertfragment

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import kotlinx.parcelize.Parcelize

@Parcelize
class TvAlertSpec(
    @DrawableRes val topIcon: Int? = null,
    @DrawableRes val bottomIcon: Int? = null,
    val title: CharSequence = "",
    val titleContentDescription: String = "",
    val description: CharSequence = "",
    val messageContentDescription: String = "",
    val footer: CharSequence = "",
    val actionMenuItems: List<ActionMenuItem> = emptyList(),
    val layoutAlignment: TvAlertLayoutAlignment = TvAlertLayoutAlignment.CENTER_TITLE,
    val typePageInfo: TypePageInfo = TypePageInfo.EMPTY
) : Parcelable
