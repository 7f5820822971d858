/*
 * Draws a round letter avatar and previews the profile avatars. PaladinLetterAvatar calls
 * LetterAvatar inside AvatarSpecProvider, where LetterAvatar reads avatarColorSpec and
 * avatarSizeSpec for its colors, size, text style and padding. The two previews render
 * StatelessPaladinProfileAvatar and StatelessAddProfile in PaladinTheme, once in the default state
 * and once focused.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme

/**
 * A round avatar showing one letter, usually the first of the profile name.
 */
@Composable
fun PaladinLetterAvatar(
    modifier: Modifier = Modifier,
    label: String,
) = AvatarSpecProvider {
    // Focus is fixed to false, so the public avatar always shows the default letter background.
    LetterAvatar(modifier, label, isFocused = false)
}

/**
 * The background switches between the focused and default colors of avatarColorSpec according to
 * isFocused.
 */
@Composable
internal fun LetterAvatar(modifier: Modifier, letter: String, isFocused: Boolean) {
    // clip comes before background, so the fill is painted circular; the other way round would
    // paint a square. size is applied after the caller's modifier.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(if (isFocused) avatarColorSpec.letterAvatarFocusedColor else avatarColorSpec.letterAvatarDefaultColor)
            .size(avatarSizeSpec.size),
        contentAlignment = Alignment.Center,
    ) {
        // The Box centers the Text including its bottom padding, which lifts the letter by half
        // that padding. For example, 4.dp of padding raises it by 2.dp.
        Text(
            text = letter,
            modifier = Modifier.padding(bottom = avatarSizeSpec.avatarTextPaddingBottom),
            color = avatarColorSpec.letterColor,
            style = avatarSizeSpec.avatarTextStyle,
        )
    }
}

/**
 * Shows a profile avatar in its default state, then one that is focused with the edit option
 * visible.
 */
@Composable
internal fun AvatarPreview() = PaladinTheme {
    Column {
        StatelessPaladinProfileAvatar(name = "Profile")
        StatelessPaladinProfileAvatar(name = "Profile", editOptionVisible = true, focused = true)
    }
}

/**
 * Shows the add profile item in its default state, then focused.
 */
@Composable
internal fun AddProfilePreview() = PaladinTheme {
    Column {
        StatelessAddProfile(label = "Add Profile")
        StatelessAddProfile(label = "Add Profile", focused = true)
    }
}
