/*
 * Full text field contract: an input element that can also render itself through applyState. It
 * adds required and enabled flags, minimum and maximum lengths, a formatter, an appearance, an
 * input type and optional slots such as prefix, suffix, helper and footer.
 */
package model;

import com.stripe.android.uicore.elements.IdentifierSpec;

import app.coroutines.ActionSlot;

import app.subscription2.TextAppearance;

import java.util.Set;

import textinput.DecorationList;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public interface TextField extends InputElement, ContentRenderer {
    boolean isRequired();

    ActionSlot getStart();

    ActionSlot getEnd();

    ActionSlot getMeta();

    DecorationList getFormatter();

    ActionSlot getFooter();

    ActionSlot getContentDescription();

    int getMaxLength();

    /**
     * Redeclared from ContentRenderer with the same parameter list, so one implementation
     * satisfies both interfaces.
     */
    @Override // model.ContentRenderer
    void applyState(boolean z, ElementNode elementNode, Modifier modifier, Set colorPalette, IdentifierSpec selection, int i, int i2, Composer composer, int i3);

    void setEnabled(boolean z);

    int getMinLength();

    void bindModel(BindingModel model);

    ActionSlot getHelper();

    ValidationOutcome findChild(String str);

    ActionSlot getPrefix();

    ActionSlot getSuffix();

    TextAppearance getAppearance();

    String getInputType();
}
