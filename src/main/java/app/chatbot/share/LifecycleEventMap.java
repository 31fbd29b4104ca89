/*
 * An empty abstract type that declares no members.
 */
package app.chatbot.share;

public abstract class LifecycleEventMap {
}
