package app.bot.greeting

/** The greeting field's formatter: runs of whitespace become one space. */
internal typealias GreetingInputOptions = WhitespaceCollapser
