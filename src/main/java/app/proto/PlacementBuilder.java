/*
 * Builds Placement messages; each mutator first calls copyOnWrite, then delegates to Placement's
 * static setter on the held instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlacementBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public PlacementBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

  public final void clearIsDev() {
    copyOnWrite();
    Placement.clearIsDev((Placement) instance);
  }

  public final void setPlacementId(String value) {
    copyOnWrite();
    // Passing null throws before anything is stored.
    Placement.setPlacementId((Placement) instance, value);
  }
}
