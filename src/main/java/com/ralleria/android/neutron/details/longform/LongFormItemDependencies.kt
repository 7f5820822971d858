package com.ralleria.android.neutron.details.longform

import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter
import com.ralleria.android.neutron.commons.utils.ViewSizeProvider
import com.ralleria.android.neutron.details.navigation.DetailsUIEventsDispatcher
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import javax.inject.Inject

/**
 * The collaborators every long-form (episode) row needs, passed as one injected object.
 */
class LongFormItemDependencies @Inject constructor(
    val detailsNavigator: DetailsUIEventsDispatcher,
    val viewSizeProvider: ViewSizeProvider,
    val errorDrawableCreator: ErrorDrawableCreator,
    val reporter: DetailsPageReporter,
    val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
)
