package app.payment2;

public final class LinkOption extends PaymentMethodOption {

	public static final LinkOption instance;
	public static final MethodType methodType;

	static {
		LinkOption InstanceField = new LinkOption();
		instance = InstanceField;
		methodType = MethodType.Link;
	}

	@Override
	public final MethodType getMethodType() {
		return methodType;
	}

	@Override
	public final boolean isAvailable() {
		// Constant false: this option never reports itself available, whatever the configuration.
		return false;
	}
}
