/*
 * Draws a red rectangle on the canvas over each sensitive composable whose host view is present
 * and visible and whose window bounds overlap that view's visible area; entries failing any check
 * are skipped silently.
 */
package com.uxcam.screenshot.viewocclusion;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import com.uxcam.screenshot.model.OccludeComposable;

import java.util.List;

public class SensitiveComposableOcclusionImpl implements SensitiveComposableOcclusion {
    @Override
    public final void occludeComposables(List<OccludeComposable> list, Canvas canvas) {
        // An empty list leaves the canvas untouched.
        for (OccludeComposable occludeComposable : list) {

            if (occludeComposable.getView().get() != null) {
                LayoutCoordinates layoutCoordinates = occludeComposable.getLayoutCoordinates();
                View hostView = (View) occludeComposable.getView().get();

                // Checked before boundsInWindow is called below, so only attached layouts are
                // measured.
                if (!layoutCoordinates.isAttached()) continue;

                Rect hostBounds = new Rect();
                // getGlobalVisibleRect returns false when no part of the host is visible, and
                // otherwise fills hostBounds with its visible area.
                if (! hostView.getGlobalVisibleRect(hostBounds)) continue;

                // Only occlude composables overlapping the host view's visible area
                androidx.compose.ui.geometry.Rect rect = LayoutCoordinatesKt.boundsInWindow(layoutCoordinates);
                // A composable crossing an edge of the host's visible area is still covered;
                // only one lying wholly outside it is skipped.
                if (rect.getBottom() <= hostBounds.top) continue;
                // Example: with hostBounds.top at 200, a composable whose bottom is exactly 200
                // only touches the edge and is skipped.
                if (rect.getRight() <= hostBounds.left) continue;
                if (rect.getLeft() >= hostBounds.right) continue;
                if (rect.getTop() >= hostBounds.bottom) continue;

                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setStrokeWidth(3f);
                // The position is the entry's own offsets plus its parent offsets, so x 10 with
                // parentX 100 gives a left edge of 110.
                canvas.drawRect(
                        occludeComposable.getX() + occludeComposable.getParentX(),
                        occludeComposable.getY() + occludeComposable.getParentY(),
                        occludeComposable.getRight() + occludeComposable.getParentX(),
                        occludeComposable.getBottom() + occludeComposable.getParentY(),
                        paint
                );
            }
        }
    }
}
