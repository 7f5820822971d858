/*
 * Wraps one data-bound row and serves as the LifecycleOwner of its binding. The lifecycle is
 * CREATED after construction, STARTED while the view is attached to the window and back to CREATED
 * after detaching, so LiveData used in the layout updates only while the row is on screen. The row
 * id, scroll key, scroll integrator and alignment facet are all taken from whichever interfaces
 * the bound view model implements, so each of them is null until bind has been called. Focus
 * changes are passed on to the view model and to the item event listener.
 */
package com.sybenia.playplex.databinding.recycler.internal

import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.FacetProvider
import androidx.leanback.widget.ItemAlignmentFacet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.AlignmentOffsetProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.RowIdProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder

/**
 * @param unsafeLifecycleRegistry when true, a regular [LifecycleRegistry] is used;
 * when false, one created with [LifecycleRegistry.createUnsafe]
 */
internal class DataBindingViewHolder private constructor(private val binding: ViewDataBinding, unsafeLifecycleRegistry: Boolean) : RecyclerView.ViewHolder(binding.root),
    LifecycleOwner,
    RowIdProvider,
    FacetProvider {

    /**
     * The public constructor gives a normal registry; createUnsafe gives one built by
     * LifecycleRegistry.createUnsafe, which does not check for the main thread.
     */
    constructor(binding: ViewDataBinding) : this(binding, true)

    private val lifecycleRegistry = if (unsafeLifecycleRegistry) LifecycleRegistry(this) else LifecycleRegistry.createUnsafe(this)
    /**
     * Remembers the last reported focus, so that repeated calls with the same value notify nobody.
     */
    private var hasFocus = false
    internal var itemViewModel: ItemViewModel? = null
    internal var itemEventListener: ItemEventListener? = null

    override val rowId: Int?
        get() = itemViewModel?.let { it as? RowIdProvider }?.rowId

    val scrollStateKey: String?
        get() = itemViewModel?.let { it as? ScrollStateHolder.KeyProvider }?.scrollStateKey

    val scrollStateIntegrator: ScrollStateHolder.Integrator?
        get() = itemViewModel?.let { it as? ScrollStateHolder.Integrator }

    init {
        with(binding.root) {
            // The focus and click listeners are installed only on focusable roots; the key
            // listener is installed on every root.
            if (isFocusable) {
                onFocusChangeListener = FocusChangeListener(this@with, this@DataBindingViewHolder)
                setOnClickListener(ClickListener(this@with, this@DataBindingViewHolder))
            }
            setOnKeyListener(KeyListener(this@with, this@DataBindingViewHolder))
        }
        // Starting at CREATED keeps LiveData observers in the binding inactive until onAttached.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        binding.lifecycleOwner = this
    }

    /**
     * For example, true, true, false gives two notifications; nothing is reported while no view
     * model is bound, although the flag still changes.
     */
    internal fun setHasFocus(value: Boolean) {
        if (hasFocus != value) {
            hasFocus = value
            itemViewModel?.run {
                onFocusChange(value)
                itemEventListener?.onItemFocusChange(adapterPosition, this, value)
            }
        }
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    fun bind(itemViewModel: ItemViewModel, itemEventListener: ItemEventListener?) {
        this.itemViewModel = itemViewModel
        this.itemEventListener = itemEventListener
        binding.setVariable(itemViewModel.variableId, itemViewModel)
        // Executing the pending bindings right away makes the views show this item before onBind
        // runs and before the adapter registers scroll state.
        binding.executePendingBindings()
        this.itemViewModel?.onBind()
    }

    fun unbind() {
        // Clearing focus first makes a focused row report the loss before onUnbind; the view model
        // reference itself stays set.
        setHasFocus(false)
        this.itemViewModel?.onUnbind()
    }

    fun onAttached() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun onDetached() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * The requested facet class is ignored; a null result means no custom alignment for view
     * models that are not AlignmentOffsetProvider.
     */
    override fun getFacet(facetClass: Class<*>?): ItemAlignmentFacet? {
        return itemViewModel?.let { it as? AlignmentOffsetProvider }?.run {
            ItemAlignmentFacet().apply {
                val facetDef = ItemAlignmentFacet.ItemAlignmentDef().apply {
                    itemAlignmentOffset = alignmentOffset
                }
                alignmentDefs = arrayOf(facetDef)
            }
        }
    }

    internal companion object {
        internal fun createUnsafe(binding: ViewDataBinding): DataBindingViewHolder {
            return DataBindingViewHolder(binding, false)
        }
    }
}
