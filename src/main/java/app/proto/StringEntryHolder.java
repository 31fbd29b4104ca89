/*
 * Builds once, at class load, the string-to-string map-entry prototype that GoalChallenge's
 * message info passes for its params map.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringEntryHolder {
    public static final MapEntryLite STRING_ENTRY;

    static {
        WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
        STRING_ENTRY = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
    }
}
