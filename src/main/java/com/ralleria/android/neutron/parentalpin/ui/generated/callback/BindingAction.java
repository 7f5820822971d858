package com.ralleria.android.neutron.parentalpin.ui.generated.callback;

/**
 * Forwards an action to the binding that created it, with the source id that tells the binding's
 * callbacks apart.
 */
public final class BindingAction implements com.sybenia.shared.android.databinding.BindingAction {
    final Listener mListener;
    final int mSourceId;

    public BindingAction(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void invoke() {
        mListener._internalCallbackInvoke(mSourceId);
    }

    public interface Listener {
        void _internalCallbackInvoke(int sourceId);
    }
}
