package app.payment2;

public final class GooglePayOption extends PaymentMethodOption {


	public static final GooglePayOption instance;
	public static final MethodType methodType;
	static {
		GooglePayOption InstanceField = new GooglePayOption();
		instance = InstanceField;
		methodType = MethodType.GooglePay;
	}

	@Override
	public final MethodType getMethodType() {
		return methodType;
	}

	@Override
    public final boolean isAvailable() {
		// Returns false unconditionally; availability here never depends on device or account
		// state.
		return false;
	}
}
