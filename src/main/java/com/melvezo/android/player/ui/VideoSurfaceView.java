package com.melvezo.android.player.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.quadafen.android.player.VideoPlaybackTarget;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.concurrent.StickySignal;

/**
 * Holds the view the video renders on: a SurfaceView, or a TextureView when use_texture_view is
 * set. viewAvailableSignal carries that view while its surface exists and null otherwise. With
 * keep_aspect_ratio, the render view is fitted into this layout at the video's aspect ratio.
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
        renderView = useTextureView ? createTextureView(context) : createSurfaceView(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private View createSurfaceView(Context context) {
        SurfaceView view = new SurfaceView(context);
        view.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                viewAvailableSignal.set(view);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                viewAvailableSignal.set(null);
            }
        });
        return view;
    }

    private View createTextureView(Context context) {
        TextureView view = new TextureView(context);
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                viewAvailableSignal.set(view);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                viewAvailableSignal.set(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        return view;
    }

    /**
     * Tells each listener the render view when its surface becomes available, and null when it
     * goes away.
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
