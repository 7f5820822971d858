/*
 * Shared contract for a details page: a title, a page type, loading and error visibility, and a
 * retry action, with clearing inherited from Clearable.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.commons.viewmodel.Clearable

interface PageViewModel : Clearable {
    val title: IText
    val detailsPageType: DetailsPageType
    val loadingVisible: LiveData<Boolean>
    val errorVisible: LiveData<Boolean>
    fun onTryAgainClicked()
}
