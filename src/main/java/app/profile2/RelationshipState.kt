package app.profile2

/**
 * The viewer's relationship with a mini profile's user, as MiniProfileState carries it.
 */
interface RelationshipState
