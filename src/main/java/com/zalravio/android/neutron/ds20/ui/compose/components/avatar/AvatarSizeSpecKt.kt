/*
 * Builds the one avatar size spec used here: a 104 dp avatar with its own Eina text style for
 * initials, and a theme heading style for the name below it.
 */
@file:JvmName("AvatarSizeSpecKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalravio.android.neutron.ds20.ui.compose.theme.eina
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.inline

@Composable
internal fun createAvatarSizeSpec() = AvatarSizeSpec(
    size = 104.dp,
    iconAvatarPadding = 36.dp,
    avatarTextStyle = TextStyle(
        fontFamily = eina,
        fontWeight = FontWeight.W400,
        fontSize = 49.sp,
        lineHeight = 54.88.sp,
    ),
    editIconSize = 32.dp,
    editIconPadding = 8.dp,
    nameTextStyle = heading.nano.inline,
    namePaddingTop = 8.dp,
    avatarTextPaddingBottom = 6.dp,
    focusedBorderSize = 0.dp
)
