/*
 * Holds the fixed inputs for a sign-up screen: the texts it shows, whether the marketing opt-in
 * and the gender and birthdate fields are visible, the gender dropdown choices and the error
 * dialog setup.
 */
package com.ralleria.android.neutron.account.signup

import com.sybenia.android.neutron.ds20.ui.model.dropdown.PaladinDropdownItem
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig

/**
 * Only the link mapping, header message and "already have account" text and description provider
 * have defaults, so every other field must be passed when building it.
 */
data class SignUpUiConfigData(
    val birthdateTooltipBody: IText,
    val marketingOptInCheckboxVisible: Boolean,
    val genderDropdownItems: List<PaladinDropdownItem>,
    val marketingOptInText: IText,
    val legalText: IText,
    val signInSectionLabel: IText,
    val genderAndDobFieldsVisible: Boolean,
    val descriptionLinkMapping: Map<String, IText> = emptyMap(),
    val errorDialogConfig: DialogUiConfig,
    val headerMessageText: IText? = null,
    val alreadyHaveAccountText: IText? = null,
    val alreadyHaveAccountContentDescriptionProvider: (() -> String)? = null
)
