package app.profile5

/**
 * A one-off content event of the profile screen: the own profile's tabs or a friend's profile with
 * its tabs.
 */
interface ProfileUiEvent
