/*
 * Builds the EdenPageData used to report the enhanced browse screen, for either a category alone
 * or a category with a subcategory. The view path comes from EnhancedBrowseViewPathFactory, and
 * the screen reference is the id of the ENHANCED_BROWSE screen in the currently held app
 * configuration. The metadata holds the titles. The configuration is read again on every call, so
 * each page reflects whatever value the holder has at that moment.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.reporting

import com.sybenia.android.neutron.enhanced.browse.internal.BrowseCategory
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.BrowseSubCategory
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class EnhancedBrowsePageDataFactory @Inject internal constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val enhancedBrowseViewPathFactory: EnhancedBrowseViewPathFactory
) {

    /**
     * The browse mgid is passed through, so a non-empty mgid gives a filtered path with no
     * subFilter. The metadata here is a mutable map holding only the category title.
     */
    fun create(
        category: BrowseCategory,
        addScreenRef: Boolean = true,
        mgid: String
    ) =
        EdenPageData(
            viewPath = enhancedBrowseViewPathFactory.create(category, mgid = mgid),
            screenRef = getScreenRef(addScreenRef),
            metadata = mutableMapOf("category" to category.title)
        )

    /**
     * The subcategory's id becomes the subFilter and its parentMgid is passed positionally as the
     * mgid, so the browse mgid the reporters hold is not used here.
     */
    fun create(
        category: BrowseCategory,
        subcategory: BrowseSubCategory,
        addScreenRef: Boolean = true
    ) = EdenPageData(
        viewPath = enhancedBrowseViewPathFactory.create(
            category,
            subcategoryFilter = subcategory.id,
            subcategory.parentMgid
        ),
        screenRef = getScreenRef(addScreenRef),
        metadata = buildMap {
            put("category", category.title)
            put("subcategory", subcategory.title)
        }
    )

    /**
     * The configuration lookup always runs. The result is null when addScreenRef is false, when no
     * ENHANCED_BROWSE screen is configured, or when that screen has no id.
     */
    private fun getScreenRef(addScreenRef: Boolean): String? {
        return appConfigurationHolder.get().screensConfiguration.screens.getScreen(
            ScreenType.ENHANCED_BROWSE
        )?.id?.takeIf { addScreenRef }
    }
}
