package chat

/**
 * What the chat's bottom coordinator shows: collapsed (optionally with a dialog to open once
 * collapsed) or expanded.
 */
abstract class DialogState
