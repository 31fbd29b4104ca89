package model;

import app.coroutines.ActionSlot;

import display.label.LabeledParcelable;

/**
 * Read-only view of an element's selection, enabled flag, label, error and trailing content.
 */
public interface ElementState {
    FieldIdentifier getSelection();

    boolean isEnabled();

    ActionSlot getLabel();

    ActionSlot getError();

    LabeledParcelable getTrailing();
}
