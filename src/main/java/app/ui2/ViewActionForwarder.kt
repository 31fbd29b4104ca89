/*
 * Forwards each view action callback to the handler as ProfileAvatarInfo.
 */
package app.ui2

import listener.ViewActionListener
import screen.ProfileAvatarInfo

class ViewActionForwarder(private val viewActionHandler: (Any?) -> Unit) : ViewActionListener {
    override fun onViewAction() { viewActionHandler.invoke(ProfileAvatarInfo) }
}
