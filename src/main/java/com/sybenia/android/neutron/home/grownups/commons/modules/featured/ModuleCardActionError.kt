/*
 * The two ways a featured-card action can fail: missing content, or a wrapped DataSourceError.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.quadafen.playplex.domain.model.error.DataSourceError

sealed interface ModuleCardActionError {
    object MissingContent: ModuleCardActionError

    data class RecoverableError(val dataSourceError: DataSourceError): ModuleCardActionError
}
