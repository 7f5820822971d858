/*
 * Declares a closed, parcelable set of strategies, each deciding where to navigate when the update
 * screen closes.
 */
package com.ralleria.android.neutron.modulesapi.update

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController

sealed class CloseUpdateStrategy : Parcelable {

    /**
     * The controller is nullable, so each implementation must cope with it being absent.
     */
    abstract fun navigate(contentNavigationController: ContentNavigationController?)
}
