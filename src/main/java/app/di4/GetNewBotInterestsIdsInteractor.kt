package app.di4

/**
 * The interests a new character starts with. No store in this build keeps a choice of them, so the
 * list is empty and the first save sends none.
 */
class GetNewBotInterestsIdsInteractor {
    fun getIds(): List<Long> = emptyList()
}
