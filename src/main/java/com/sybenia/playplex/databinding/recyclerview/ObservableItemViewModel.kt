/*
 * Item view model whose observable and adapter-notifier behaviour comes from delegate objects that
 * Factory's provider lambdas create when each instance is constructed. The init block then hands
 * the new instance to both delegates. Factory.tested swaps the providers for the supplied
 * delegates and initialises PropertyMapper with the given BR class. It then builds the instance
 * through provideTested and restores the default providers.
 */
package com.sybenia.playplex.databinding.recyclerview

import com.sybenia.shared.android.databinding.databinding.PropertyMapper
import com.sybenia.shared.android.databinding.databinding.notifiable.NotifiableObservable

open class ObservableItemViewModel : NotifiableObservable by Factory.delegateNotifiableObservable(),
    AdapterNotifier by Factory.delegateAdapterNotifier() {

    init {
        initDelegator(this)
        initAdapterNotifierDelegator(this)
    }
    
    object Factory {
        private val defaultProvideNotifiableObservableDelegate: () -> NotifiableObservable = { NotifiableObservable.Delegate() }
        private val defaultProvideAdapterNotifierDelegate: () -> AdapterNotifier = { AdapterNotifier.Delegate() }

        private var provideNotifiableObservableDelegate = defaultProvideNotifiableObservableDelegate
        private var provideAdapterNotifierDelegate = defaultProvideAdapterNotifierDelegate

        internal fun delegateNotifiableObservable(): NotifiableObservable =
            provideNotifiableObservableDelegate()

        internal fun delegateAdapterNotifier(): AdapterNotifier =
            provideAdapterNotifierDelegate()

        fun <T : ObservableItemViewModel> tested(
            notifiableObservableDelegate: NotifiableObservable = delegateNotifiableObservable(),
            adapterNotifierDelegate: AdapterNotifier = delegateAdapterNotifier(),
            brClass: Class<*>,
            provideTested: () -> T
        ): T {
            // Delegate expressions are evaluated during construction, so the providers must be
            // replaced before provideTested runs. Every instance built inside it shares these two
            // delegate objects.
            provideNotifiableObservableDelegate = { notifiableObservableDelegate }
            provideAdapterNotifierDelegate = { adapterNotifierDelegate }

            PropertyMapper.initBRClass(brClass, false)
            val tested = provideTested()

            provideNotifiableObservableDelegate = defaultProvideNotifiableObservableDelegate
            provideAdapterNotifierDelegate = defaultProvideAdapterNotifierDelegate

            return tested
        }
    }
}
