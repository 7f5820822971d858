/*
 * Wraps one bindable item view model as a recycler entry. By default it binds to the viewModel
 * variable of the character_navigation_item layout, and each instance can override both.
 */
package com.ralleria.android.neutron.character.navigation.ui.internal

import androidx.annotation.LayoutRes
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.character.navigation.ui.BR
import com.ralleria.android.neutron.character.navigation.ui.R

class CharacterNavigationAdapterItem(
    override val bindableItem: BindableCharacterNavigationItemViewModel,
    override val bindingId: Int = BR.viewModel,
    @LayoutRes override val layoutId: Int = R.layout.character_navigation_item
) : BindableAdapterItem
