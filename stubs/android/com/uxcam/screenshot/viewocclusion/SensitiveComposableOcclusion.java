/*
 * Stand-in, written for this project, for the UXCam SDK's (com.uxcam) hook that covers sensitive
 * composables in a screenshot, which no registry serves. SensitiveComposableOcclusionImpl
 * implements it.
 */
package com.uxcam.screenshot.viewocclusion;

import android.graphics.Canvas;

import com.uxcam.screenshot.model.OccludeComposable;

import java.util.List;

public interface SensitiveComposableOcclusion {
    void occludeComposables(List<OccludeComposable> list, Canvas canvas);
}
