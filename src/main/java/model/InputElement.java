/*
 * Element that takes a string value and exposes its decoration and title.
 */
package model;

import app.coroutines.ActionSlot;

import decorations.Decoration;

public interface InputElement extends BaseElement {
    Decoration getValue();

    void setValue(String str);

    ActionSlot getTitle();
}
