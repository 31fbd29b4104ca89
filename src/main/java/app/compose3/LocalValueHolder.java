/*
 * Declares a composition local whose value, when nothing is provided, is
 * FeatureState.valueDefault.
 */
package app.compose3;

import androidx.compose.runtime.ProvidableCompositionLocal;
import ui.compose.ComposeUtils;

public abstract class LocalValueHolder {

    public static final ProvidableCompositionLocal localValue = ComposeUtils.createLocal(FeatureState.valueDefault);
}
