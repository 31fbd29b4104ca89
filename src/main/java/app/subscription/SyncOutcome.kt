package app.subscription

/** What reconcileWithBilling did: [SyncResult] when it wrote a change, else [Skipped] or [Blocked]. */
abstract class SyncOutcome

/** The base of the outcome that carries a written change. */
abstract class SyncResultBase : SyncOutcome()
