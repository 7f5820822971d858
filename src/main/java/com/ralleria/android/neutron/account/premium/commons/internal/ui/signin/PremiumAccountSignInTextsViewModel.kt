/*
 * Builds two sign-in texts, each a string resource template paired with a map that supplies the
 * brand-name resource. Keys are used as written: the header description maps "brand" and the
 * register title maps "Brand".
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.signin

import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.account.premium.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

class PremiumAccountSignInTextsViewModel @Inject constructor() : ViewModel() {
    val headerDescriptionText: IText = Text.of(
        Text.of(R.string.account_premium_commons_sign_in_header_description),
        mapOf("brand" to Text.of(R.string.account_premium_commons_sign_in_brand_name))
    )
    val registerTitleText: IText = Text.of(
        Text.of(R.string.account_premium_commons_sign_in_register_title),
        mapOf("Brand" to Text.of(R.string.account_premium_commons_sign_in_brand_name))
    )
}
