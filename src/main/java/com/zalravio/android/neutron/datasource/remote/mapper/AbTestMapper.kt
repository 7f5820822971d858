/*
 * Maps a nullable AbTestAPI to the domain AbTest, copying id, screen name, test group and
 * notification token. Null input yields null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.AbTestAPI
import com.quadafen.playplex.domain.model.AbTest
import javax.inject.Inject

class AbTestMapper @Inject constructor() {

    fun map(api: AbTestAPI?): AbTest? = api?.let {
        AbTest(
            it.id,
            it.screenName,
            it.testGroup,
            it.notificationToken
        )
    }
}
