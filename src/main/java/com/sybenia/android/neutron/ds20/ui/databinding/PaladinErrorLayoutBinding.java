/*
 * Binds an error layout that is merged into a parent and holds a title, a message and a retry
 * button. inflate adds those views to the given parent and binds the parent as root. bind finds
 * the three views one by one and builds the binding only when all are present.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenia.android.neutron.ds20.ui.R;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;

public final class PaladinErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final PaladinButton retryButton;

    @NonNull
    public final AppCompatTextView titleText;

    private PaladinErrorLayoutBinding(@NonNull View rootView, @NonNull AppCompatTextView messageText, @NonNull PaladinButton retryButton, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.retryButton = retryButton;
        this.titleText = titleText;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaladinErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            // Attaches the layout's views directly to parent, which then becomes the binding's
            // root.
            inflater.inflate(R.layout.paladin_error_layout, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static PaladinErrorLayoutBinding bind(@NonNull View rootView) {
        // i always holds the ID of the view looked up last, so the exception below names the first
        // missing view.
        int i = R.id.message_text;
        AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
        if (messageText != null) {
            // Reached only when the message text exists; i now points at the retry button.
            i = R.id.retry_button;
            PaladinButton retryButton = (PaladinButton) ViewBindings.findChildViewById(rootView, i);
            if (retryButton != null) {
                i = R.id.title_text;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                // All three views were found, so the binding can hold non-null references to each.
                if (titleText != null) {
                    return new PaladinErrorLayoutBinding(rootView, messageText, retryButton, titleText);
                }
            }
        }
        // Example: if message_text is found but retry_button isn't, i still equals
        // R.id.retry_button and the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
