package com.sybenia.shared.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] for one-off events (navigation, dialogs, toasts): each value set is delivered
 * once, to the first observer that sees it, and is not re-delivered after a configuration change.
 * [call] sends an event that carries no value (for `SingleLiveEvent<Void>`), [postCall] does
 * so from any thread.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    private val foreverWrappers = HashMap<Observer<in T>, Observer<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
        foreverWrappers[observer] = wrapper
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val registered: Observer<in T> = foreverWrappers.remove(observer) ?: observer
        super.removeObserver(registered)
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        value = null
    }

    /**
     * [call] from any thread.
     */
    fun postCall() {
        postValue(null)
    }
}
