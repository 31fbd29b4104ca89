package notification

import app.inapp.InAppNotificationManager
import app.notice.AppNotifier
import org.koin.dsl.bind
import org.koin.dsl.module
//PENDING import toast.ToastNotifier

/**
 * Defines the dependency injection (Koin) module for the notification system.
 *
 * This module is responsible for providing the `NotificationDispatcher` and its dependencies.
 * Delegates bound to [AuthSession] are collected with `getAll` and handed to the
 * `NotificationDispatcher`'s `delegates` list, one per class.
 */
val NotificationModuleDeclaration = module(createdAtStart = true) {

    // 1. Define each notification delegate.
    // Each is a 'single' (singleton) because we only need one instance of each manager throughout the app.
    // The first two are also bound to AuthSession.

    single { InAppNotificationManager(get()) } bind AuthSession::class
    // Only classes bound to AuthSession are returned by getAll.
//PENDING     single { ToastNotifier(get()) } bind AuthSession::class (exists nowhere, and no message in the code is a toast)
    // Not bound to AuthSession, so the dispatcher never routes to it.
    single { AppNotifier(get(),get()) }


    // 2. Define the central NotificationDispatcher.
    single {
        // distinctBy keeps the first instance of each class, matching the dispatcher's map keyed
        // by class.
        NotificationDispatcher(
            delegates = getAll<AuthSession>().distinctBy { it::class.java }
        )
    }
}
