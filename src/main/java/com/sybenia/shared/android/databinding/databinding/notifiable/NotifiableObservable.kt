package com.sybenia.shared.android.databinding.databinding.notifiable

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

/**
 * A data-binding [Observable] that can be told its properties changed. A class delegating to
 * [Delegate] passes itself to [initDelegator], so that callbacks get the class as sender.
 */
interface NotifiableObservable : Observable {

    fun initDelegator(observable: Observable)

    fun notifyChange()

    fun notifyPropertyChanged(fieldId: Int)

    class Delegate : NotifiableObservable {
        private val callbacks = PropertyChangeRegistry()
        private var sender: Observable = this

        override fun initDelegator(observable: Observable) {
            sender = observable
        }

        override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
            callbacks.add(callback)
        }

        override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
            callbacks.remove(callback)
        }

        override fun notifyChange() {
            callbacks.notifyCallbacks(sender, 0, null)
        }

        override fun notifyPropertyChanged(fieldId: Int) {
            callbacks.notifyCallbacks(sender, fieldId, null)
        }
    }
}
