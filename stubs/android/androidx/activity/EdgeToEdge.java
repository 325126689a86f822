/*
 * Stand-in, written for this project, for androidx.activity's EdgeToEdge (activity 1.8 and later,
 * which needs a newer androidx.core than this build can link).
 */
package androidx.activity;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    /**
     * Lays the window out behind the status and navigation bars, which become transparent. The
     * activity applies the bars' insets as padding itself.
     */
    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
