package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * @apiNote Builder for {@link Notification}
 */
public final class NotificationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	/**
	 * @param ID - ID of this notification
	 */
	public final void setNotificationID( String ID )
	{
		// Copy before writing so this edit never reaches the shared default instance.
		copyOnWrite();
		Notification.setNotificationID( (Notification)instance , ID );
	}	
	
	/**
	 * @param when - When the notification was opened
	 * @apiNote Set the field using a Timestamp object
	 */
	public final void setOpened( Timestamp when )
	{
		copyOnWrite();
		// Throws on a null timestamp; otherwise also marks opened as present.
		Notification.setOpened( (Notification)instance , when );
	}
	
	public NotificationBuilder( GeneratedMessageLite lite )
		{ super( lite ); }
}
