package model

/**
 * The base of [BaseElement]; nothing in the code reads a member of it.
 */
interface ProfileAvatarInfo
