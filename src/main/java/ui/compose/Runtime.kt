package ui.compose

/** The runtime's changed-flags update, under the name the files import. */
fun updateChangedFlags(flags: Int): Int = ComposeUtils.updateChangedFlags(flags)
