/*
 * Singleton analytics event named "splash_ended"; it keeps the inherited empty extras and adds no
 * data of its own.
 */
package app.analytics4;

public final class SplashEnded extends AnalyticsEvent {
    public static final SplashEnded INSTANCE = new SplashEnded("splash_ended");

    /**
     * Any SplashEnded equals any other, so the fixed hash code agrees with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplashEnded)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -986683236;
    }

    @Override
    public final String toString() {
        return "SplashEnded";
    }

    public SplashEnded(String str) {
        super(str);
    }
}
