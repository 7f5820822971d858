/*
 * Builds one carousel delegate per module, combining injected shared services with the module and
 * the two callbacks its owner supplies.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.reporting.FeaturedCarouselReporter
import com.ralleria.android.neutron.commons.platform.PlatformTypeProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

class EnhancedFeaturedModuleViewModelDelegateFactory @Inject constructor(
    private val reporter: FeaturedCarouselReporter,
    private val cardActionToNavDirectionMapper: FeaturedCardActionToNavDirectionMapper,
    private val getTemplateZoneUseCase: GetTemplateZoneUseCase,
    private val platformTypeProvider: PlatformTypeProvider
) {
    /**
     * Every delegate created here gets the same reporter, mapper, use case and platform provider
     * instances, while the module and callbacks are bound per call; navigation directions and card
     * action errors leave the delegate only through these two callbacks.
     */
    fun create(
        module: Module,
        onNavDirection: (HomeNavDirection) -> Unit,
        onModuleCardActionError: (ModuleCardActionError) -> Unit

    ): EnhancedFeaturedModuleViewModelDelegate = EnhancedFeaturedModuleViewModelDelegateImpl(
        reporter,
        cardActionToNavDirectionMapper,
        module,
        onNavDirection,
        onModuleCardActionError,
        getTemplateZoneUseCase,
        platformTypeProvider
    )
}
