/*
 * Single shared option that reports ViewType.Link as its type. isAvailable always returns false.
 */
package app.payment2;

import com.stripe.android.paymentsheet.PaymentOptionsItem.ViewType;

public final class LinkOption extends PaymentMethodOption {

	public static final LinkOption instance;
	public static final ViewType methodType;

	static {
		// Creating the instance in the static block makes one object serve every caller.
		LinkOption InstanceField = new LinkOption();
		instance = InstanceField;
		methodType = ViewType.Link;
	}

	@Override
	public final ViewType getMethodType() {
		return methodType;
	}

	@Override
	public final boolean isAvailable() {
		return false;
	}
}
