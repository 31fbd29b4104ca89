package app.proto

import app.profile4.Profile

/** The profile marked blocked when its id is among the user's blocked profile ids. */
fun Profile.filterBlockedItems(blockedIds: Collection<Long>): Profile =
    if (id in blockedIds && !isBlocked) copy(isBlocked = true) else this
