/*
 * Declares the model behind one content grid row. It exposes the rendered cards as LiveData and
 * the loading state, fetch errors, raw results and their count as Rx streams. It also holds the
 * module, layout spec and card type the row was built from. Mutable focus flags, the data source
 * and a settable item listener let the hosting view steer it, and refresh, clearData and dispose
 * drive its data lifecycle.
 */
package com.quadafen.playplex.tv.modulesapi.contentgrid

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.RowIdProvider
import com.sybenia.playplex.tv.modulesapi.fadeable.Fadeable
import com.quadafen.functional.Optional
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

import io.reactivex.Observable

interface ContentGridViewModel : ItemViewModel, RowIdProvider, ItemEventListener, Fadeable {

    val itemDecoration: RecyclerView.ItemDecoration?
    val cards: LiveData<List<ItemViewModel>>

    val loading: Observable<Boolean>
    /**
     * Errors are wrapped in Optional so the stream can report that there is no error without
     * emitting null, which RxJava 2 does not allow.
     */
    val itemsFetchError: Observable<Optional<Throwable>>

    val results: Observable<List<UniversalItem>>
    val size: Observable<Int>

    val module: Module
    val layoutSpec: ContentGridLayoutSpec

    val cardType: ContentGridCardType

    var dataSource: String

    var focused: Boolean
    var shouldFocusFirstItem: Boolean

    var itemEventListener: GridItemEventListener

    /**
     * The id is nullable here, but setRowId only accepts a non-null Int.
     */
    override val rowId: Int?
    fun setRowId(rowId: Int)

    fun refresh(
        isNotAdded: Boolean? = null,
        rowSize: Int? = null
    )

    fun focusRowItem(mgid: String)

    /**
     * Called when the item at the given adapter position gets bound.
     */
    fun onItemBoundAt(adapterPosition: Int)

    fun clearData()
    fun dispose()
}
