/*
 * Typed builder for UserId; setUserId copies on write, stores any long unchecked, and returns this
 * for chaining, e.g. UserId.newBuilder().setUserId(5).
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserIdBuilder extends GeneratedMessageLite.Builder<UserId, UserIdBuilder> implements MessageLiteOrBuilder {
  public UserIdBuilder(UserId lite) {
    super(lite);
  }


  public final UserIdBuilder setUserId(long value) {
    copyOnWrite();
    UserId.setUserId((UserId) instance, value);
    return this;
  }
}
