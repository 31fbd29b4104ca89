/*
 * Contract for text field helpers: an icon, a flow of colors, a title, decorations, a key, two
 * sizes, three String-to-String methods, and lookup of a validation outcome by string.
 */
package model;

import app.coroutines.ActionSlot;
import kotlinx.coroutines.flow.MutableStateFlow;

import textinput.DecorationList;

public interface TextFieldOps {
    Integer getIconRes();

    MutableStateFlow getColors();

    ActionSlot getTitle();

    DecorationList getDecorations();

    String getKey();

    String localize(String str);

    int getSize();

    String localizeRaw(String str);

    int getCount();

    String localizeWith(String str);

    ValidationOutcome findElement(String str);
}
