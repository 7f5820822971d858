/*
 * Supplies the tertiary data row for a collection screen and fills it asynchronously with the
 * collection's item count. The fetch starts in init, on a private coroutine scope.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModelDelegate
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCollectionItemsUseCase
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class CollectionTertiaryDataViewModelDelegate @Inject constructor(
    private val model: CoreModel,
    private val getCollectionItemsUseCase: GetCollectionItemsUseCase,
    dispatcherProvider: CoroutineDispatcherProvider
) : TertiaryDataViewModelDelegate {

    /**
     * Holds no value until the fetch completes, so observers see nothing before then.
     */
    override val tertiaryData = MutableLiveData<List<TertiaryData>>()
    /**
     * SupervisorJob keeps a failed child from cancelling the scope itself. The dispatcher comes
     * from dispatcherProvider.immediate().
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.immediate())

    init {
        // Runs at construction, so creating the delegate already starts the use-case call.
        fetchCollectionItemNumber()
    }

    @SuppressLint("NullSafeMutableLiveData")
    private fun fetchCollectionItemNumber() {
        coroutineScope.launch {
            // The count is the size of the full item list the use case returns, so an empty
            // collection shows 0.
            val number = getTotalCollectionItemNumber(model)
            tertiaryData.value = CollectionTertiaryDataBuilder().build(number)
        }
    }

    private suspend fun getTotalCollectionItemNumber(model: CoreModel) =
        getCollectionItemsUseCase.execute(model.toUniversalItem()).size

    override fun onClear() {
        // Cancels any pending fetch so no value is set after clearing. The scope cannot launch
        // again, and this delegate never refetches.
        coroutineScope.cancel()
    }
}
