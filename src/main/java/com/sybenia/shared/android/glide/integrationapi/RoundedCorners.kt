/*
 * Lists the corner groups that a rounded-corner option can name.
 */
package com.sybenia.shared.android.glide.integrationapi

enum class RoundedCorners {
    ALL,
    TOP,
    BOTTOM,
    LEFT
}
