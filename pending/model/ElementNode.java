package model;

import app.coroutines.ActionSlot;

import decorations.Decoration;

import java.util.Map;

/**
 * Node exposing its field, decoration and state. bindValues takes a raw Map.
 */
public interface ElementNode {
    FieldIdentifier getSelection();

    boolean isValid();

    Decoration getDecoration();

    ActionSlot getLabel();

    BaseElement getField();

    boolean isFocused();

    void bindValues(Map map);
}
