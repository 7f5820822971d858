/*
 * Carries a single COPPA-compliance flag; events are equal when their flags are equal.
 */
package com.quadafen.android.bento.core.config

data class CoppaChangeEvent(val isCoppaCompliant: Boolean)
