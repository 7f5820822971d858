/*
 * Converts a shared item view model into an adapter item by copying its core model and click
 * listener into a new bindable view model with the given size.
 */
package com.ralleria.android.neutron.character.navigation.ui.internal

import com.ralleria.android.neutron.character.navigation.internal.CharacterNavigationItemViewModel
import javax.inject.Inject

class CharacterNavigationAdapterItemMapper @Inject constructor() {

    fun toNavbarAdapterItem(
        viewModel: CharacterNavigationItemViewModel,
        itemSize: Int,
    ): CharacterNavigationAdapterItem {
        return CharacterNavigationAdapterItem(
            BindableCharacterNavigationItemViewModel(
                viewModel.coreModel,
                viewModel.onClickListener,
                itemSize
            )
        )
    }
}
