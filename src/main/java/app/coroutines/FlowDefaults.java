package app.coroutines;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class FlowDefaults {

    public static final int defaultConcurrency;

    static {
        // Code that reads defaultConcurrency gets 0, whatever the system property holds.
        defaultConcurrency = 0;
        // The property is read, but its value is not stored.
        SystemPropsKt.systemProp(
                "kotlinx.coroutines.flow.defaultConcurrency",
                16,
                1,
                Integer.MAX_VALUE
        );
    }
}
