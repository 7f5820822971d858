/*
 * Inflates a fixed layout and wires it by hand. The view model's module list feeds an adapter
 * whose rows observe their module's items and see-all state with the view lifecycle. Each row
 * holder remembers the row and observers it registered, so a rebind removes exactly those before
 * adding new ones. The error view follows errorVisible, retry calls onPositiveButtonClicked, and
 * the toolbar, when set up, turns its events into navigation.
 */
package com.ralleria.android.neutron.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.R
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.shared.android.databinding.IntBindingConsumer
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.home.ui.toolbar.HomeToolbarViewModel
import com.ralleria.android.neutron.home.ui.toolbar.ToolbarViewModel.ToolbarEvent
import com.ralleria.android.neutron.module.ModuleViewModel
import com.ralleria.android.neutron.module.SimpleRowModuleViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The home screen: one row per module of the HOME screen, each a horizontal list of cards; an
 * error with a retry button when no module could be loaded. Without the bottom navigation, its
 * toolbar opens search and settings.
 */
@AndroidEntryPoint(BaseHomeFragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Read once per view; the toolbar is wired only while ENHANCED_NAVIGATION is off.
     */
    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    /**
     * Belongs to the fragment, so it survives view recreation, while every observer below uses the
     * view lifecycle.
     */
    private val toolbarViewModel: HomeToolbarViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCastButton(view.findViewById(R.id.media_route_button_stub))

        // A new adapter is made for each view, so rows and their observers never outlive the view
        // they fill.
        val modulesAdapter = ModuleRowsAdapter(viewLifecycleOwner, homeViewModel)
        view.findViewById<RecyclerView>(R.id.home_modules)!!.adapter = modulesAdapter
        homeViewModel.moduleViewModels.observe(viewLifecycleOwner, modulesAdapter::submit)

        val errorView = view.findViewById<View>(R.id.home_error)!!
        homeViewModel.errorVisible.observe(viewLifecycleOwner) { visible ->
            errorView.visibility = if (visible) View.VISIBLE else View.GONE
        }
        view.findViewById<View>(R.id.home_error_retry)!!.setOnClickListener { homeViewModel.onPositiveButtonClicked() }

        // With the bottom navigation, search and settings are its tabs.
        if (!featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) initToolbar(view)
    }

    private fun initToolbar(view: View) {
        val search = view.findViewById<View>(R.id.home_toolbar_search)!!
        val settings = view.findViewById<View>(R.id.home_toolbar_settings)!!
        // Search follows LiveData, but settings availability is read only once here, so a later
        // change shows only on a new view.
        toolbarViewModel.searchAvailable.observe(viewLifecycleOwner) { available ->
            search.visibility = if (available) View.VISIBLE else View.GONE
        }
        settings.visibility = if (toolbarViewModel.settingsAvailable) View.VISIBLE else View.GONE
        search.setOnClickListener { toolbarViewModel.onSearchClick() }
        settings.setOnClickListener { toolbarViewModel.onSettingsClick() }
        toolbarViewModel.toolbarEvents.observe(viewLifecycleOwner) { event ->
            // The home screen is the start of the main graph, which holds both screens.
            val navController = NavHostFragment.findNavController(this)
            when (event) {
                ToolbarEvent.ShowSearchClickedEvent -> navController.navigate(R.id.search_content_fragment)
                ToolbarEvent.ShowSettingsClickedEvent -> navController.navigate(R.id.settings_fragment)
                else -> Unit
            }
        }
    }

    /**
     * Rows keep their observers per holder, not per row, because RecyclerView reuses a holder for
     * different rows.
     */
    private class ModuleRowsAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val homeViewModel: BindableHomeViewModel,
    ) : RecyclerView.Adapter<ModuleRowsAdapter.RowHolder>() {

        private var rows: List<ModuleViewModel> = emptyList()

        fun submit(newRows: List<ModuleViewModel>) {
            rows = newRows
            // There is no diffing: each new list rebinds every visible holder, which removes and
            // re-adds its observers.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_module_row, parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val row = rows[position]
            holder.title.text = row.module.title
            // A module without a title shows only its cards, with no gap where the title would be.
            holder.title.visibility = if (homeViewModel.isTitleVisible(row.module)) View.VISIBLE else View.GONE
            // Set on every bind because a reused holder may have shown a module of another height.
            // Reassigning the params makes the list lay out again.
            holder.items.layoutParams = holder.items.layoutParams.apply { height = homeViewModel.itemsHeight(row.module) }
            // A recycled holder stops following the row it showed before; only its own observers go,
            // as another holder may show that row now.
            holder.stopFollowing()
            // Stored before observing so the next stopFollowing detaches from this row, not from
            // the one shown next.
            holder.boundRow = row
            holder.itemsObserver = Observer<List<BindableAdapterItem>> { items ->
                row.binder.bind(holder.items, items, onItemBoundAt = object : IntBindingConsumer {
                    override fun invoke(position: Int) = row.onItemBoundAt(position)
                })
            }.also { row.moduleItemAdapterItems.observe(lifecycleOwner, it) }
            holder.seeAll.visibility = View.GONE
            // Hidden and without a listener first, since a reused holder may still carry the link
            // of an earlier SimpleRowModuleViewModel row.
            holder.seeAll.setOnClickListener(null)
            if (row is SimpleRowModuleViewModel) {
                holder.seeAll.contentDescription = row.seeAllLinkAccessibilityDescription.get(holder.seeAll.resources)
                // bindingAdapterPosition is read at click time, so it reflects moves since this
                // bind. It is RecyclerView.NO_POSITION if the holder is no longer in the adapter.
                holder.seeAll.setOnClickListener { row.onSeeAllClicked(holder.bindingAdapterPosition) }
                holder.seeAllObserver = Observer<Boolean> { visible ->
                    holder.seeAll.visibility = if (visible) View.VISIBLE else View.GONE
                }.also { row.seeAllVisible.observe(lifecycleOwner, it) }
            }
        }

        class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById<TextView>(R.id.home_module_title)!!
            val seeAll: TextView = view.findViewById<TextView>(R.id.home_module_see_all)!!
            val items: RecyclerView = view.findViewById<RecyclerView>(R.id.home_module_items)!!.apply {
                layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            }
            /**
             * These three describe what the latest bind registered. On a new holder all are null,
             * and the first stopFollowing does nothing.
             */
            var boundRow: ModuleViewModel? = null
            var itemsObserver: Observer<List<BindableAdapterItem>>? = null
            var seeAllObserver: Observer<Boolean>? = null

            fun stopFollowing() {
                // Uses the row of the previous bind, which is why onBindViewHolder calls this
                // before replacing boundRow.
                itemsObserver?.let { boundRow?.moduleItemAdapterItems?.removeObserver(it) }
                // For other row types the cast gives null, and no see-all observer was registered
                // for them anyway.
                seeAllObserver?.let { (boundRow as? SimpleRowModuleViewModel)?.seeAllVisible?.removeObserver(it) }
                itemsObserver = null
                seeAllObserver = null
            }
        }
    }
}
