/*
 * Reads the images of any CoreModel by passing one lambda per slot to CoreModelResult.whenSome.
 * Five slots return the model's images, two are null and the last returns an empty list.
 */
@file:JvmName("ImageKt")

package com.quadafen.playplex.domain.model

import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.CoreModelResult

val CoreModel.images: List<Image>
    get() = getResult(CoreModelResult.whenSome<List<Image>>(
            { it.images },
            null,
            { it.images },
            { it.images },
            { it.images },
            { it.images },
            null,
            { emptyList<Image>() }
    ))

@JvmName("imagesOf")
fun CoreModel.getImages(): List<Image> = images
