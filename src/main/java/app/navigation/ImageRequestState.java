/*
 * Mutable holder for a navigator, a raw untyped list of pending items, and a handler tied to the
 * main looper.
 */
package app.navigation;

import com.github.terrakok.cicerone.Navigator;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class ImageRequestState {
    public Navigator callback;
    public final ArrayList pending = new ArrayList<>();
    // Posts to the main thread
    public final Handler handler = new Handler(Looper.getMainLooper());
}
