package app.oblaRix

/**
 * The age page's groups, each an age range; the bot's age is drawn from the chosen one. Only Young
 * is named in the code, and its range holds the age the name page gives a bot without this page (25).
 */
enum class AgeGroup(val range: IntRange) {
    Young(18..25),
}
