package com.sybenia.shared.android.ui.compose.text

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/**
 * Texts shown by [TextsPreview]: a plain one, a formatted one and an empty one.
 */
class SampleTextsProvider : PreviewParameterProvider<IText> {
    override val values: Sequence<IText> = sequenceOf(
        Text.of("Sample text"),
        Text.of("Hello {name}", "name" to "World"),
        Text.empty()
    )
}
