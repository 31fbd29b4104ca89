/*
 * A ProfileUiEvent carrying only the tab list for one's own profile.
 */
package app.profile5

data class MyProfileContent(val tabs: List<Any>) : ProfileUiEvent
