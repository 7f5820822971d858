package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.LegacyDeeplinkResolverItem
import io.reactivex.Single

interface DeeplinkResolverUseCase {
    /**
     * Resolves a legacy deep link to the content it names.
     */
    fun execute(deeplinkUri: String?): Single<LegacyDeeplinkResolverItem>
}
