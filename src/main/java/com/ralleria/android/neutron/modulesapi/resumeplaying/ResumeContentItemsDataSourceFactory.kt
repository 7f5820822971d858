/*
 * Declares a factory that builds a paging BaseDataSource of UniversalItem values for a given
 * TemplateType.
 */
package com.ralleria.android.neutron.modulesapi.resumeplaying

import com.sybenia.playplex.paging.BaseDataSource
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface ResumeContentItemsDataSourceFactory {
    fun create(templateType: TemplateType): BaseDataSource<UniversalItem>
}
