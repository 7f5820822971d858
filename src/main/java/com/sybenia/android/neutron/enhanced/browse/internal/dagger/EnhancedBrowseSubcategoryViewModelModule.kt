/*
 * Supplies the subcategory and its parent category to ViewModel-scoped code. Both values come from
 * one EnhancedBrowseSubcategoryConfigHolder read out of the SavedStateHandle. That holder has to
 * be in the saved state before either value is injected.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.dagger

import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.enhanced.browse.internal.BrowseCategory
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseSubcategoryConfigHolder
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.quadafen.playplex.domain.model.BrowseSubCategory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal class EnhancedBrowseSubcategoryViewModelModule {

    /**
     * Each provider reads the holder on its own and keeps only one of its fields.
     */
    @Provides
    fun provideBrowseSubCategory(savedStateHandle: SavedStateHandle): BrowseSubCategory {
        return savedStateHandle.get<EnhancedBrowseSubcategoryConfigHolder>().browseSubCategory
    }

    @Provides
    fun provideBrowseCategory(savedStateHandle: SavedStateHandle): BrowseCategory {
        return savedStateHandle.get<EnhancedBrowseSubcategoryConfigHolder>().parentCategory
    }
}
