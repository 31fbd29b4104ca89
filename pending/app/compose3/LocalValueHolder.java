package app.compose3;

import runtime.ProvidableLocal;
import ui.compose.ComposeUtils;

public abstract class LocalValueHolder {

    /**
     * Composition local that falls back to FeatureState.valueDefault when no value is provided.
     */
    public static final ProvidableLocal localValue = ComposeUtils.createLocal(FeatureState.valueDefault);
}
