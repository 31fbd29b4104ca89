package app.scheduling

/** A task scheduled to run after a delay. */
interface DelayedTask
