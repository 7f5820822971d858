package com.melvezo.android.player.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.quadafen.android.player.VideoPlaybackTarget;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.concurrent.StickySignal;

/**
 * Holds the view the video renders on: a SurfaceView, or a TextureView when use_texture_view is
 * set. viewAvailableSignal carries that view from construction on, so that a listener gets it at
 * once whenever it binds; the player that renders on it follows its surface being created and
 * destroyed itself. With keep_aspect_ratio, the render view is fitted into this layout at the
 * video's aspect ratio.
 */
public class VideoSurfaceView extends FrameLayout implements VideoPlaybackTarget {

    private final SignallingReference<View> viewAvailableSignal = new SignallingReference<>(null);
    private final View renderView;
    private final boolean keepAspectRatio;
    private float videoAspectRatio;

    public VideoSurfaceView(Context context) {
        this(context, null);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean useTextureView = false;
        boolean keep = false;
        if (attrs != null) {
            TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.VideoSurfaceViewParams);
            try {
                keep = values.getBoolean(R.styleable.VideoSurfaceViewParams_keep_aspect_ratio, false);
                useTextureView = values.getBoolean(R.styleable.VideoSurfaceViewParams_use_texture_view, false);
            } finally {
                values.recycle();
            }
        }
        keepAspectRatio = keep;
        renderView = useTextureView ? new TextureView(context) : new SurfaceView(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        viewAvailableSignal.set(renderView);
    }

    /**
     * Carries the render view; a listener bound with now = true gets it at once.
     */
    @Override
    public StickySignal<View> getViewAvailableSignal() {
        return viewAvailableSignal;
    }

    public View getRenderView() {
        return renderView;
    }

    /** Shows or hides the render view, e.g. while an ad plays on its own surface. */
    public void setPlayerSurfaceVisibility(int visibility) {
        renderView.setVisibility(visibility);
    }

    /** Width over height of the video; 0 fills the layout. */
    @Override
    public void setVideoAspectRatio(float aspectRatio) {
        if (videoAspectRatio != aspectRatio) {
            videoAspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!keepAspectRatio || videoAspectRatio <= 0) return;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width == 0 || height == 0) return;
        float viewRatio = (float) width / height;
        int childWidth = width;
        int childHeight = height;
        if (viewRatio > videoAspectRatio) {
            childWidth = (int) (height * videoAspectRatio);
        } else {
            childHeight = (int) (width / videoAspectRatio);
        }
        renderView.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
    }
}
