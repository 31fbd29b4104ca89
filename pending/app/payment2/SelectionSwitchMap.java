package app.payment2;

public abstract class SelectionSwitchMap {
    public static final int[] $SwitchMap$app$payment2$SheetMode;
    static {
        int[] iArr = new int[SheetMode.values().length];
        try {
            SheetMode[] values = SheetMode.$VALUES;
            // Only ordinal 0 maps to case 1; every other mode stays 0.
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$payment2$SheetMode = iArr;
    }
}
