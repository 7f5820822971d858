/*
 * Turns an IText into a displayable String inside composables, and substitutes a given preview
 * string only in inspection mode.
 */
package com.sybenia.shared.android.ui.compose.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.sybenia.shared.android.ui.compose.util.resources
import com.sybenia.shared.android.util.text.IText

/**
 * Resolves the text; in inspection mode a non-empty [previewText] is returned instead.
 */
@Composable
fun IText.stringify(previewText: String = ""): String {
    val inspectionMode = LocalInspectionMode.current
    // Resources are still resolved in inspection mode when previewText is empty, which is its
    // default.
    return if (!inspectionMode || previewText.isEmpty()) {
        get(resources()).toString()
    } else {
        previewText
    }
}

/**
 * Every sample from SampleTextsProvider renders as the same fixed preview string, since
 * previewText is non-empty here.
 */
@Composable
fun TextsPreview(@PreviewParameter(provider = SampleTextsProvider::class) text: IText) {
    Text(text = text.stringify(previewText = "String to be displayed in preview"))
}
