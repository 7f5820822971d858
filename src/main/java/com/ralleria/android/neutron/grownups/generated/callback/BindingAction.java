package com.ralleria.android.neutron.grownups.generated.callback;

/**
 * A layout's click action: forwards to its binding with the id of the view it was set on.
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
