/*
 * Backs the details page. On construction it requests person data for the core model and records
 * progress, error or result in one LiveData. Loading, error and page-state streams are all derived
 * from that LiveData. A retry re-runs the same request, and a companion check decides without
 * person data whether the page has content.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.android.neutron.enhanced.details.usecase.GetPersonContextUseCase
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.mutableLiveData
import com.quadafen.playplex.domain.model.PersonContext
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DetailsPageViewModel(
    val coreModel: CoreModel,
    private val getPersonContextUseCase: GetPersonContextUseCase
) : PageViewModel {

    private val disposables = CompositeDisposable()
    override val title: IText = Text.of(R.string.enhanced_details_details)
    override val detailsPageType: DetailsPageType = DetailsPageType.DETAILS

    private val fetchPersonState = mutableLiveData<OperationState<List<PersonContext>, Throwable>>()
    /**
     * Maps the fetch result to page state, passing the fetched people in as cast data.
     */
    val state: LiveData<DetailsPageState> = fetchPersonState.mapSuccess { createDetailsPageState(coreModel, it.data) }
    override val loadingVisible: LiveData<Boolean> = fetchPersonState.map { it.inProgress }
    override val errorVisible: LiveData<Boolean> = fetchPersonState.map { it.error }

    init {
        fetchScreenData()
    }

    override fun onTryAgainClicked() = fetchScreenData()

    /**
     * Disposing pending subscriptions stops results being posted after the view model ends.
     */
    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        /**
         * Cast is ignored here, so the page counts as valid only when description, genres or
         * guidance text is non-empty.
         */
        fun isDataValid(coreModel: CoreModel): Boolean {
            val detailsPageState = createDetailsPageState(coreModel)
            return detailsPageState.aboutVisible || detailsPageState.genresVisible || detailsPageState.guidanceVisible
        }
    }

    /**
     * Runs the use case on the IO scheduler and delivers the result on the main thread. InProgress
     * is posted at subscription, before any result arrives. Errors are logged and posted as Error,
     * which drives errorVisible and so the retry path. Each call adds one more subscription to
     * disposables.
     */
    private fun fetchScreenData() {
        getPersonContextUseCase.execute(coreModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { fetchPersonState.postValue(OperationState.InProgress) }
            .let { single ->
                disposables += single.subscribeBy(
                    onError = {
                        fetchPersonState.postValue(OperationState.Error(it))
                        Timber.e(it)
                    },
                    onSuccess = {
                        fetchPersonState.postValue(OperationState.Success(it))
                    }
                )
            }
    }
}
