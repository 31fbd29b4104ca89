package app.di

class StateRefreshStep(private val owner: RefreshableState) {
    suspend operator fun invoke() {
        // A null read yields true; a non-Boolean value throws ClassCastException.
        owner.storedFlag = owner.flagStorage.read() as Boolean? ?: true
    }
}
