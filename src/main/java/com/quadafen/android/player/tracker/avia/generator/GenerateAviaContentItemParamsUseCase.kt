/*
 * Exposes the file-level content-map generator as an injectable callable that passes each call
 * unchanged to generateContentMap.
 */
package com.quadafen.android.player.tracker.avia.generator

import com.quadafen.android.player.events.data.content.ContentData
import javax.inject.Inject

class GenerateAviaContentItemParamsUseCase @Inject constructor() {

    operator fun invoke(contentData: ContentData): Map<String, Any?> {
        return generateContentMap(contentData)
    }
}
