package com.sybenia.shared.android.ui.compose.image

import androidx.compose.ui.tooling.preview.Preview

/**
 * A preview of a UI component on a light background.
 */
@Preview(showBackground = true)
annotation class PreviewUi
