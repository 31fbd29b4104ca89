/*
 * Contract for applying an element's state to rendered content, given a modifier, a set, a field
 * id, integer flags and a Composer.
 */
package model;

import com.stripe.android.uicore.elements.IdentifierSpec;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Set;

public interface ContentRenderer {
    void applyState(boolean z, ElementNode state, Modifier modifier, Set set, IdentifierSpec field, int i, int i2, Composer composer, int i3);
}
