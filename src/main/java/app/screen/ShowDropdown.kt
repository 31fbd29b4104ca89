/*
 * A ChatEvent2 holding a list of MenuAction items. Two events are equal when their item lists are
 * equal.
 */
package app.screen

internal data class ShowDropdown(val items: List<MenuAction>) : ChatEvent2
