/*
 * Parcelable wrapper that carries the tooltip text into the tooltip dialog fragment.
 */
package com.sybenia.android.neutron.ds20.ui.tooltip

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TooltipConfig(
    val tooltipText: TooltipText
) : Parcelable
