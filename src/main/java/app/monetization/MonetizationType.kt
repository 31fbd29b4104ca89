package app.monetization

/** The chat items name the messages' monetization type from here. */
typealias MonetizationType = app.chat5.MonetizationType
