package app.billing2;

/**
 * Source of a float ratio; no range is enforced at this level.
 */
public abstract class RatioSource {
    public abstract float getRatio();
}
