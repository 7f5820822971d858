/*
 * Computes the pixel height of a carousel row for a module by adding a card image height, taken
 * from the module's cell size and aspect ratio, to a metadata area height chosen from its metadata
 * kinds. The metadata kinds map to dimension resources. These are turned into pixels once, on
 * first use, and ordered by height, so the tallest requested kind can be found by its position.
 */
package com.sybenia.android.neutron.enhancedcards.module

import android.content.res.Resources
import com.ralleria.android.neutron.commons.R
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.MetadataKind
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

@Singleton
class ModuleCarouselViewHeightProvider @Inject constructor(
    private val resources: Resources
) {
    /**
     * Several kinds can share one dimension, as episode and movie do. Kinds not listed here fall
     * back to the undefined height in the lookups below.
     */
    private val metadataKindHeightsResMap: MutableMap<MetadataKind, Int> = mutableMapOf(
        MetadataKind.EPISODE to R.dimen.basic_carousel_meta_view_height_episode_movie,
        MetadataKind.MOVIE to R.dimen.basic_carousel_meta_view_height_episode_movie,
        MetadataKind.CLIP to R.dimen.basic_carousel_meta_view_height_clip,
        MetadataKind.PROPERTY to R.dimen.basic_carousel_meta_view_height_property,
        MetadataKind.LIVE to R.dimen.basic_carousel_meta_view_height_live,
        MetadataKind.PLUTO to R.dimen.basic_carousel_meta_view_height_pluto,
        MetadataKind.UNDEFINED to R.dimen.basic_carousel_meta_view_height_undefined
    )

    /**
     * After mapValues the values are pixel sizes, not resource ids, so the sort is by pixel
     * height. toMap keeps that order, and the fold in getMetadataHeightFor depends on it when it
     * reads key positions. The map is computed once on first access and reused after that.
     */
    private val sortedMetadataHeightsAscending: Map<MetadataKind, Int> by lazy {
        metadataKindHeightsResMap
            .mapValues { (_, metadataHeightResId) ->
                resources.getDimensionPixelSize(metadataHeightResId)
            }
            .toList()
            .sortedBy { (_, metadataHeightResId) -> metadataHeightResId }
            .toMap()
    }

    fun provideHeightFor(module: Module): Int {
        val metadataKinds = module.parameters.metadataKinds
        val cellSize = module.parameters.cellSize
        val aspectRatio = module.parameters.aspectRatio

        val metadataHeight = getMetadataHeightFor(metadataKinds)
        val imageHeight = getImageHeightFor(cellSize, aspectRatio)
        return imageHeight + metadataHeight
    }

    /**
     * Large cells use the large width dimensions and every other cell size uses the standard ones.
     * Only 16x9 selects a 16x9 width, so any other or null ratio takes the 2x3 width. The width is
     * divided by the ratio value, or by the 2x3 ratio when the ratio is null, then rounded; for
     * example, a 320 px width with a ratio value of 1.6 gives 200.
     */
    private fun getImageHeightFor(cellSize: CellSize, aspectRatio: AspectRatio?): Int {
        val imageWidthResId: Int = when (cellSize) {
            CellSize.Large -> {
                if (aspectRatio == AspectRatio.ASPECT_RATIO_16X9) {
                    com.sybenia.android.neutron.ds20.ui.R.dimen.ds2_16x9_card_lrg_width
                } else {
                    com.sybenia.android.neutron.ds20.ui.R.dimen.ds2_2x3_card_lrg_width
                }
            }
            else -> {
                if (aspectRatio == AspectRatio.ASPECT_RATIO_16X9) {
                    com.sybenia.android.neutron.ds20.ui.R.dimen.ds2_16x9_card_std_width
                } else {
                    com.sybenia.android.neutron.ds20.ui.R.dimen.ds2_2x3_card_std_width
                }
            }
        }
        return (resources.getDimensionPixelSize(imageWidthResId) / (aspectRatio?.ratio
            ?: AspectRatio.ASPECT_RATIO_2X3.ratio)).roundToInt()
    }

    private fun getMetadataHeightFor(metadataKinds: List<MetadataKind>): Int {
        return when {
            // An empty list uses the undefined height rather than the smallest one.
            metadataKinds.isEmpty() -> {
                resources.getDimensionPixelSize(R.dimen.basic_carousel_meta_view_height_undefined)
            }
            metadataKinds.count() == 1 -> {
                sortedMetadataHeightsAscending[metadataKinds[0]]
                    ?: resources.getDimensionPixelSize(R.dimen.basic_carousel_meta_view_height_undefined)
            }
            else -> {
                // Keeps the largest key position among the given kinds, which is the tallest
                // height because the keys are in ascending order; for example, positions 1 and 4
                // yield 4. A kind missing from the map gives -1 and never wins. If no kind is
                // found, the result stays 0, which is the shortest height.
                val index = metadataKinds.fold(0) { acc, metadataKind ->
                    val current = sortedMetadataHeightsAscending.keys.indexOf(metadataKind)
                    if (current > acc) current else acc
                }
                val metadataKind: MetadataKind = sortedMetadataHeightsAscending.keys.elementAt(index)
                sortedMetadataHeightsAscending[metadataKind]
                    ?: resources.getDimensionPixelSize(R.dimen.basic_carousel_meta_view_height_undefined)
            }
        }
    }
}
