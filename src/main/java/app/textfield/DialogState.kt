package app.textfield

/** Whether a screen's dialog is shown (with its data) or not; screens collect it to open or close the dialog. */
abstract class DialogState
