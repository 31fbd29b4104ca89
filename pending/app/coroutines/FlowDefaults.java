package app.coroutines;

import Xe.PropertyReader;

public abstract class FlowDefaults {

    public static final int defaultConcurrency;

    static {
        // Code that reads defaultConcurrency gets 0, whatever the system property holds.
        defaultConcurrency = 0;
        // The property is read, but its value is not stored.
        PropertyReader.getIntProperty(
                16,
                1,
                Integer.MAX_VALUE,
                "kotlinx.coroutines.flow.defaultConcurrency"
        );
    }
}
