/*
 * Rebuilds objects from a Parcel for many unrelated types, with the integer `kind` fixed at
 * construction choosing the type. `createFromParcel` reads fields in one fixed order per kind, and
 * that order must match what the type's `writeToParcel` wrote. Nested values are read inline,
 * either through another type's `CREATOR` or through `readParcelable`. `newArray` allocates an
 * array typed to the same kind. Any kind not listed falls through to an `InfoScreen` after one int
 * is consumed.
 */
package app.chat5

import android.os.Parcel
import android.os.Parcelable
import app.bot2.Goal
import app.quavevex.GoalCompletedScreen
import app.paymentsheet.parcel.PaymentSelectionEvent
import link.config.LinkItem

/** Creator shared by several parcelable types; [kind] selects which one is built. */
class ParcelableCreator(
     private val kind: Int
) : android.os.Parcelable.Creator<Any?> {

    /**
     * Each branch reads strictly in the order the type was written, so moving one read shifts
     * every later value. The `!!` on required strings throws `NullPointerException` when a null
     * was written, and enum `valueOf` throws `IllegalArgumentException` on an unknown name. For
     * example, kind 1 reads a Long, three strings, a Long, a string list and an optional string,
     * in that order.
     */
    override fun createFromParcel(parcel: Parcel): Any?=when(kind){
        // `Profile` and `ChatStats` are read with their creators and no presence flag, so the
        // writer must always emit them. `Message` goes through `readParcelable` with `Dialog2`'s
        // class loader.
        0->Dialog2(
            parcel.readString()!!,
            app.profile4.Profile.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<app.chat5.Message>(Dialog2::class.java.classLoader),
            parcel.readLong(),
            app.chat5.InputType.valueOf(parcel.readString()!!),
            app.chat5.ChatStats.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt()!=0,
            mutableListOf<app.profile4.Profile>().also {
                // The count is read once, when the range is built, and then that many profiles
                // follow. A count of zero gives an empty list, and a negative count also gives an
                // empty list.
                for(i in 0..<parcel.readInt()){
                    it.add(app.profile4.Profile.CREATOR.createFromParcel(parcel))
                }
            }
        )
        1->Gift(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.createStringArrayList()!!,
            parcel.readString()
        )
        // Optional fields are prefixed by an int flag, where 0 means null and anything else means
        // the value follows. For the `GoalHint` check the test is written the other way round, but
        // it means the same thing.
        2->AudioCallVoiceChunk(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            if(parcel.readInt()==0) null else app.profile4.Profile.CREATOR.createFromParcel(parcel),
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            if (parcel.readInt()==0) null else app.chat5.Reaction.valueOf(parcel.readString()!!),
            parcel.readInt()!=0,
            parcel.createByteArray()!!,
            parcel.readInt()!=0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt()==0) null else app.bot2.GoalProgress.CREATOR.createFromParcel(parcel),
            if(parcel.readInt()!=0) app.bot2.GoalHint.CREATOR.createFromParcel(parcel) else null
        )
        3->AudioMessage(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt()!=0,
            if(parcel.readInt()==0) null else app.profile4.Profile.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            if (parcel.readInt()==0) null else app.chat5.Reaction.valueOf(parcel.readString()!!),
            parcel.readInt()!=0,
            if(parcel.readInt()==0) null else app.bot2.GoalProgress.CREATOR.createFromParcel(parcel),
            if(parcel.readInt()!=0) app.bot2.GoalHint.CREATOR.createFromParcel(parcel) else null
        )
        // The same shared message header comes first, then the optional `GoalProgress` and
        // `GoalHint`, and then a string, a map and a final boolean.
        4->CopilotMessage(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            if(parcel.readInt()==0) null else app.profile4.Profile.CREATOR.createFromParcel(parcel),
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            if (parcel.readInt()==0) null else app.chat5.Reaction.valueOf(parcel.readString()!!),
            parcel.readInt()!=0,
            if(parcel.readInt()==0) null else app.bot2.GoalProgress.CREATOR.createFromParcel(parcel),
            if(parcel.readInt()!=0) app.bot2.GoalHint.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()!!,
            LinkedHashMap<String,String>().also {
                // Entries arrive as a count followed by key/value pairs. `LinkedHashMap` keeps the
                // parcel's order, and a repeated key overwrites the earlier value.
                for(i in 0..<parcel.readInt()){
                    it[parcel.readString()!!]= parcel.readString()!!
                }
            },
            parcel.readInt()!=0
        )
        // The `Gift` is read inline through `Gift.CREATOR` with no flag, so a `GiftMessage` always
        // carries one.
        5->GiftMessage(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt()!=0,
            if(parcel.readInt()==0) null else app.profile4.Profile.CREATOR.createFromParcel(parcel),
            app.chat5.Gift.CREATOR.createFromParcel(parcel),
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            parcel.readInt() != 0,
            if (parcel.readInt()==0) null else app.chat5.Reaction.valueOf(parcel.readString()!!),
            parcel.readInt()!=0,
            if(parcel.readInt()==0) null else app.bot2.GoalProgress.CREATOR.createFromParcel(parcel),
            if(parcel.readInt()!=0) app.bot2.GoalHint.CREATOR.createFromParcel(parcel) else null
        )
        6->ImageMessage(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt()!=0,
            if(parcel.readInt()==0) null else app.profile4.Profile.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            app.chat5.MonetizationType.valueOf(parcel.readString()!!),
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            if (parcel.readInt()==0) null else app.chat5.Reaction.valueOf(parcel.readString()!!),
            parcel.readInt()!=0,
            if(parcel.readInt()==0) null else app.bot2.GoalProgress.CREATOR.createFromParcel(parcel),
            if(parcel.readInt()!=0) app.bot2.GoalHint.CREATOR.createFromParcel(parcel) else null
        )
        // In this branch the string map is read before `GoalHint`, unlike `CopilotMessage`, where
        // it comes after.
        7->TextMessage(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt()!=0,
            if (parcel.readInt()==0) null else app.profile4.Profile.CREATOR.createFromParcel(parcel),
            app.chat5.MonetizationType.valueOf(parcel.readString()!!),
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            if (parcel.readInt()==0) null else app.chat5.Reaction.valueOf(parcel.readString()!!),
            parcel.readInt()!=0,
            if (parcel.readInt()==0) null else app.bot2.GoalProgress.CREATOR.createFromParcel(parcel),
            LinkedHashMap<String,String>().also {
                for(i in 0..<parcel.readInt()){
                    it[parcel.readString()!!]= parcel.readString()!!
                }
            },
            if (parcel.readInt()==0) null else app.bot2.GoalHint.CREATOR.createFromParcel(parcel)
        )
// The flag int decides whether a Long follows; 0 gives a null id.
8->app.groupchat.CreateGroupChatDestination(
    if(parcel.readInt()==0) null else parcel.readLong()
)
// `ParcelState` is handed the parcel itself and reads its own fields from the current position.
9->app.state.ParcelState(
parcel
)
10->{
    // The int is read and discarded so that the read position stays in step with the int the
    // writer emits for this stateless type.
    parcel.readInt()
    app.gems.RewardCalendarScreen()
}
// Only the first string may be null. The `PaymentData` is read inline, with no flag.
11-> bacs.mandate.MandateData(
    parcel.readString(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    app.payment2.PaymentData.CREATOR.createFromParcel(parcel)
)
12-> {
    // For these singleton objects no state is restored: one int is consumed and the shared
    // instance is returned.
    parcel.readInt()
    bacs.mandate.BeanScope
}
13-> {
    parcel.readInt()
    bacs.mandate.EmptyMandate
}
14-> {
    parcel.readInt()
    bacs.mandate.ChatContentBinding
}
15-> app.cardform.CardEntry(
    parcel.readString()!!,
    app.card.CardKind.valueOf(parcel.readString()!!),
    app.payment2.PaymentData.CREATOR.createFromParcel(parcel),
    parcel.readInt()!=0
)
16-> {
    parcel.readInt()
    app.cardform.NoEntry
}
17-> app.cardform.TextEntry(
    parcel.readString()!!
)
18-> app.interest.Interest(
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()
)
19->{
    parcel.readInt()
    app.chatlist.ChatListKey()
}
20->app.quavevex.GoalCompletedScreen(
    parcel.readParcelable<Goal>(app.quavevex.GoalCompletedScreen::class.java.classLoader),
    parcel.readString()!!,
    parcel.readInt()!=0
)
// Only the second field is optional, guarded by its own flag, and the four ints after it are
// always present.
21->app.usage.UsageState(
    parcel.readString()!!,
    if(parcel.readInt()==0) null else parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt()
)
// The constructor reads its own fields first, and `enabled` is then taken from the single byte
// that follows them, where any nonzero byte means true.
22-> app.core2.TestTagModifier(parcel).also {
        it.enabled=parcel.readByte()!=0.toByte()
    }
23-> app.profile5.ProfileScreen(
    parcel.readLong()
)
24-> app.home2.HomeScreen(
    parcel.readInt()!=0,
    parcel.readInt()!=0,
)
25-> app.checkout.CheckoutSection(
    parcel.readString()!!,
    parcel.readString()!!,
    mutableListOf<Parcelable?>().also {
        // Each element goes through `readParcelable`, which can yield null, so the list holds
        // nullable items.
        for(i in 0..<parcel.readInt()){
            it.add(parcel.readParcelable<Parcelable>(app.checkout.CheckoutSection::class.java.classLoader))
        }
    },
    app.checkout.SectionFlags.CREATOR.createFromParcel(parcel)
)
26-> app.checkout.SectionFlags(
    parcel.readInt()!=0,
    parcel.readInt()!=0
)
27->app.checkout.CheckoutSelection(
    parcel.readParcelable<LinkItem>(app.checkout.CheckoutSelection::class.java.classLoader),
    app.checkout.SelectionMode.valueOf(parcel.readString()!!),
    if (parcel.readInt()==0) null else app.ui.form.FormMode.valueOf(parcel.readString()!!)
)
// The step is read with `readSerializable` and cast, and the cast throws if the value is null or
// of another type. The order here is: config, optional section, optional selection, event, step,
// repository.
28-> app.checkout.CheckoutState(
    app.payment2.PaymentConfig.CREATOR.createFromParcel(parcel),
    if(parcel.readInt()==0) null else app.checkout.CheckoutSection.CREATOR.createFromParcel(parcel),
    if(parcel.readInt()!=0) app.checkout.CheckoutSelection.CREATOR.createFromParcel(parcel) else null,
    parcel.readParcelable<PaymentSelectionEvent>(
        app.checkout.CheckoutState::class.java.classLoader
    ),
    parcel.readSerializable() as app.checkout.CheckoutStep,
    app.paymentmethod.PaymentMethodRepository.CREATOR
        .createFromParcel(parcel),
)


else->{
    // The int is consumed before the `InfoScreen` is built, as in the other stateless branches.
    parcel.readInt()
    app.info.ui.InfoScreen()
}

}

    /**
     * Every branch creates an array whose element type matches its kind. Because a typed JVM array
     * is a subtype of `Object[]`, the unchecked cast to `Array<Any?>` succeeds at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when(kind){
        0->arrayOfNulls<Dialog2>(size)
        1->arrayOfNulls<Gift>(size)
        2->arrayOfNulls<AudioCallVoiceChunk>(size)
        3->arrayOfNulls<AudioMessage>(size)
        4->arrayOfNulls<CopilotMessage>(size)
        5->arrayOfNulls<GiftMessage>(size)
        6->arrayOfNulls<ImageMessage>(size)
        7->arrayOfNulls<TextMessage>(size)
8->arrayOfNulls<app.groupchat.CreateGroupChatDestination>(size
)
9->arrayOfNulls<app.state.ParcelState>(size)
10->arrayOfNulls<app.gems.RewardCalendarScreen>(size)
11-> arrayOfNulls<bacs.mandate.MandateData>(size)
12-> arrayOfNulls<bacs.mandate.BeanScope>(size)
13-> arrayOfNulls<bacs.mandate.EmptyMandate>(size)
14-> arrayOfNulls<bacs.mandate.ChatContentBinding>(size)
15-> arrayOfNulls<app.cardform.CardEntry>(size)
16-> arrayOfNulls<app.cardform.NoEntry>(size)
17-> arrayOfNulls<app.cardform.TextEntry>(size)
18-> arrayOfNulls<app.interest.Interest>(size)
19-> arrayOfNulls<app.chatlist.ChatListKey>(size)
20->arrayOfNulls<GoalCompletedScreen>(
    size
)
21-> arrayOfNulls<app.usage.UsageState>(size)
22-> arrayOfNulls<app.core2.TestTagModifier>(size)
23->arrayOfNulls<app.profile5.ProfileScreen>(

    size
)
24->arrayOfNulls<app.home2.HomeScreen>(
size
)
25->arrayOfNulls<app.checkout.CheckoutSection>(
    size
)
26->arrayOfNulls<app.checkout.SectionFlags>(
    size
)
27->arrayOfNulls<app.checkout.CheckoutSelection>(size
)
28->arrayOfNulls<app.checkout.CheckoutState>(

size
)
else->arrayOfNulls<app.info.ui.InfoScreen>(size)
} as Array<Any?>
}
