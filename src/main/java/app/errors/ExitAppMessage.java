/*
 * A Message whose getMessage always returns the fixed text "exit the app".
 */
package app.errors;

import app.events.Message;

public final class ExitAppMessage implements Message {
  @Override
  public final String getMessage() {
    return "exit the app";
  }
}
