package app.feature.base;

/**
 * A remote-config feature: the key it is read under, and the value used when the key is missing
 * or can't be read.
 */
public abstract class AbstractStub {
    private final String key;
    private final Object defaultValue;

    public AbstractStub(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String getKey() {
        return key;
    }

    public final Object getDefaultValue() {
        return defaultValue;
    }
}
