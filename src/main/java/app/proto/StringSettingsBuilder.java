package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringSettingsBuilder extends GeneratedMessageLite.Builder<ProfileUpdate, StringSettingsBuilder> implements MessageLiteOrBuilder
{
	/**
	 * @param newValue - The new string value
	 */
	public final StringSettingsBuilder setValue( String newValue )
	{
		copyOnWrite();
		// The wrapped message must be a ProfileUpdate, or this cast throws ClassCastException.
		ProfileUpdate.setValue( ( ( ProfileUpdate )instance ) , newValue );
		return this;
	}
	
	/**
	 * @param from - Construct builder from an existing GeneratedMessageLite instance
	 */
	public StringSettingsBuilder( GeneratedMessageLite from )
		{ super((ProfileUpdate) from); }
}
