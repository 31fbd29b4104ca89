package app.errors;

import app.events.Event;

/**
 * Implements Event rather than Message, unlike the other navigation messages here.
 */
public final class NullNavigationMessage implements Event {
  // Always fails with a NullPointerException.
  @Override
  public final String getMessage() {
    throw null;
  }
}
