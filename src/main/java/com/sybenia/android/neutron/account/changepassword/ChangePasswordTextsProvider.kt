/*
 * Holds the fixed texts of the change-password screen as static IText values built from string
 * resources.
 */
package com.sybenia.android.neutron.account.changepassword

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

internal object ChangePasswordTextsProvider {

    @JvmStatic
    val description: IText =
        Text.of(
            R.string.account_change_password_description,
            "Brand" to R.string.account_change_password_brand_name
        )

    /**
     * The requirements string gets a bullet as its prefix and a spaced bullet as the separator
     * between items.
     */
    @JvmStatic
    val passwordHelper: IText = Text.of(
        Text.of(R.string.account_change_password_password_requirements),
        mapOf(
            "prefix" to Text.of("\u2022"),
            "separator" to Text.of(" \u2022 ")
        )
    )
}
