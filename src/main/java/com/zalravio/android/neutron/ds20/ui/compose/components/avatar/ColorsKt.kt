/*
 * Fixed colors for the profile avatar background in its normal and focused states.
 */
@file:JvmName("ColorsKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.avatar

import androidx.compose.ui.graphics.Color

internal val profileAvatarBackground = Color(0xFFD11BBC)
internal val profileAvatarFocusedBackground  = Color(0xFFB218A0)
