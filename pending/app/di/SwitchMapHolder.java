/*
 * Builds, once during class initialization, int arrays that turn an enum constant's ordinal into a
 * compact case number: the index is the ordinal, the value is a case from 1 upward, and 0 means
 * that ordinal has no case. Each array is sized from its enum's values() length and filled one
 * slot at a time. Only the table sized from EnumSupport.values(19) and the PanelState table are
 * published, through the two static fields; the others are built as locals.
 */
package app.di;

import app.bots.BotAction;
import app.bots.BotStyle;
import app.domain.EventType;
import app.domain.Status;
import app.enums.EnumSupport;
import app.filters.Filter;
import app.gifts.RewardKind;
import app.profile4.ProfileSection;
import app.ui.ItemKind;
import app.ui.PanelState;
import app.ui.ScreenType;
import app.ui.ViewMode;

// Ordinal lookup tables used by switches over enum values.
public abstract class SwitchMapHolder {
    /**
     * Maps ordinals of the EnumSupport.values(19) constants to cases 1 to 6. A lookup at ordinal
     * 14 gives 5, while ordinal 7 gives 0, which matches no case.
     */
    public static final int[] stateSwitchMap;
    /**
     * PanelState ordinal 0 gives case 1 and ordinal 1 gives case 2; any further constant reads 0.
     */
    public static final int[] panelStateSwitchMap;

    static {
        // Status keeps ordinals 0 and 1 in order as cases 1 and 2, but ordinal 3 becomes case 3
        // and ordinal 2 becomes case 4.
        int[] statusMap = new int[Status.values().length];
        // Each store has its own try, so a NoSuchFieldError on one entry leaves that slot at 0
        // while the rest still fill. An index at or past the array length throws
        // ArrayIndexOutOfBoundsException, which is not caught, so each enum needs more constants
        // than the highest index used on it.
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[2] = 4;
        } catch (NoSuchFieldError ignored) {}
        // ProfileSection is the identity shifted by one: ordinal n gives case n + 1 for n from 0
        // to 9, so the enum needs at least 10 constants.
        int[] sectionMap = new int[ProfileSection.values().length];
        try {
            sectionMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileSection[] sections = ProfileSection.$VALUES;
            sectionMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileSection[] sections = ProfileSection.$VALUES;
            sectionMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileSection[] sections = ProfileSection.$VALUES;
            sectionMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileSection[] sections = ProfileSection.$VALUES;
            sectionMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileSection[] sections = ProfileSection.$VALUES;
            sectionMap[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileSection[] sections = ProfileSection.$VALUES;
            sectionMap[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileSection[] sections = ProfileSection.$VALUES;
            sectionMap[7] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileSection[] sections = ProfileSection.$VALUES;
            sectionMap[8] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileSection[] sections = ProfileSection.$VALUES;
            sectionMap[9] = 10;
        } catch (NoSuchFieldError ignored) {}
        // Only ordinals 4, 5, 6, 11, 14 and 16 get cases; every other ordinal reads 0, and index
        // 16 requires at least 17 constants.
        int[] stateMap = new int[EnumSupport.values(19).length];
        try {
            stateMap[4] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMap[5] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMap[6] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMap[11] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMap[14] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMap[16] = 6;
        } catch (NoSuchFieldError ignored) {}
        // Assigned only after all six stores, so code reading the field after class initialization
        // sees the full table.
        stateSwitchMap = stateMap;
        int[] panelMap = new int[PanelState.values().length];
        try {
            panelMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            panelMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        panelStateSwitchMap = panelMap;
        // ItemKind ordinal 0 gives 1 and ordinal 3 gives 2, leaving ordinals 1 and 2 at 0; the
        // enum needs at least 4 constants.
        int[] kindMap = new int[ItemKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[3] = 2;
        } catch (NoSuchFieldError ignored) {}
        // ViewMode ordinals 0, 1 and 2 map to cases 1, 2 and 3.
        int[] viewModeMap = new int[ViewMode.values().length];
        try {
            viewModeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            viewModeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            viewModeMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        // Filter ordinals 0 to 4 map to cases 1 to 5, so Filter needs at least 5 constants.
        int[] filterMap = new int[Filter.values().length];
        try {
            filterMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Filter none = Filter.None;
            filterMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            Filter none = Filter.None;
            filterMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            Filter none = Filter.None;
            filterMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            Filter none = Filter.None;
            filterMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        // ScreenType ordinals 0 to 4 map to cases 1 to 5 in the same order.
        int[] screenMap = new int[ScreenType.values().length];
        try {
            screenMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            screenMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            screenMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            screenMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            screenMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        // Ordinal 1 is skipped here, so ordinals 0, 2 and 3 become cases 1, 2 and 3, and ordinal 1
        // reads 0.
        int[] smallMap = new int[EnumSupport.values(5).length];
        try {
            smallMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            smallMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            smallMap[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        // The RewardKind table is a full permutation of ordinals 0 to 20: each case from 1 to 21
        // is used exactly once, in an order that does not follow the ordinals. For example,
        // ordinal 6 gives 3 and ordinal 2 gives 19. The highest index, 20, requires at least 21
        // constants.
        int[] giftMap = new int[RewardKind.values().length];
        try {
            giftMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[6] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[3] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[4] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[16] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[17] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[7] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[12] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[13] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[14] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[18] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[19] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[8] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[15] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[9] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[10] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[2] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[20] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            RewardKind gift = RewardKind.Gift;
            giftMap[11] = 21;
        } catch (NoSuchFieldError ignored) {}
        // EventType gets 13 cases; ordinals 6, 7, 8, 11, 12 and 13 stay 0. For example, ordinal 14
        // gives 6, and index 18 requires at least 19 constants.
        int[] eventMap = new int[EventType.values().length];
        try {
            eventMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventMap[14] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventMap[17] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventMap[5] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventMap[15] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventMap[10] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventMap[9] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventMap[16] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventMap[18] = 13;
        } catch (NoSuchFieldError ignored) {}
        // BotStyle here, and BotAction below, each map ordinals 0 and 1 to cases 1 and 2.
        int[] styleMap = new int[BotStyle.values().length];
        try {
            styleMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            BotStyle style = BotStyle.Default;
            styleMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        int[] actionMap = new int[BotAction.values().length];
        try {
            actionMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            BotAction action = BotAction.CreateAI;
            actionMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
