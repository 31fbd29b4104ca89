package app.compose3;

import core.Location;

import result.ResultLauncher;

public final class ActivityLauncherWrapper extends ResultLauncher {

    public final ActivityRepository launcherHolder;

    public ActivityLauncherWrapper(ActivityRepository activityRepository) {
        launcherHolder = activityRepository;
    }

    @Override
    public void launch(Object obj, Location options) {
        // Reads the repository's launcher at call time, so the launcher may be set after this
        // wrapper is made.
        ResultLauncher launcher = launcherHolder.launcher;
        if (launcher != null) {
            launcher.launch(obj, options);
            return;
        }
        throw new IllegalStateException("Launcher has not been initialized".toString());
    }

    @Override
    public void unregister() {
        // Always throws; callers must not unregister this launcher directly.
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
