/*
 * Builds DeviceToken messages; each method runs copyOnWrite so the edit lands on this builder's
 * own copy, then calls DeviceToken's static setter.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TokenBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public TokenBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

  public final void setAndroidPlatform() {
    copyOnWrite();
    DeviceToken.setAndroidPlatform((DeviceToken) instance);
  }

  public final void setToken(String value) {
    copyOnWrite();
    // Null throws before storing.
    DeviceToken.setToken((DeviceToken) instance, value);
  }
}
