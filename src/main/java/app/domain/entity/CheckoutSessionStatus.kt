package app.domain.entity

/**
 * The state of a gems checkout session. The order matters: the payment status check maps the
 * ordinal (0 succeeds, 1 and 3 fail, 2 checks again).
 */
enum class CheckoutSessionStatus {
    Complete,
    Expired,
    Open,
    Unsupported
}
