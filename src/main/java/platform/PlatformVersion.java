package platform;

/**
 * The Android SDK level of the device.
 */
public final class PlatformVersion {
    public static final Integer sdkInt = android.os.Build.VERSION.SDK_INT;

    private PlatformVersion() {}
}
