/*
 * Stand-in, written for this project, for the UXCam SDK's (com.uxcam) record of a composable to
 * cover in a screenshot, which no registry serves.
 */
package com.uxcam.screenshot.model;

import android.view.View;

import androidx.compose.ui.layout.LayoutCoordinates;

import java.lang.ref.WeakReference;

/**
 * The host view, the composable's coordinates, and its edges relative to a parent whose offset is
 * parentX/parentY.
 */
public final class OccludeComposable {
    private final WeakReference<View> view;
    private final LayoutCoordinates layoutCoordinates;
    private final float x;
    private final float y;
    private final float right;
    private final float bottom;
    private final float parentX;
    private final float parentY;

    public OccludeComposable(View view, LayoutCoordinates layoutCoordinates, float x, float y, float right, float bottom, float parentX, float parentY) {
        this.view = new WeakReference<>(view);
        this.layoutCoordinates = layoutCoordinates;
        this.x = x;
        this.y = y;
        this.right = right;
        this.bottom = bottom;
        this.parentX = parentX;
        this.parentY = parentY;
    }

    public WeakReference<View> getView() {
        return view;
    }

    public LayoutCoordinates getLayoutCoordinates() {
        return layoutCoordinates;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public float getParentX() {
        return parentX;
    }

    public float getParentY() {
        return parentY;
    }
}
