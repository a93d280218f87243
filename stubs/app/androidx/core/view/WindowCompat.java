/*
 * Stand-in for androidx.core's WindowCompat (served only as an AAR whose resources Debian's aapt
 * cannot compile), with the one call the app makes.
 */
package androidx.core.view;

import android.view.Window;

public final class WindowCompat {
    private WindowCompat() {}

    /** Lays the window's content out edge to edge, behind the system bars. */
    public static void enableEdgeToEdge(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
