package app.inapp

// ── Default no-op dismiss callback ──────────────────────────────────────────
object NoOpDismissCallback : Function1<Boolean, Unit> {
    /**
     * Ignores the flag; the manager holds this until present() supplies a real callback.
     */
    override fun invoke(dismissed: Boolean) = Unit
}
