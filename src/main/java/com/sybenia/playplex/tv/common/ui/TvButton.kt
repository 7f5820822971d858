package com.sybenia.playplex.tv.common.ui

import android.view.View
import com.sybenia.shared.android.ktx.getAllViews

internal fun View.getAllTvButtons(): Sequence<TvButton> =
    getAllViews().filterIsInstance<TvButton>()

/**
 * True only when every bit of flag is set; contains(0) is always true.
 */
internal fun Int.contains(flag: Int): Boolean = (this and flag)==flag
