package app.coroutines

/**
 * A form element's label, hint, title, error or helper slot (model's element interfaces return
 * it); nothing in the code reads a member of it.
 */
interface ActionSlot
