package app.bots

/** One entry of a bot item's popup menu. */
class PurchaseItemV2
