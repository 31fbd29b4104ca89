package app.payment2;

public final class AddCardOption extends PaymentMethodOption {

	public static final AddCardOption instance;
	public static final MethodType methodType;

	static {
		AddCardOption InstanceField = new AddCardOption();
		instance = InstanceField;
		methodType = MethodType.AddCard;
	}

	@Override
	public final MethodType getMethodType() {
		return methodType;
	}

	@Override
	public final boolean isAvailable() {
		// Always reports unavailable, whatever the runtime state; only the method type differs
		// between options.
		return false;
	}
}
