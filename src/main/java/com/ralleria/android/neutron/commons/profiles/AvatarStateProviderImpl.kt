/*
 * Decides whether an avatar is premade by checking whether its URL yields a premade ID.
 */
package com.ralleria.android.neutron.commons.profiles

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.avatar.AvatarStateProvider
import com.ralleria.android.neutron.modulesapi.avatar.PremadeAvatarIdExtractor

import javax.inject.Inject

class AvatarStateProviderImpl @Inject constructor(private val premadeAvatarIdExtractor: PremadeAvatarIdExtractor) :
    AvatarStateProvider {

    /**
     * A null URL skips extraction and gives false, as does an extracted ID that is null or empty.
     */
    override fun isAvatarPremade(avatarUrl: String?): Boolean =
        avatarUrl?.let { premadeAvatarIdExtractor.extractId(it) }.isNotNullOrEmpty()
}
