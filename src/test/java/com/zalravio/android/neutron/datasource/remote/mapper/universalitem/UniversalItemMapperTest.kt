/*
 * Checks that a feed envelope from the remote API maps into domain items. The item mapper is built
 * from real sub-mappers that share one date mapper, one entity-type mapper and one image mapper,
 * and the feed mapper reuses them. The first test maps a two-item feed. It checks that each item's
 * links are picked by its entity type, that the feed's pagination order becomes each item's sort
 * order, that the feed becomes each item's parent promo, and that hasMore carries through. The
 * second test calls the entity-type mapper directly for subtypes and a null type.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.sorting.OrderField
import com.quadafen.playplex.domain.sorting.OrderType
import com.zalravio.android.neutron.datasource.remote.model.universalitem.LinksAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.MetadataAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.PaginationAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.SingleUniversalItemAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsDataAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsEnvelopeAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UniversalItemMapperTest {

    private val dateMapper = UniversalDateMapper()
    private val entityTypeMapper = EntityTypeMapper()
    private val imageMapper = ImageMapper(ImageUsageTypeMapper())
    /**
     * Arguments are passed by position, so their order must match the UniversalItemMapper
     * constructor.
     */
    private val itemMapper = UniversalItemMapper(
        dateMapper, ParentEntityMapper(entityTypeMapper), RelatedEntityMapper(dateMapper), imageMapper, DurationMapper(),
        ClosingCreditsTimeDurationMapper(), ChannelMapper(),
        ContentRatingMapper(imageMapper, DescriptorItemMapper(imageMapper), ContentRatingTypeMapper()),
        RibbonMapper(), LinksMapper(), VideoMapper(imageMapper), PlayheadMapper(dateMapper),
        PromoResourceLinkMapper(imageMapper), ParametersMapper(), SysRefMapper(), AvailabilityInfoMapper(dateMapper),
        CurrentEpgMapper(CurrentEpgTimeMapper(), imageMapper), ItemTypeMapper(), entityTypeMapper
    )

    /**
     * Every item gets this same links object, so which values end up as long form, short form and
     * season depends only on the item's entity type.
     */
    private val links = LinksAPI(episode = "episodes", showvideo = "clips", season = "seasons", movie = "film", trailer = "trailer")

    @Test
    fun mapsAFeedItemWithTheLinksOfItsEntityTypeAndTheFeedAsParentPromo() {
        // One series written in lower case and one movie written capitalised; both must map to
        // their entity types.
        val envelope = UniversalItemsEnvelopeAPI(
            data = UniversalItemsDataAPI(
                id = "feed",
                mgid = "feed-mgid",
                title = "Featured",
                items = listOf(
                    SingleUniversalItemAPI(mgid = "series-mgid", entityType = "series", links = links),
                    SingleUniversalItemAPI(mgid = "movie-mgid", entityType = "Movie", links = links)
                )
            ),
            metadata = MetadataAPI(PaginationAPI(page = 1, pageSize = 2, hasMore = true, order = "desc", orderBy = "episodeNumber"))
        )

        val feed = UniversalItemsFeedMapper(
            itemMapper, imageMapper, ParametersMapper(), PromoResourceLinkMapper(imageMapper), SysRefMapper(),
            MetadataMapper(), entityTypeMapper
        ).map(envelope)

        // Destructuring takes the first two items, and the !! fails the test if items is null.
        val (series, movie) = feed.items!!
        assertEquals(EntityType.Series, series.entityType)
        // For a series, the episode link is the long form, the show-video link the short form, and
        // the season link is kept.
        assertEquals("episodes", series.links?.longForm)
        assertEquals("clips", series.links?.shortForm)
        assertEquals("seasons", series.links?.season)
        assertEquals(EntityType.Movie, movie.entityType)
        // For a movie, the movie link is the long form, the trailer the short form, and there is
        // no season link.
        assertEquals("film", movie.links?.longForm)
        assertEquals("trailer", movie.links?.shortForm)
        assertNull(movie.links?.season)
        assertEquals(OrderType.DESCENDING, series.sortOrder.orderType)
        assertEquals(OrderField.EPISODE_NUMBER, series.sortOrder.orderField)
        // The parent promo carries the feed's mgid and title, not the feed id.
        assertEquals("feed-mgid", series.parentPromo?.mgid)
        assertEquals("Featured", series.parentPromo?.title)
        assertEquals(true, feed.metadata?.pagination?.hasMore)
    }

    @Test
    fun readsSubtypesOfCollectionsVideosAndEvents() {
        // The second argument picks the subtype: each collection name gives Content or Videos, and
        // Live gives a live show video.
        assertEquals(EntityType.EditorialCollection.Content, entityTypeMapper.map("editorialCollection", "Content Collection"))
        assertEquals(EntityType.EditorialCollection.Videos, entityTypeMapper.map("editorialCollection", "Video Collection"))
        assertEquals(EntityType.ShowVideo.Live, entityTypeMapper.map("showvideo", "Live"))
        // A show video with no subtype maps to Clip.
        assertEquals(EntityType.ShowVideo.Clip, entityTypeMapper.map("showvideo", null))
        // An event's subtype is passed by name as eventType.
        assertEquals(EntityType.Event.OneOffSpecial, entityTypeMapper.map("event", eventType = "OneOffSpecial"))
        // A null type maps to Undefined.
        assertEquals(EntityType.Undefined, entityTypeMapper.map(null))
    }
}
