/*
 * Parcelable tooltip content: header and body text, plus a flag for showing the header.
 */
package com.sybenia.android.neutron.ds20.ui.tooltip

import android.os.Parcelable

import com.sybenia.shared.android.util.text.IText

import kotlinx.parcelize.Parcelize

@Parcelize
data class TooltipText(
    val header: IText,
    val body: IText,
    val showHeader: Boolean
) : Parcelable
