package screen

/** The single value that a view action is handed on as (see app.ui2.ViewActionForwarder). */
object ProfileAvatarInfo
