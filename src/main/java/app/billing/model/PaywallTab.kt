/*
 * A parcelable tab that builds the all-plans paywall sheet with its arguments. Its parcel holds
 * the screen source, then the friend id.
 */
package app.billing.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.destination.Paywall
import app.model.screen.ParcelableOrigin
import app.model2.FragmentTab

/** The screen of the [Paywall] destination: the all-plans [PaywallBottomSheet] with its source and friend. */
class PaywallTab(private val screenSource: ParcelableOrigin, private val friendId: Long?) : FragmentTab(id = "paywall") {

    override fun createFragment(bundle: Bundle?): Fragment = PaywallBottomSheet().apply {
        // friend_id_arg is added only when a friend id is set, so otherwise the key is absent.
        arguments = bundleOf("screen_source_arg" to this@PaywallTab.screenSource).also { args ->
            this@PaywallTab.friendId?.let { args.putLong("friend_id_arg", it) }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(screenSource, flags)
        // writeValue keeps a null friend id, and createFromParcel reads the fields back in this
        // same order.
        out.writeValue(friendId)
    }

    companion object {
        /**
         * Android finds the Parcelable creator through this static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaywallTab> = object : Parcelable.Creator<PaywallTab> {
            // The !! throws if the parcel holds no screen source.
            override fun createFromParcel(source: Parcel): PaywallTab = PaywallTab(
                source.readParcelable(ParcelableOrigin::class.java.classLoader)!!,
                source.readValue(Long::class.java.classLoader) as Long?,
            )

            override fun newArray(size: Int): Array<PaywallTab?> = arrayOfNulls(size)
        }
    }
}
