/*
 * Builds, once at class load, a shared default map entry whose key and value both use the STRING
 * wire type, for map fields of that shape.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapDefaults {
    public static final MapEntryLite STRING_MAP_DEFAULT_ENTRY;

    static {
        WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
        WireFormat.FieldType valueType = keyType;
        String empty = "";
        STRING_MAP_DEFAULT_ENTRY = MapEntryLite.newDefaultInstance((WireFormat.FieldType)keyType, (String)empty, (WireFormat.FieldType)valueType, (String)empty);
    }
}
