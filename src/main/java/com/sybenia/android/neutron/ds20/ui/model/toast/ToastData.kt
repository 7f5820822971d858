/*
 * Bundles one toast's text with its close-button flag, optional dismiss callback, style (SUCCESS
 * by default) and optional drawable icon.
 */
package com.sybenia.android.neutron.ds20.ui.model.toast

import androidx.annotation.DrawableRes

import com.sybenia.shared.android.util.text.IText

data class ToastData(
    val text: IText,
    val closeButtonVisible: Boolean = false,
    val onDismissListener: (() -> Unit)? = null,
    val style: ToastStyle = ToastStyle.SUCCESS,
    @DrawableRes
    val iconResId: Int? = null
)
