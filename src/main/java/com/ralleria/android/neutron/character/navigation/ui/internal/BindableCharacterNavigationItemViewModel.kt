/*
 * Extends the character navigation item view model with a fixed item size and an observable flag
 * that tells bindings whether the item's image has finished loading.
 */
package com.ralleria.android.neutron.character.navigation.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.character.navigation.internal.CharacterNavigationItemViewModel
import com.quadafen.playplex.main.model.CoreModel

class BindableCharacterNavigationItemViewModel(
    coreModel: CoreModel,
    onClickListener: (CoreModel) -> Unit,
    val itemSize: Int
) : CharacterNavigationItemViewModel(coreModel, onClickListener) {

    private val _imageIsLoaded = MutableLiveData(false)
    val imageIsLoaded: LiveData<Boolean>
        get() = _imageIsLoaded

    @SuppressWarnings("unused")
    fun onImageLoaded(isLoaded: Boolean) {
        // Setting value must happen on the main thread; the flag starts as false.
        _imageIsLoaded.value = isLoaded
    }
}
