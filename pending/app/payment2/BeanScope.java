package app.payment2;

import Ic.PaymentMethodKind;
import app.di4.PaymentMethodKindCompanion;

public abstract class BeanScope {

	public static final int[] $SwitchMap$Ic$PaymentMethodKind;

	static {
		int[] iArr;
		iArr = new int[PaymentMethodKind.values().length];
		try {
			PaymentMethodKindCompanion companion = PaymentMethodKind.Companion;
			// Ordinals 1, 5 and 33 map to cases 1, 2 and 3; every other kind stays 0.
			iArr[1] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			PaymentMethodKindCompanion companion = PaymentMethodKind.Companion;
			iArr[5] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			PaymentMethodKindCompanion companion = PaymentMethodKind.Companion;
			iArr[33] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$Ic$PaymentMethodKind = iArr;
	}
}
