/*
 * Binds a layout that is merged straight into a parent, so the binding's root is that parent
 * rather than a view of its own. inflate adds the layout's views to the parent and then binds the
 * parent. bind looks the spinner up by ID among the root's children.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenia.android.neutron.ds20.ui.R;

public final class PaladinDropdownSpinnerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatSpinner paladinSpinner;

    private PaladinDropdownSpinnerBinding(@NonNull View rootView, @NonNull AppCompatSpinner paladinSpinner) {
        this.rootView = rootView;
        this.paladinSpinner = paladinSpinner;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaladinDropdownSpinnerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because the layout has no root of its own to return.
        if (parent != null) {
            // The two-argument inflate attaches the inflated views to parent, so the spinner
            // becomes a child of parent.
            inflater.inflate(R.layout.paladin_dropdown_spinner, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static PaladinDropdownSpinnerBinding bind(@NonNull View rootView) {
        int i = R.id.paladinSpinner;
        // Searches the children of rootView for the spinner ID; a null result means the layout
        // wasn't inflated into this view.
        AppCompatSpinner paladinSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, i);
        if (paladinSpinner != null) {
            return new PaladinDropdownSpinnerBinding(rootView, paladinSpinner);
        }
        // The message names the missing ID by its resource name, taken from the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
