package geometry

/** What holds a [app.subscription2.Subscription]; a subscription compares its owner by equality. */
interface SubscriptionOwner
