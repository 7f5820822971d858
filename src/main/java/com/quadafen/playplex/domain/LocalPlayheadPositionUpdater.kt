package com.quadafen.playplex.domain

import com.quadafen.playplex.main.model.CoreModel

/**
 * Applies locally known playhead positions to models, and stores newer ones that the models
 * carry. Callers get the results back.
 */
interface LocalPlayheadPositionUpdater {
    suspend fun <T : CoreModel> updateModel(model: T): T
    suspend fun <T : CoreModel> updateModels(items: List<T>): List<T>
}
