/*
 * Single shared option that reports ViewType.GooglePay as its type. isAvailable always returns
 * false.
 */
package app.payment2;

import com.stripe.android.paymentsheet.PaymentOptionsItem.ViewType;

public final class GooglePayOption extends PaymentMethodOption {


	public static final GooglePayOption instance;
	public static final ViewType methodType;
	static {
		// Creating the instance in the static block makes one object serve every caller.
		GooglePayOption InstanceField = new GooglePayOption();
		instance = InstanceField;
		methodType = ViewType.GooglePay;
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
