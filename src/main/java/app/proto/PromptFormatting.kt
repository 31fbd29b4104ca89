package app.proto

/** The prompt as the editors show and compare it: without leading and trailing blanks. */
fun String.formatPrompt(): String = trim()
