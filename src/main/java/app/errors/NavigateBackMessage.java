/*
 * A Message whose text is fixed at construction: "navigate back", extended with " to screen with
 * id = " and the id when screenId is not null.
 */
package app.errors;

import app.events.Message;

public final class NavigateBackMessage implements Message {
  public final String message;

  public NavigateBackMessage(String screenId) {
    this.message = screenId != null
        ? "navigate back to screen with id = ".concat(screenId)
        : "navigate back";
  }

  @Override
  public final String getMessage() {
    return message;
  }
}
