package com.ralleria.android.neutron.grownups.dagger.internal.player

import com.ralleria.android.neutron.modulesapi.related.video.UpNextRelatedPagedListFactory
import javax.inject.Inject

/**
 * This flavor builds no list of its own for up next; the player uses its content's next item.
 */
class UpNextRelatedPagedListFactoryImpl @Inject constructor() : UpNextRelatedPagedListFactory
