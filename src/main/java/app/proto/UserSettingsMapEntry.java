package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/**
 * @apiNote map entry of [uint64 key : BotList message]
 */
public abstract class UserSettingsMapEntry
{
	/**
	 * Prototype entry: uint64 keys defaulting to 0, values default to BotList.sharedInstance().
	 */
	public static final MapEntryLite
		defaultEntry =
			MapEntryLite.newDefaultInstance( WireFormat.FieldType.UINT64 , 0L , WireFormat.FieldType.MESSAGE , BotList.sharedInstance() );
}
