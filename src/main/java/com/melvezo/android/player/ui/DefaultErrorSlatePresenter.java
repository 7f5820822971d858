/*
 * Shows or hides an error message inside the player view. The constructor looks up the container
 * and text views once, and setErrorSlate later posts each visibility and text change to the
 * scheduler. A null exception hides both views. Any other exception shows them and takes its text
 * from the exception's message, then from its error code's string resource, then from a general
 * fallback.
 */
package com.melvezo.android.player.ui;

import android.view.View;
import android.widget.TextView;

import com.quadafen.concurrent.Scheduler;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.Owned;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Utils;

/**
 * Controller of the error slate UI Components
 *
 */
public class DefaultErrorSlatePresenter implements ErrorSlatePresenter {
    private final String TAG = Utils.generateTagFor(this);

    @Owned
    private final Optional<TextView> textView;

    @Owned
    private final Optional<View> errorContainer;

    @Owned
    private final Scheduler scheduler;

    /**
     * Either view may be missing from uvpView; findViewById then returns null and the matching
     * Optional is empty.
     */
    public DefaultErrorSlatePresenter(View uvpView, Scheduler scheduler) {
        errorContainer = Optional.ofNullable(uvpView.findViewById(R.id.error_slate_container));
        textView = Optional.ofNullable((TextView) uvpView.findViewById(R.id.error_slate));
        this.scheduler = scheduler;
    }

    @Override
    public void setErrorSlate(PlayerException exception) {
        if (exception == null) {
            scheduler.post(() -> errorContainer.with(v -> v.setVisibility(View.GONE)));
            scheduler.post(() -> textView.with(v -> v.setVisibility(View.GONE)));
            return;
        }

        scheduler.post(() -> errorContainer.with(v -> v.setVisibility(View.VISIBLE)));

        // Both values are read now, on the calling thread, so the posted task uses them even if it
        // runs later.
        int stringResource = exception.getErrorCode().resourceId;
        String errorMessage = exception.getLocalizedMessage();
        scheduler.post(() -> textView.with(v -> {
            v.setVisibility(View.VISIBLE);
            // For example, a null message with a resourceId of 0 skips both branches and falls
            // through to general_error.
            if (errorMessage != null) {
                v.setText(errorMessage);
            } else if (stringResource != 0) {
                v.setText(stringResource);
            } else {
                v.setText(com.quadafen.android.player.api.R.string.general_error);
            }
        }));

        PLog.i(TAG, "Properties " + exception.getProperties());
    }
}
