/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.chat2;

public abstract class ChatBase {
}
