/*
 * Loads the person-context items for a core model from the static endpoint repository, using the
 * model's person-context link. It keeps only the response's items. When links or that link is
 * null, it emits an empty list without any request.
 */
package com.sybenia.android.neutron.enhanced.details.usecase

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.PersonContext
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.links
import io.reactivex.Single
import javax.inject.Inject

class GetPersonContextUseCase @Inject constructor(
    val staticEndpointRepository: StaticEndpointRepository
) {
    fun execute(coreModel: CoreModel): Single<List<PersonContext>> {
        return coreModel.links?.personContext?.let {
            staticEndpointRepository.getPersonContext(it)
                .map { personContextResponse ->
                    personContextResponse.items
                }
        } ?: Single.just(emptyList())
    }
}
