/*
 * Stands in for an ActivityResultLauncher before the real one exists. launch and getContract read
 * launcherHolder.launcher on every call and forward to it, and they throw IllegalStateException
 * while it is still null. Unregistering through the wrapper is always refused.
 */
package app.compose3;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class ActivityLauncherWrapper extends ActivityResultLauncher {

    /**
     * Shared holder whose launcher field is filled in later. The wrapper keeps no copy of that
     * launcher.
     */
    public final ActivityRepository launcherHolder;

    public ActivityLauncherWrapper(ActivityRepository activityRepository) {
        launcherHolder = activityRepository;
    }

    @Override
    public void launch(Object obj, ActivityOptionsCompat options) {
        ActivityResultLauncher launcher = launcherHolder.launcher;
        if (launcher != null) {
            launcher.launch(obj, options);
            return;
        }
        throw new IllegalStateException("Launcher has not been initialized".toString());
    }

    /** The contract of the registered launcher, read at call time like {@link #launch}. */
    @Override
    public ActivityResultContract getContract() {
        ActivityResultLauncher launcher = launcherHolder.launcher;
        if (launcher != null) {
            return launcher.getContract();
        }
        throw new IllegalStateException("Launcher has not been initialized".toString());
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
