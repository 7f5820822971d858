/*
 * Maps this module's three layouts to their binding classes for the data binding library. A layout
 * resource id is turned into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected tag string before the matching binding class is
 * constructed. getLayoutId goes the other way, from tag string to layout id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies lists other
 * libraries' mappers, which the data binding library also consults.
 */
package com.zalravio.android.neutron.mvpdpicker.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalravio.android.neutron.mvpdpicker.ui.databinding.FragmentMvpdPickerBindingImpl;
import com.zalravio.android.neutron.mvpdpicker.ui.databinding.FragmentMvpdProvidersSearchBindingImpl;
import com.zalravio.android.neutron.mvpdpicker.ui.databinding.MvpdSearchTextItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTMVPDPICKER = 1;
    private static final int LAYOUT_FRAGMENTMVPDPROVIDERSSEARCH = 2;
    private static final int LAYOUT_MVPDSEARCHTEXTITEM = 3;
    /**
     * Keys are layout resource ids and values are the internal codes 1 to 3. SparseIntArray.get
     * returns 0 for a missing key, which is why no layout uses code 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        // The static block writes the literals 1, 2 and 3 rather than the LAYOUT_ constants, so
        // those constants and these numbers must change together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mvpd_picker, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mvpd_providers_search, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvpd_search_text_item, 3);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // A layout from another module yields 0, skips every check and reaches the null return
        // without the tag being read.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                if (i2 == 1) {
                    // Tags end in _0, the same form stored in InnerLayoutIdLookup. Any other tag
                    // on a known layout throws rather than returning null.
                    if ("layout/fragment_mvpd_picker_0".equals(tag)) {
                        return new FragmentMvpdPickerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mvpd_picker is invalid. Received: " + tag);
                } else if (i2 == 2) {
                    if ("layout/fragment_mvpd_providers_search_0".equals(tag)) {
                        return new FragmentMvpdProvidersSearchBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mvpd_providers_search is invalid. Received: " + tag);
                } else if (i2 == 3) {
                    if ("layout/mvpd_search_text_item_0".equals(tag)) {
                        return new MvpdSearchTextItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mvpd_search_text_item is invalid. Received: " + tag);
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null here only means the layout is not one of this module's three.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The multi-view form never builds a binding. It throws only when a known layout's first
        // view lacks a tag; otherwise, including for a null or empty array, it returns null.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null or unknown tag string gives 0, which is never a valid resource id.
        if (str == null || (num = InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for an id not in InnerBrLookup, for example 12 or any
        // negative id.
        return InnerBrLookup.sKeys.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
        arrayList.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
        arrayList.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
        arrayList.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
        arrayList.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
        return arrayList;
    }

    private static class InnerBrLookup {
        /**
         * Keys 0 to 11 hold 12 names in alphabetical order, with _all at 0.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(12);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bindingData");
            sKeys.put(2, "color");
            sKeys.put(3, "config");
            sKeys.put(4, "dialogUiConfig");
            sKeys.put(5, "isTitleVisible");
            sKeys.put(6, "mvpdLoginViewModel");
            sKeys.put(7, "onBackPressed");
            sKeys.put(8, "title");
            sKeys.put(9, "toolbarVisibility");
            sKeys.put(10, "viewModel");
            sKeys.put(11, "visible");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(3);

        static {
            sKeys.put("layout/fragment_mvpd_picker_0", Integer.valueOf(R.layout.fragment_mvpd_picker));
            sKeys.put("layout/fragment_mvpd_providers_search_0", Integer.valueOf(R.layout.fragment_mvpd_providers_search));
            sKeys.put("layout/mvpd_search_text_item_0", Integer.valueOf(R.layout.mvpd_search_text_item));
        }
    }
}
