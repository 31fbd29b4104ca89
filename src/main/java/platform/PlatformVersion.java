package platform;

/**
 * The Android SDK level, read through reflection; null where android.os.Build isn't there.
 */
public final class PlatformVersion {
    public static final Integer sdkInt;

    private PlatformVersion() {}

    static {
        Integer level;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            level = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            level = null;
        }
        sdkInt = level;
    }
}
