/*
 * Holds the shared default map entry, a string key and a string value that both default to empty,
 * which PurchaseMessage hands to protobuf for its metadata map.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MetadataEntryDefaults {
    public static final MapEntryLite<String, String> defaultEntry;

    static {
        WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
        defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
    }
}
