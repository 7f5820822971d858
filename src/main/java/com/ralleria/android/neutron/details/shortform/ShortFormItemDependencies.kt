/*
 * Groups five collaborators that every short-form item needs, so they can be injected once. The
 * same instance is carried through the data source, mapper and adapter item into each
 * ShortFormItemViewModel.
 */
package com.ralleria.android.neutron.details.shortform

import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter
import com.ralleria.android.neutron.commons.utils.ViewSizeProvider
import com.ralleria.android.neutron.details.navigation.DetailsUIEventsDispatcher
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.LocalizedSubtitleTextCreator
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

import javax.inject.Inject

/**
 * The holder has no logic of its own, and all its properties are public for the view model to
 * read.
 */
class ShortFormItemDependencies @Inject constructor(
    val detailsUIEventsDispatcher: DetailsUIEventsDispatcher,
    val viewSizeProvider: ViewSizeProvider,
    val errorDrawableCreator: ErrorDrawableCreator,
    val reporter: DetailsPageReporter,
    val localizedSubtitleCreator: LocalizedSubtitleTextCreator<UniversalItem>
)
