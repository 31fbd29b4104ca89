/*
 * Holds the string-to-string map entry default, with both key and value empty, that Price passes
 * to its message info for the metadata map.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MetadataDefaults
{
    public static final MapEntryLite metadataDefault;

    static
    {
        WireFormat.FieldType fieldType;
        fieldType = WireFormat.FieldType.STRING;
        metadataDefault = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
    }
}
