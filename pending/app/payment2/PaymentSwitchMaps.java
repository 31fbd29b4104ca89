/*
 * Builds two lookup tables at class load that turn SheetStatus and SheetMode ordinals into case
 * numbers. Any slot left unset stays 0. If a block hits NoSuchFieldError, that error is swallowed
 * and only that entry is skipped.
 */
package app.payment2;

public abstract class PaymentSwitchMaps {

	public static final int[] $SwitchMap$app$payment2$SheetStatus;
	public static final int[] $SwitchMap$app$payment2$SheetMode;

	static {
		int[] statuses = new int[SheetStatus.values().length];
		try {
			SheetStatus[] values = SheetStatus.$VALUES;
			statuses[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			SheetStatus[] values = SheetStatus.$VALUES;
			statuses[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			SheetStatus[] values = SheetStatus.$VALUES;
			statuses[2] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			SheetStatus[] values = SheetStatus.$VALUES;
			statuses[3] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			SheetStatus[] values = SheetStatus.$VALUES;
			statuses[4] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			SheetStatus[] values = SheetStatus.$VALUES;
			// Ordinals 0 to 4 map to 1 to 5, ordinal 6 to 6 and ordinal 7 to 7, while ordinal 5
			// gets 8. For example, a SheetStatus with ordinal 5 looks up case 8.
			statuses[6] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			SheetStatus[] values = SheetStatus.$VALUES;
			statuses[7] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			SheetStatus[] values = SheetStatus.$VALUES;
			statuses[5] = 8;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$payment2$SheetStatus = statuses;
		int[] modes = new int[SheetMode.values().length];
		try {
			SheetMode[] values = SheetMode.$VALUES;
			modes[0] = 1;
		} catch (NoSuchFieldError e) {}
		// Only ordinal 0 of SheetMode is mapped, to 1; every other mode reads 0.
		$SwitchMap$app$payment2$SheetMode = modes;
	}
}
