/*
 * Builder whose setViewerId copies on write, then passes the value to BotUser.setBotUserID.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewerIdBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ViewerIdBuilder(GeneratedMessageLite lite) {
    super(lite);
  }


  public final void setViewerId(long value) {
    copyOnWrite();
    // Throws ClassCastException unless the wrapped instance is a BotUser.
    BotUser.setBotUserID((BotUser) instance, value);
  }
}
