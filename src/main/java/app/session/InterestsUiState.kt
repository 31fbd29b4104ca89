package app.session

/**
 * The Stripe analytics local session a view model's saved state holds: its [Owner] (by id) or an
 * observer ([ChatToolbarBindingImpl]); [StripeAnalyticsLocalSessionCloser] reads it on close.
 */
interface InterestsUiState
