/*
 * Read-only view of an element's identifier, enabled flag, label and error slots, and trailing
 * text.
 */
package model;

import com.stripe.android.uicore.elements.IdentifierSpec;

import app.coroutines.ActionSlot;

import com.stripe.android.core.strings.ResolvableString;

public interface ElementState {
    IdentifierSpec getSelection();

    boolean isEnabled();

    ActionSlot getLabel();

    ActionSlot getError();

    ResolvableString getTrailing();
}
