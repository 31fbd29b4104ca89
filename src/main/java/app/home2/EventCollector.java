/*
 * Collects one of two flows for a HomeFragment, picked by classId: dialog events open bottom
 * sheets, and screen states switch the selected tab. A daily gems event dismisses any sheet held
 * in currentSheet, then shows a reward sheet built from the streak and stores it there. A pre
 * special offer event does the same with secondarySheet and a premium offer sheet. Both branches
 * return Unit without suspending.
 */
package app.home2;

 import app.dailyreward.DailyRewardBottomSheet;
import app.paywall.ui.PremiumOfferBottomSheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventCollector implements FlowCollector {
    // 0 collects dialog events, any other value collects screen states
    public final int classId;
    public final HomeFragment owner;

    public EventCollector(HomeFragment homeFragment, int i) {
        this.classId = i;
        this.owner = homeFragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        switch (this.classId) {
            case 0:
                // The cast throws ClassCastException if a value of another type reaches this
                // branch.
                DialogEvent event = (DialogEvent) value;
                if (event instanceof OpenDailyGemsReward) {
                    // Dismissing the previous sheet first keeps only one reward sheet tracked.
                    // dismissAllowingStateLoss also works after the fragment has saved its state.
                    BottomSheetDialogFragment currentSheet = owner.currentSheet;
                    if (currentSheet != null) {
                        currentSheet.dismissAllowingStateLoss();
                    }
                    DailyRewardBottomSheet sheet = new DailyRewardBottomSheet(((OpenDailyGemsReward) event).streak);
                    sheet.show(owner.getChildFragmentManager(), null);
                    // Stored so the next reward event can dismiss this sheet.
                    owner.currentSheet = sheet;
                } else if (event instanceof OpenPreSpecialOfferDialog) {
                    BottomSheetDialogFragment secondarySheet = owner.secondarySheet;
                    if (secondarySheet != null) {
                        secondarySheet.dismissAllowingStateLoss();
                    }
                    // The price, offer price, save percent and lifetime come straight from the
                    // event, in that order.
                    PremiumOfferBottomSheet sheet = new PremiumOfferBottomSheet(
                            ((OpenPreSpecialOfferDialog) event).price,
                            ((OpenPreSpecialOfferDialog) event).offerPrice,
                            ((OpenPreSpecialOfferDialog) event).savePercent,
                            ((OpenPreSpecialOfferDialog) event).lifetime
                    );
                    sheet.show(owner.getChildFragmentManager(), null);
                    owner.secondarySheet = sheet;
                }
                // Dialog events of any other type reach here without any action.
                return Unit.INSTANCE;
            default:
                ScreenState screenState = (ScreenState) value;
                HomeFragment homeFragment = this.owner;
                HomeTab tab = screenState.tab;
                // Every emitted state reselects its tab, passing true each time.
                homeFragment.selectTab(tab, true);
                return Unit.INSTANCE;
        }
    }
}
