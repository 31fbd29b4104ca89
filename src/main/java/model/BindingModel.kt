package model

/**
 * What [TextField.bindModel] takes; nothing in the code reads a member of it.
 */
interface BindingModel
