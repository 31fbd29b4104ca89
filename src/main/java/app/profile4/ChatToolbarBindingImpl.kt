package app.profile4

/** What a screen asks the activity to do through the activity bus (CloseScope, ChangeLanguage). */
abstract class ChatToolbarBindingImpl
