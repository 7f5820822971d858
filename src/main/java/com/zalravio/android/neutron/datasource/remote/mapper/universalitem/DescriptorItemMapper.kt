/*
 * Maps a non-null descriptor item to the domain DescriptorItem, converting each image with
 * ImageMapper and copying the description; a null image list stays null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.DescriptorItemAPI
import com.quadafen.playplex.domain.model.universalitem.DescriptorItem
import javax.inject.Inject

class DescriptorItemMapper @Inject constructor(
    private val imageMapper: ImageMapper
) {
    fun map(descriptorItemAPI: DescriptorItemAPI): DescriptorItem {
        return DescriptorItem(
            descriptorItemAPI.images?.map { imageMapper.map(it) },
            descriptorItemAPI.description
        )
    }
}
