/*
 * Stand-in, written for this project, for Jetpack Compose UI's geometry Rect
 * (androidx.compose.ui:ui-geometry), which this build does not use; only the UXCam occlusion code
 * reads it.
 */
package androidx.compose.ui.geometry;

/**
 * A rectangle in pixels, edges as floats.
 */
public final class Rect {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }
}
