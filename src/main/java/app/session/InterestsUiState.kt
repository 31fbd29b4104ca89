package app.session

/** What a session's state is stored under; [Owner] is one, keyed by its id. */
interface InterestsUiState
