/*
 * Shows image overlays as ImageViews inside a RelativeLayout and keeps them placed as the
 * container is laid out. update applies ADD and REMOVE operations on PresenterOverlay values
 * inside a task on mainThreadExecutor. The first ADD of an overlay builds its view with
 * buildViewFor and caches it in the views map, keyed by overlay. A global layout listener
 * registered in the constructor places each cached view from its overlay's x and y factors after
 * every layout pass. Bitmaps arrive later from the player binding, and clicks on overlays that
 * have a click URI go to the delegate's clickthrough callback.
 */
package com.quadafen.android.player.plugin.overlays;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.util.SystemServices;
import com.quadafen.concurrent.SignallingCollection;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.SafeCloseable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.quadafen.functional.Optional.ofNullable;
import static com.quadafen.util.Generics.forEach;
import static com.quadafen.util.Generics.getOrAdd;
import static com.quadafen.util.Generics.with;

public class MediagenOverlayPresenter implements SafeCloseable {

    private final MediagenOverlayPlayerBinding playerBinding;
    private final SystemServices systemServices;
    private final RelativeLayout rootContainer;
    private final SignallingExecutor mainThreadExecutor;
    private final VMNPlayerDelegate delegateRepeater;
    private final ViewTreeObserver.OnGlobalLayoutListener listener;

    /**
     * A plain HashMap with no locking; the code here reads and writes it only inside tasks run by
     * mainThreadExecutor or inside the layout callback.
     */
    @Owned
    private final Map<PresenterOverlay, ImageView> views = new HashMap<>();

    public MediagenOverlayPresenter(MediagenOverlayPlayerBinding playerBinding,
                                    SystemServices systemServices,
                                    RelativeLayout rootContainer,
                                    SignallingExecutor mainThreadExecutor,
                                    VMNPlayerDelegate delegateRepeater) {
        this.playerBinding = playerBinding;
        this.systemServices = systemServices;
        this.rootContainer = rootContainer;
        this.mainThreadExecutor = mainThreadExecutor;
        this.delegateRepeater = delegateRepeater;

        // Runs after each global layout of the container, so positions follow the container's
        // current width and height, which are 0 before the first layout.
        this.listener = () -> forEach(views, (overlay, view) -> setImageViewPosition(overlay.getXFactor(), overlay.getYFactor(), view));

        rootContainer.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Operations run in list order inside one executor task. ADD builds and caches a view only
     * when the overlay has none cached yet, and otherwise reuses the cached view. Operation types
     * other than ADD and REMOVE are ignored.
     */
    public void update(List<SignallingCollection.Operation<PresenterOverlay>> updatedOverlays) {
        mainThreadExecutor.submit(() -> {
            for (SignallingCollection.Operation<PresenterOverlay> operation : updatedOverlays) {
                switch (operation.type) {
                    case ADD:
                        rootContainer.addView(getOrAdd(views, operation.value, () -> buildViewFor(operation.value)));
                        break;
                    case REMOVE:
                        // The view leaves the container but stays in views, so a later ADD of the
                        // same overlay reuses it with its bitmap and click listener.
                        with(views.get(operation.value), rootContainer::removeView);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Detaches every cached view and empties the cache on the executor, so the next ADD of any
     * overlay builds a new view and asks for its bitmap again.
     */
    void clearCache() {
        mainThreadExecutor.submit(() -> {
            forEach(views, (overlay, view) -> rootContainer.removeView(view));
            views.clear();
        });
    }

    // Factors below 0.5 anchor the view's leading edge at the position, factors above 0.5 its trailing edge.
    private void setImageViewPosition(final float xFactor, final float yFactor, final ImageView imageView) {
        // Example: a container 1000 wide and an image 100 wide. An xFactor of 0.2 gives left 200
        // and right 300, and an xFactor of 0.8 gives left 700 and right 800. A factor of exactly
        // 0.5 matches neither branch, so that axis keeps its current bounds.
        final int width = rootContainer.getWidth();
        final int height = rootContainer.getHeight();
        // These are the view's current laid-out sizes, and they are 0 before the view has been
        // laid out.
        final int imageWidth = imageView.getWidth();
        final int imageHeight = imageView.getHeight();
        with(xFactor, (v) -> {
            if (v < 0.5) {
                imageView.setLeft((int) (width * v));
                imageView.setRight((int) (width * v) + imageWidth);
            } else if (v > 0.5) {
                imageView.setLeft((int) (width * v) - imageWidth);
                imageView.setRight((int) (width * v));
            }
        });
        with(yFactor, (v) -> {
            if (v < 0.5) {
                imageView.setTop((int) (height * v));
                imageView.setBottom((int) (height * v) + imageHeight);
            } else if (v > 0.5) {
                imageView.setTop((int) (height * v) - imageHeight);
                imageView.setBottom((int) (height * v));
            }
        });
    }

    ImageView buildViewFor(final PresenterOverlay overlay) {
        final ImageView image = new ImageView(rootContainer.getContext());

        // A dynamic overlay becomes a square whose side is percentSize percent of the screen
        // width: a 1080 screen with percentSize 10 gives 108 by 108. A static overlay uses its own
        // width and height, passed through scale.
        float width = systemServices.getScreenWidth() * overlay.getPercentSize() / 100f;
        if (!overlay.isDynamic()) {
            width = systemServices.scale(overlay.getWidth());
        }
        float height = overlay.isDynamic() ? width : systemServices.scale(overlay.getHeight());
        float xFactor = overlay.getXFactor();
        float yFactor = overlay.getYFactor();

        int id = View.generateViewId();
        image.setId(id);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) width, (int) height);
        image.setLayoutParams(params);

        // The bitmap is requested while the view is built and may arrive later. It is set through
        // the executor so the ImageView is touched from tasks on that executor.
        playerBinding.bitmapFor(overlay).notify((bitmap) -> mainThreadExecutor.submit(() -> {
            image.setImageBitmap(bitmap.get());
        }));

        // Only overlays with a click URI get a click listener; a tap passes the URI's string form
        // to the delegate.
        ofNullable(overlay.getClickURI()).with(uri ->
                image.setOnClickListener((v) -> delegateRepeater.instanceClickthroughTriggered(uri.toString())));
        return image;
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the container takes no space in its parent.
     * Visibility is set only when it differs from the current value.
     */
    public void setVisible(boolean on) {
        mainThreadExecutor.submit(() -> {
            final int visibility = on ? View.VISIBLE : View.GONE;
            if (rootContainer.getVisibility() != visibility) {
                rootContainer.setVisibility(on ? View.VISIBLE : View.GONE);
            }
        });
    }


    @Override
    public void close() {
        // The listener is removed at once on the calling thread, while removing the views is
        // queued on the executor. The views map is not cleared here.
        rootContainer.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        mainThreadExecutor.submit(rootContainer::removeAllViews);
    }
}
