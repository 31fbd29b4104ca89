/*
 * Builds a table at class load that turns PaymentMethod.Type ordinals into case numbers 1 to 3.
 * Every other slot stays 0.
 */
package app.payment2;

import com.stripe.android.model.PaymentMethod;

public abstract class BeanScope {

	public static final int[] $SwitchMap$Ic$PaymentMethodKind;

	static {
		int[] iArr;
		iArr = new int[PaymentMethod.Type.values().length];
		try {
			PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
			// The mapped ordinals are 1 to 1, 5 to 2 and 33 to 3. For example, a type with ordinal
			// 5 looks up case 2.
			iArr[1] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
			iArr[5] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
			iArr[33] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$Ic$PaymentMethodKind = iArr;
	}
}
