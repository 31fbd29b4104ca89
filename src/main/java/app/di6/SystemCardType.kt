package app.di6

/** The explore feed's system cards, as their displayed and swiped events name them ([value]). */
enum class SystemCardType(val value: String) {
    Limit("limit"),
    PremiumFeatures("premium_features"),
    CreateAI("create_ai"),
    GemsCard("gems"),
    CandyAI("candy_ai"),
}
