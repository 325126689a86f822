/*
 * Stand-in, written for this project, for Jetpack Compose UI's LayoutCoordinates functions
 * (androidx.compose.ui:ui), which this build does not use; only the UXCam occlusion code calls them.
 */
package androidx.compose.ui.layout;

import androidx.compose.ui.geometry.Rect;

public final class LayoutCoordinatesKt {
    private LayoutCoordinatesKt() {
    }

    public static Rect boundsInWindow(LayoutCoordinates coordinates) {
        return coordinates.getBoundsInWindow();
    }
}
