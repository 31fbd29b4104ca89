package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * @apiNote Builder for {@link ProfileFilter}
 */
public final class ProfileFilterBuilder extends GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder
{
	/**
	 * @param setTo - The new {@link AgeRange}
	 * @apiNote Set the age filter
	 */
	public final void setAgeFilter( AgeRange setTo )
	{
		// Copy before writing so the shared default instance is never modified by a setter.
		copyOnWrite();
		// Throws on a null range and sets presence bit 1.
		ProfileFilter.setAgeFilter( ( ( ProfileFilter ) instance ) , setTo );
	}

	/**
	 * @param setTo
	 * 	- new {@link BotsOptionMessage} to apply to the local copy of this
	 * 		{@link ProfileFilter}
	 * @apiNote Set the bots filter
	 */
	public final void setBotsFilter( BotsOptionMessage setTo )
	{
		copyOnWrite();
		// Sets presence bit 4; the gender filter uses bit 2.
		ProfileFilter.setBotsFilter( ( ( ProfileFilter ) instance ) , setTo );
	}

	/**
	 * @param setToGender - The new {@link GenderFilter}
	 * @apiNote Set the gender filter
	 */
	public final void setGenderFilter( GenderFilter setToGender )
	{
		copyOnWrite();
		ProfileFilter.setGenderFilter( ( ( ProfileFilter ) instance ) , setToGender );
	}

	public ProfileFilterBuilder( GeneratedMessageLite instanceToCopy )
		{ super( instanceToCopy ); }
	
}
