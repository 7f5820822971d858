/*
 * Turns a list of Gender values into dropdown items with localized labels, each bound to a
 * callback that receives its own Gender.
 */
package com.ralleria.android.neutron.account.signup.factories

import android.content.Context
import androidx.annotation.StringRes
import com.sybenia.android.neutron.ds20.ui.model.dropdown.PaladinDropdownItem
import com.ralleria.android.neutron.account.signup.R
import javax.inject.Inject

class GenderDropdownItemsFactory @Inject constructor(
    private val context: Context
) {

    fun create(list: List<Gender>, onItemClick: (Gender) -> Unit): List<PaladinDropdownItem> {
        // Keeps input order and duplicates, and an empty list yields no items. Labels are resolved
        // here, once, from the context's resources at creation time.
        return list.map { gender ->
            val name = resolveText(getName(gender))
            PaladinDropdownItem(
                text = name,
                onItemClick = { onItemClick.invoke(gender) }
            )
        }
    }

    private fun getName(gender: Gender): Int {
        // An exhaustive when used as a value, so adding a Gender constant will not compile until
        // it gets a label here.
        return when (gender) {
            Gender.Female -> R.string.account_sign_up_gender_female
            Gender.Male -> R.string.account_sign_up_gender_male
            Gender.NonBinary -> R.string.account_sign_up_gender_non_binary
            Gender.Other -> R.string.account_sign_up_gender_other
            Gender.PreferNotToSay -> R.string.account_sign_up_gender_prefer_not_to_say
        }
    }

    private fun resolveText(@StringRes stringResId: Int): String {
        return context.getString(stringResId)
    }
}
