/*
 * Rebuilds singleton screen and model objects from a Parcel, choosing which one by an integer
 * index fixed at construction. createFromParcel reads one int, which matches a writeToParcel that
 * writes a single int, and returns the object for the index. newArray allocates an array of nulls
 * typed to the same index. Both methods branch on the same table of indexes 0 to 28 with the same
 * fallback, so an entry added or moved in one must be mirrored in the other.
 */
package app.model.screen

import android.os.Parcel
import android.os.Parcelable

/**
 * One instance serves exactly one kind, so each parcelable object needs its own creator built with
 * its own type value.
 */
class ParcelCreator(private val type: Int) : Parcelable.Creator<Any> {
  override fun createFromParcel(parcel: Parcel): Any {
    when (type) {
      0 -> {
          // The int is read only to move the parcel position past the payload, and every branch
          // below does the same. Its value is never checked, so any written int yields the same
          // singleton.
          parcel.readInt()
          return ProfileScreen
        }
      1 -> {
          parcel.readInt()
          return ChatScreen
        }
      2 -> {
          parcel.readInt()
          return AgeStepScreen
        }
      3 -> {
          parcel.readInt()
          return DialogScreen
        }
      4 -> {
          parcel.readInt()
          return ChatRepository
        }
      5 -> {
          parcel.readInt()
          return ProfileAvatarScreen
        }
      6 -> {
          parcel.readInt()
          return ModuleScreen
        }
      7 -> {
          parcel.readInt()
          return ChatAppearanceScreen
        }
      8 -> {
          parcel.readInt()
          return PaymentMethod
        }
      9 -> {
          parcel.readInt()
          return BankAccountInputScreen
        }
      10 -> {
          parcel.readInt()
          return LocationScreen
        }
      11 -> {
          parcel.readInt()
          return SettingsScreen
        }
      12 -> {
          parcel.readInt()
          return OnboardingScreen
        }
      13 -> {
          parcel.readInt()
          return HomeScreen
        }
      14 -> {
          parcel.readInt()
          return LoginScreen
        }
      15 -> {
          parcel.readInt()
          return BankAccountScreen
        }
      16 -> {
          parcel.readInt()
          return AppStateScreen
        }
      17 -> {
          parcel.readInt()
          return ChatInputScreen
        }
      18 -> {
          parcel.readInt()
          return PaywallScreen
        }
      19 -> {
          parcel.readInt()
          return StatsScreen
        }
      20 -> {
          parcel.readInt()
          return SplashScreen
        }
      21 -> {
          parcel.readInt()
          return ErrorScreen
        }
      22 -> {
          parcel.readInt()
          return ChatListScreen
        }
      23 -> {
          parcel.readInt()
          return NotificationsScreen
        }
      24 -> {
          parcel.readInt()
          return AnalyticsEvent
        }
      25 -> {
          parcel.readInt()
          return ScreenSource
        }
      26 -> {
          parcel.readInt()
          return DispatchPriority
        }
      27 -> {
          parcel.readInt()
          return CardSource
        }
      28 -> {
          parcel.readInt()
          return SearchScreen
        }
      else -> {
          // Any index outside 0 to 28, including negative ones, lands here, so an unmapped index
          // returns BankAccountSource rather than throwing.
          parcel.readInt()
          return BankAccountSource
        }
    }
  }

  /**
   * The element type follows the createFromParcel table. For example, type 5 with size 3 gives an
   * Array<ProfileAvatarScreen?> holding three nulls, and unmapped indexes fall back to
   * BankAccountSource here too.
   */
  override fun newArray(size: Int) : Array<out Any?> = when(type) {
  0 -> arrayOfNulls<ProfileScreen>(size)
  1 -> arrayOfNulls<ChatScreen>(size)
  2 -> arrayOfNulls<AgeStepScreen>(size)
  3 -> arrayOfNulls<DialogScreen>(size)
  4 -> arrayOfNulls<ChatRepository>(size)
  5 -> arrayOfNulls<ProfileAvatarScreen>(size)
  6 -> arrayOfNulls<ModuleScreen>(size)
  7 -> arrayOfNulls<ChatAppearanceScreen>(size)
  8 -> arrayOfNulls<PaymentMethod>(size)
  9 -> arrayOfNulls<BankAccountInputScreen>(size)
  10 -> arrayOfNulls<LocationScreen>(size)
  11 -> arrayOfNulls<SettingsScreen>(size)
  12 -> arrayOfNulls<OnboardingScreen>(size)
  13 -> arrayOfNulls<HomeScreen>(size)
  14 -> arrayOfNulls<LoginScreen>(size)
  15 -> arrayOfNulls<BankAccountScreen>(size)
  16 -> arrayOfNulls<AppStateScreen>(size)
  17 -> arrayOfNulls<ChatInputScreen>(size)
  18 -> arrayOfNulls<PaywallScreen>(size)
  19 -> arrayOfNulls<StatsScreen>(size)
  20 -> arrayOfNulls<SplashScreen>(size)
  21 -> arrayOfNulls<ErrorScreen>(size)
  22 -> arrayOfNulls<ChatListScreen>(size)
  23 -> arrayOfNulls<NotificationsScreen>(size)
  24 -> arrayOfNulls<AnalyticsEvent>(size)
  25 -> arrayOfNulls<ScreenSource>(size)
  26 -> arrayOfNulls<DispatchPriority>(size)
  27 -> arrayOfNulls<CardSource>(size)
  28 -> arrayOfNulls<SearchScreen>(size)
  else -> arrayOfNulls<BankAccountSource>(size)
}
}
