/*
 * Gives each ViewModel the screen type, module and item it was opened with, read through holder
 * types from its SavedStateHandle. One UniversalItemHolder feeds both the UniversalItem binding
 * and a CoreModel converted with toOldCoreModel.
 */
package com.ralleria.android.neutron.core.dagger.module

import androidx.lifecycle.SavedStateHandle

import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.common.ModuleHolder
import com.ralleria.android.neutron.modulesapi.common.ScreenTypeHolder
import com.ralleria.android.neutron.modulesapi.common.UniversalItemHolder
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.CoreModel

import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@dagger.Module
@InstallIn(ViewModelComponent::class)
class CoreViewModelModule {

    @Provides
    fun provideScreenType(savedStateHandle: SavedStateHandle): ScreenType =
        savedStateHandle.get<ScreenTypeHolder>().screenType

    @Provides
    fun provideModule(savedStateHandle: SavedStateHandle): Module =
        savedStateHandle.get<ModuleHolder>().module

    /**
     * Converts again on every injection, so each request gets its own CoreModel derived from the
     * same saved item.
     */
    @Provides
    fun provideCoreModule(savedStateHandle: SavedStateHandle): CoreModel =
        savedStateHandle.get<UniversalItemHolder>().universalItem.toOldCoreModel()

    @Provides
    fun provideUniversalItem(savedStateHandle: SavedStateHandle): UniversalItem =
        savedStateHandle.get<UniversalItemHolder>().universalItem

}
