/*
 * Wraps one character navigation item. It exposes the item's title and default image URL, and
 * passes its CoreModel to the click callback.
 */
package com.ralleria.android.neutron.character.navigation.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.livedata.nullableMutableLiveData
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.images
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel

open class CharacterNavigationItemViewModel(
    val coreModel: CoreModel,
    val onClickListener: (CoreModel) -> Unit
) {

    /**
     * Falls back to an empty string when the item has no title.
     */
    val title: String = coreModel.toUniversalItem().title ?: ""

    /**
     * Takes the first image tagged CHARACTER_BUTTON_DEFAULT, or null if there is none, which
     * leaves imageUrl holding null.
     */
    private val defaultImage = coreModel.images.firstOrNull { it.imageUsageType == ImageUsageType.CHARACTER_BUTTON_DEFAULT }

    private val _imageUrl: MutableLiveData<String?> by lazy {
        nullableMutableLiveData(defaultImage?.url)
    }

    /**
     * Reading _imageUrl here triggers the lazy initializer while the object is being constructed.
     */
    val imageUrl: LiveData<String?> = _imageUrl

    fun onClicked() {
        onClickListener(coreModel)
    }
}
