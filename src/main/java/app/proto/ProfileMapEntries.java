/*
 * Holds one shared map-entry descriptor for a map whose keys are strings and whose values are
 * PhotoAnalysis messages.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class ProfileMapEntries {
    public static final MapEntryLite profileMapEntry;

    static {
        // Built once at class load; the given defaults stand in for a key or value missing from an
        // entry.
        MapEntryLite entry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, PhotoAnalysis.getDefaultInstanceShared());
        profileMapEntry = entry;
    }
}
