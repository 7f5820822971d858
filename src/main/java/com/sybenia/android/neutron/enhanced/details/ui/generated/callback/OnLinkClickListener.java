package com.sybenia.android.neutron.enhanced.details.ui.generated.callback;

/**
 * Forwards a link click to the binding that created it, with the source id that tells the binding's
 * callbacks apart.
 */
public final class OnLinkClickListener implements com.sybenia.android.neutron.ds20.ui.textlink.OnLinkClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnLinkClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onLinkClicked(java.lang.String view) {
        mListener._internalCallbackOnLinkClicked(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnLinkClicked(int sourceId, java.lang.String view);
    }
}
