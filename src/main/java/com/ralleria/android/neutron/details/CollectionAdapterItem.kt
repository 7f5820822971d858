package com.ralleria.android.neutron.details

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.modulesapi.details.DetailsCollectionType

/**
 * A page of the details collection, shown under the tab of its collection type.
 */
interface CollectionAdapterItem : BindableAdapterItem {
    val collectionType: DetailsCollectionType
}
