/*
 * Builds an exception whose message explains why the featured carousel was not shown, based on the
 * report cause. Only the fetch-error cause carries a throwable, which becomes this exception's
 * cause; the other causes leave it null.
 */
package com.ralleria.android.neutron.reporting

import com.quadafen.playplex.reporting.reports.FeaturedCarouselNotShownReport

internal class FeaturedCarouselMissingException(cause: FeaturedCarouselNotShownReport.Cause) : Exception(
    "Featured carousel not shown because " + when (cause) {
        FeaturedCarouselNotShownReport.Cause.MissingFromScreenResponse -> "carousel is missing from screen response"
        FeaturedCarouselNotShownReport.Cause.HasNoItems -> "carousel has no items"
        is FeaturedCarouselNotShownReport.Cause.ErrorFetchingItems -> "there was an error while fetching carousel items"
    },
    (cause as? FeaturedCarouselNotShownReport.Cause.ErrorFetchingItems)?.throwable
)
