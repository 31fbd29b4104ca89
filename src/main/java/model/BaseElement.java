/*
 * Element contract that extends ProfileAvatarInfo with a hint slot.
 */
package model;

import app.coroutines.ActionSlot;

public interface BaseElement extends ProfileAvatarInfo {
    ActionSlot getHint();
}
