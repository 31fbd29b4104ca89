package app.toast

/** The short messages the profile screen shows. */
class ToastManager
