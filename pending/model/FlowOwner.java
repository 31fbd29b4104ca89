package model;

import display.label.LabeledParcelable;

/**
 * Supplies a label and an icon, which may be null.
 */
public interface FlowOwner {
    LabeledParcelable getLabel();

    Integer getIcon();
}
