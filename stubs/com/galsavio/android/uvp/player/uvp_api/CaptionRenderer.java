// Stand-in part of the UVP player engine: shows the cues of the selected text track in the closed
// caption view that the app names (setClosedCaptionView), as lines of text at its bottom.
package com.galsavio.android.uvp.player.uvp_api;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.exoplayer2.text.Cue;
import java.util.List;

final class CaptionRenderer {
    private static final Object TAG = new Object();

    private CaptionRenderer() {
    }

    /** Shows cues in the view with viewId of anchor's window (nothing when it has none). */
    static void show(View anchor, int viewId, List<Cue> cues) {
        if (anchor == null || viewId == View.NO_ID) return;
        View found = anchor.getRootView().findViewById(viewId);
        if (!(found instanceof ViewGroup)) return;
        ViewGroup captionView = (ViewGroup) found;
        StringBuilder text = new StringBuilder();
        for (Cue cue : cues) {
            if (cue.text == null || cue.text.length() == 0) continue;
            if (text.length() > 0) text.append('\n');
            text.append(cue.text);
        }
        TextView line = captionView.findViewWithTag(TAG);
        if (line == null) {
            line = new TextView(captionView.getContext());
            line.setTag(TAG);
            line.setGravity(Gravity.CENTER);
            line.setTextColor(Color.WHITE);
            line.setBackgroundColor(0x99000000);
            line.setTextSize(16);
            captionView.addView(line, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        line.setText(text);
        line.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
