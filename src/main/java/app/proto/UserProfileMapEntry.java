package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/**
 * @apiNote map entry of [uint64 key : UserInfo message]
 */
public abstract class UserProfileMapEntry{ public static final MapEntryLite
	defaultEntry = MapEntryLite.newDefaultInstance( WireFormat.FieldType.UINT64 , 0L , WireFormat.FieldType.MESSAGE , UserInfo.sharedDefaultInstance() );
}
