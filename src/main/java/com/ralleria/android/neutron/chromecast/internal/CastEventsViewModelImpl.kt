/*
 * View model that listens to the cast session subject, keeps only session errors, and hands each
 * one to the screen as a string resource id. The subscription starts when the view model is
 * created and is disposed in onCleared.
 */
package com.ralleria.android.neutron.chromecast.internal

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel
import com.quadafen.playplex.cast.R
import com.quadafen.playplex.cast.integrationapi.CastSubjectHolder
import com.quadafen.playplex.cast.internal.event.SessionEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Turns the cast session's errors into the messages that the screen shows once each.
 */
@HiltViewModel
class CastEventsViewModelImpl @Inject constructor(
    castSubjectHolder: CastSubjectHolder
) : ViewModel(), CastEventsViewModel {

    /**
     * SingleLiveEvent, so each error message is delivered once and is not re-shown when an
     * observer comes back.
     */
    private val _errorMessage = SingleLiveEvent<Int>()
    val errorMessage: LiveData<Int> = _errorMessage

    /**
     * ofType drops every session event except errors. observeOn moves delivery to the main thread,
     * where assigning value is allowed.
     */
    private val disposable = castSubjectHolder.sessionSubject
        .ofType(SessionEvent.SessionError::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { _errorMessage.value = it.toMessage() }

    @StringRes
    private fun SessionEvent.SessionError.toMessage(): Int =
        if (connectError) R.string.chromecast_connection_error else R.string.chromecast_general_error

    override fun onCleared() {
        disposable.dispose()
    }
}
