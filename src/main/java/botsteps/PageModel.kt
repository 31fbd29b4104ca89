package botsteps

/** The pages of the create-bot wizard; CreateBotViewModel picks which of them a bot goes through. */
enum class PageModel {
    NameAndGender,
    Age,
    Avatar,
    Voice,
    Personality,
    Prompt,
    Bio,
    Greeting,
    Visibility,
}
