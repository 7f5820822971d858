package com.quadafen.playplex.domain.model

import com.quadafen.playplex.main.model.CoreModel
import kotlinx.parcelize.Parcelize

/**
 * The core model that stands for no item.
 */
@Parcelize
object Empty : CoreModel {

    override val id: String
        get() = ""

    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R = resultCallback.getResult(this)
}
