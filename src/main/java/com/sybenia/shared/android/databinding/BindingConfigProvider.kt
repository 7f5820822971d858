/*
 * Supplies one binding setting: whether content descriptions for debugging are enabled.
 */
package com.sybenia.shared.android.databinding

interface BindingConfigProvider {

    val contentDescriptionForDebugEnabled: Boolean
}
