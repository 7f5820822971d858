package com.ralleria.android.neutron.details.simplepage

import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter
import com.ralleria.android.neutron.commons.utils.ViewSizeProvider
import com.ralleria.android.neutron.details.navigation.DetailsUIEventsDispatcher
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.LocalizedSubtitleTextCreator
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/**
 * The collaborators every simple-page row needs, passed as one injected object.
 */
class SimplePageItemDependencies @Inject constructor(
    val detailsNavigator: DetailsUIEventsDispatcher,
    val viewSizeProvider: ViewSizeProvider,
    val errorDrawableCreator: ErrorDrawableCreator,
    val reporter: DetailsPageReporter,
    val localizedSubtitleCreator: LocalizedSubtitleTextCreator<UniversalItem>,
)
