/*
 * Resolves a displayable profile name and falls back to a default string resource. The
 * ProfilesInfo and ProfileOutput extensions delegate to the attributes extension. Their own
 * fallback applies only when the profile or its attributes are null.
 */
package com.sybenia.android.neutron.account.profiles.common

import com.sybenia.android.neutron.account.profiles.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo

fun ProfilesInfo.getUserProfileName(): IText {
    return currentProfile?.customAttributes?.getUserProfileName()
        ?: Text.of(R.string.account_profiles_default_profile_name)
}

fun ProfileOutput.getUserProfileName(): IText {
    return customAttributes?.getUserProfileName()
        ?: Text.of(R.string.account_profiles_default_profile_name)
}

fun ProfileCustomAttributes.getUserProfileName(): IText {
    // A whitespace-only name is not empty, so it is shown as it is rather than replaced by the
    // default.
    return profileName.takeIf { it.isNullOrEmpty().not() }?.let(Text::of)
        ?: Text.of(R.string.account_profiles_default_profile_name)
}
