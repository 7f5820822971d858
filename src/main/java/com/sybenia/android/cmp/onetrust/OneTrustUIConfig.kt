/*
 * Selects the button font family and style; each constant carries an internal-only string form.
 */
package com.sybenia.android.cmp.onetrust

data class OneTrustUIConfig(
    val buttonsFont: Font,
    val buttonsFontStyle: Font.Style
) {
    enum class Font(internal val internalName: String) {
        SANS_SERIF("sans-serif");

        enum class Style(internal val internalStyle: String) {
            NORMAL("0"),
            BOLD("1")
        }
    }
}
