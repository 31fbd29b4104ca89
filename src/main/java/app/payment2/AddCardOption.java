/*
 * Single shared option that reports ViewType.AddCard as its type. isAvailable always returns
 * false.
 */
package app.payment2;

import com.stripe.android.paymentsheet.PaymentOptionsItem.ViewType;

public final class AddCardOption extends PaymentMethodOption {

	public static final AddCardOption instance;
	public static final ViewType methodType;

	static {
		// Creating the instance in the static block makes one object serve every caller.
		AddCardOption InstanceField = new AddCardOption();
		instance = InstanceField;
		methodType = ViewType.AddCard;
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
