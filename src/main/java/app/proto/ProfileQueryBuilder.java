/*
 * Builds ProfileQuery messages from ProfileQuery.startBuilder; setUserId copies then delegates to
 * the static setter, while getUserId reads the held instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileQueryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ProfileQueryBuilder(GeneratedMessageLite lite) {
    super(lite);
  }


  public final void setUserId(long value) {
    copyOnWrite();
    ProfileQuery.setUserId((ProfileQuery) instance, value);
  }

    public final long getUserId() {
        // Reads need no copyOnWrite.
        return ((ProfileQuery) this.instance).getUserId();
    }
}
