package app.notice

/** The in-app notices the profile screen shows. */
class NotificationManager
