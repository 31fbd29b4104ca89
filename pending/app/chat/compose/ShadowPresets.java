package app.chat.compose;

import app.analytics.AvatarScreenUtils;
import app.graphics.ColorUtils;
import app.graphics.Shadow;

public abstract class ShadowPresets {
    public static final Shadow smallShadow;

    public static final Shadow largeShadow;

    static {
        // Both shadows use the same packed (0, 0) pair and differ in color and first argument, 30
        // versus 50.
        long jD = ColorUtils.fromLong(4278190080L);
        long jPackFloats = AvatarScreenUtils.packFloats(0.0f, 0.0f);
        smallShadow = new Shadow(30.0f, jD, jPackFloats);
        long jD2 = ColorUtils.fromLong(2147483648L);
        long jPackFloats2 = AvatarScreenUtils.packFloats(0.0f, 0.0f);
        largeShadow = new Shadow(50.0f, jD2, jPackFloats2);
    }
}
