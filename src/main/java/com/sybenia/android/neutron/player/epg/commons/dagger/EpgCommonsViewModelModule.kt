/*
 * Hilt bindings at view-model scope that give the guide's item mapper two pairs of layout and
 * binding variable, told apart by name, along with a brand logo provider built from a Context.
 */
package com.sybenia.android.neutron.player.epg.commons.dagger

import android.content.Context
import com.sybenia.android.neutron.player.epg.commons.BR
import com.sybenia.android.neutron.player.epg.commons.R
import com.sybenia.android.neutron.player.epg.commons.logo.BrandLogoProvider
import com.sybenia.android.neutron.player.epg.commons.logo.BrandLogoProviderImpl
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModelItemInfo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
class EpgCommonsViewModelModule {

    @Provides
    @Named("RealEpgItemInfo")
    fun provideEpgViewModelItemInfo() =
        EpgViewModelItemInfo(
            R.layout.epg_item,
            BR.epgItemViewModel
        )

    /**
     * This pair uses the placeholder layout and 0 as its binding id instead of a generated BR
     * variable, unlike the real item pair above.
     */
    @Provides
    @Named("PlaceholderEpgItemInfo")
    fun provideEpgPlaceholderViewModelItemInfo() =
        EpgViewModelItemInfo(
            R.layout.epg_item_placeholder,
            0
        )

    @Provides
    fun provideBrandLogoProvider(context: Context): BrandLogoProvider =
        BrandLogoProviderImpl(context)
}
