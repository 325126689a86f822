/*
 * Stand-in, written for this project, for Jetpack Compose UI's LayoutCoordinates
 * (androidx.compose.ui:ui), which this build does not use; only the UXCam occlusion code names it.
 */
package androidx.compose.ui.layout;

import androidx.compose.ui.geometry.Rect;

/**
 * Where a laid-out composable is. The window bounds are given directly here, where Compose
 * computes them from its size and position.
 */
public interface LayoutCoordinates {
    boolean isAttached();

    Rect getBoundsInWindow();
}
