/*
 * Binds a layout whose root view is itself a PaladinTextInput, so the root and the one named view
 * are the same object. inflate creates the view without attaching it, adds it to the parent only
 * on request, and then calls bind to wrap it.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybenia.android.neutron.ds20.ui.R;
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput;

public final class PaladinDropdownSelectedBinding implements ViewBinding {
    @NonNull
    private final PaladinTextInput rootView;

    @NonNull
    public final PaladinTextInput selectedDropdownEditText;

    private PaladinDropdownSelectedBinding(@NonNull PaladinTextInput rootView, @NonNull PaladinTextInput selectedDropdownEditText) {
        this.rootView = rootView;
        this.selectedDropdownEditText = selectedDropdownEditText;
    }

    @NonNull
    public PaladinTextInput getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaladinDropdownSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is detached and layout params from a parent
        // aren't applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaladinDropdownSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached; attaching is done by hand below, which requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.paladin_dropdown_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaladinDropdownSelectedBinding bind(@NonNull View rootView) {
        // Fails fast on a null view, with the parameter name as the message; a non-null view that
        // isn't a PaladinTextInput fails the cast instead.
        if (rootView != null) {
            PaladinTextInput paladinTextInput = (PaladinTextInput) rootView;
            // The same instance fills both fields, because the layout's root is the text input.
            return new PaladinDropdownSelectedBinding(paladinTextInput, paladinTextInput);
        }
        throw new NullPointerException("rootView");
    }
}
