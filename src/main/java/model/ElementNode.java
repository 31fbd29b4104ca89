/*
 * Contract for a form node that exposes its selection, validity, decoration, label, field and
 * focus, and takes values through bindValues.
 */
package model;

import com.stripe.android.uicore.elements.IdentifierSpec;

import app.coroutines.ActionSlot;

import decorations.Decoration;

import java.util.Map;

public interface ElementNode {
    IdentifierSpec getSelection();

    boolean isValid();

    Decoration getDecoration();

    ActionSlot getLabel();

    BaseElement getField();

    boolean isFocused();

    void bindValues(Map map);
}
