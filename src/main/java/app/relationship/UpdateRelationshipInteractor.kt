package app.relationship

/**
 * Called by the send interactors after a message to [userId] went through. The relationship store
 * it would write (features/profile/relationship) waits in pending/: nothing in the code gives the
 * relationship table's columns, so there is nothing to update yet.
 */
class UpdateRelationshipInteractor {
    suspend fun updateRelationship(userId: Long) = Unit
}
