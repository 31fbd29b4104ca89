/*
 * Declares an empty final class with no fields or methods.
 */
package app.chat2;

public final class ChatConstants {
}
