package app.cancelsubscription

/**
 * A direction the profile editor asks its screen to go in (`ProfileEditViewModel.navigation`); the
 * screen's collector hands each one to its action.
 */
interface ScreenDirection
