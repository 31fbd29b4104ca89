package botsteps

/**
 * The pages of the create-bot wizard; CreateBotViewModel picks which of them a bot goes through.
 * CreateBotFragment picks each page's screen by ordinal (5 the details, 6 the prompt).
 */
enum class PageModel {
    NameAndGender,
    Age,
    Avatar,
    Voice,
    Personality,
    Bio,
    Prompt,
    Greeting,
    Visibility,
}
