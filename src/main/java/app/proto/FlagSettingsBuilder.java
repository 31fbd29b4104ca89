package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * @apiNote Builder for {@link FlagSettings}
 */
public final class FlagSettingsBuilder extends GeneratedMessageLite.Builder<FlagSettings, FlagSettingsBuilder> implements MessageLiteOrBuilder
{
	/**
	 * @param setToOrNot - The new long value
	 */
	public final FlagSettingsBuilder setFlagValue( long setToOrNot )
	{
		// Copy first so the setter never alters the shared default instance.
		copyOnWrite();
		FlagSettings.setFlagValue( ( ( FlagSettings )instance ) , setToOrNot );
		return this;
	}	
	
	/**
	 * @param setToOrNot - The new flag value
	 */
	public final FlagSettingsBuilder setFlag( boolean setToOrNot )
	{
		// Same copy-then-write order; later setters reuse the first copy.
		copyOnWrite();
		FlagSettings.setFlag( ( ( FlagSettings )instance ) , setToOrNot );
		return this;
	}
	
	public FlagSettingsBuilder( GeneratedMessageLite from )
		{ super((FlagSettings) from); }	
}
