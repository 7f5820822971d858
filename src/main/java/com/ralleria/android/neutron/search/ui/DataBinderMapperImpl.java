/*
 * Maps layout ids and view tags to data-binding classes for this module, which knows a single
 * layout, search_simple_text_item. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number, then the view's tag is checked before
 * SearchSimpleTextItemBindingImpl is built. Unknown layouts yield null, leaving them to the
 * mappers listed by collectDependencies. Two nested tables serve the reverse lookups: tag string
 * to layout id, and variable id to name.
 */
package com.ralleria.android.neutron.search.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.ui.databinding.SearchSimpleTextItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_SEARCHSIMPLETEXTITEM = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        // Maps resource id 2131624496 to local number 1; SparseIntArray.get returns 0 for any
        // other key, which the callers read as a layout this module does not own.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_simple_text_item, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout is matched by its tag, so an untagged view throws here instead of
            // getting null.
            if (tag == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("view must have a tag");
                throw new RuntimeException(sb.toString());
            }
            switch (localizedLayoutId) {
                case 1:
                    // Only this exact tag string is accepted; any other non-null tag on a view of
                    // this layout throws below instead of falling through to null.
                    if ("layout/search_simple_text_item_0".equals(tag)) {
                        return new SearchSimpleTextItemBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("The tag for search_simple_text_item is invalid. Received: ");
                    sb2.append(tag);
                    throw new IllegalArgumentException(sb2.toString());
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Every path returns null; this form only checks that the first view is tagged when the
        // layout belongs to this module, and a null or empty array skips even that check.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("view must have a tag");
                throw new RuntimeException(sb.toString());
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0; for example "layout/search_simple_text_item_0" gives
        // 2131624496, while "layout/other_0" gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Uses this module's own ids 0 to 17, so 15 gives "viewModel", while 106, the number BR
        // uses for it, gives null from SparseArray.get.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added, and every call creates new instances of each.
        ArrayList<DataBinderMapper> result = new ArrayList<>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.search.content.DataBinderMapperImpl());
        result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
        result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.search.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Capacity 18 fits keys 0 through 17; the names follow the same alphabetical order as BR
         * but are numbered densely among only these 18.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(18);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bindingData");
            sKeys.put(2, "buttonLabel");
            sKeys.put(3, "clickAction");
            sKeys.put(4, "color");
            sKeys.put(5, "config");
            sKeys.put(6, "contentDescription");
            sKeys.put(7, "dialogUiConfig");
            sKeys.put(8, "foreground");
            sKeys.put(9, "imageUrl");
            sKeys.put(10, "isTitleVisible");
            sKeys.put(11, "onBackPressed");
            sKeys.put(12, "separatorVisible");
            sKeys.put(13, "title");
            sKeys.put(14, "toolbarVisibility");
            sKeys.put(15, "viewModel");
            sKeys.put(16, "visible");
            sKeys.put(17, "visibleOrGone");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Holds a single entry, the inverse of the tag check in getDataBinder, used by
         * getLayoutId.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/search_simple_text_item_0", R.layout.search_simple_text_item);
        }
    }
}
