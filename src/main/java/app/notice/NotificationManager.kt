package app.notice

import notification.NotificationDispatcher

/** The in-app notices the profile screen shows, through the app's banner dispatcher. */
class NotificationManager(val dispatcher: NotificationDispatcher)
