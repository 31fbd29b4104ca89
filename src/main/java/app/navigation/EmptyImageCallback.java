/*
 * NavCommand implementation that adds no members of its own.
 */
package app.navigation;

public final class EmptyImageCallback implements NavCommand {
}
