/*
 * Four shadow levels, each mapped by ShadowDrawableHelper to its own blur and offset dimensions.
 */
package com.sybenia.android.neutron.ds20.ui.common

enum class ShadowType {
    SHADOW_01,
    SHADOW_02,
    SHADOW_03,
    SHADOW_04
}
