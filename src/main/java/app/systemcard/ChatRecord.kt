package app.systemcard

/**
 * One card of the explore feed: a suggested [User], or one of the system cards (premium features,
 * create-a-character, gems, CandyAI) that the feed mixes in.
 */
abstract class ChatRecord
