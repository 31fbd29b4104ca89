/*
 * Holds the optional onboarding answers and carries them through either kotlinx serialization or
 * Parcelable. writeToParcel and CREATOR.createFromParcel are a hand-written pair that must stay in
 * step: fields are written and read in declaration order. Adding, removing or reordering a field
 * means changing both sides identically, or every later field is misread.
 */
package app.profile4

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

import app.systemcard.TinderFilterParams

@Serializable
data class OnboardingData(
    val gender: Gender? = null,
    val age: Int? = null,
    val lookingFor: List<LookingForOption>? = null,
    val favouriteCharacter: @Serializable(with = GenerationStateSerializer::class) GenerationState? = null,
    val favouriteCharactersShown: List<Dynamic>? = null,
    val tinderFilterParams: TinderFilterParams? = null,
    val preferVoiceMessages: Boolean? = null,
    val genderFilter: GenderFilter? = null,
    val favouriteCharacterAvatar: ImageResource? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingData> = object : Parcelable.Creator<OnboardingData> {
            // Reads fields in exactly the order writeToParcel writes them; for flagged fields a
            // leading 0 yields null and any other int means a value follows.
            override fun createFromParcel(parcel: Parcel): OnboardingData = OnboardingData(
                gender = when (parcel.readInt()) {
                    0 -> null
                    else -> Gender.valueOf(parcel.readString()!!)
                },
                age = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                lookingFor = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        // An empty list is written as flag 1 then count 0, so it comes back as an
                        // empty list, distinct from null.
                        val count = parcel.readInt()
                        buildList(count) {
                            repeat(count) {
                                add(LookingForOption.valueOf(parcel.readString()!!))
                            }
                        }
                    }
                },
                favouriteCharacter = parcel.readParcelable<GenerationState>(OnboardingData::class.java.classLoader),
                favouriteCharactersShown = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val count = parcel.readInt()
                        buildList(count) {
                            repeat(count) {
                                // Elements carry no per-item flag, so Dynamic's creator must
                                // consume exactly what its writeToParcel produced, or every
                                // following field shifts.
                                add(Dynamic.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                tinderFilterParams = when (parcel.readInt()) {
                    0 -> null
                    else -> parcelableCreator<TinderFilterParams>().createFromParcel(parcel)
                },
                preferVoiceMessages = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                genderFilter = when (parcel.readInt()) {
                    0 -> null
                    else -> GenderFilter.valueOf(parcel.readString()!!)
                },
                favouriteCharacterAvatar = when (parcel.readInt()) {
                    0 -> null
                    else -> ImageResource.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<OnboardingData?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0

    // Nullable fields are written with a leading presence flag (0 = null, 1 = value follows);
    // favouriteCharacter is written as a plain parcelable instead.
    override fun writeToParcel(out: Parcel, flags: Int) {
        when (gender) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeString(gender.name)
            }
        }
        when (age) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(age)
            }
        }
        when (lookingFor) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(lookingFor.size)
                for (it in lookingFor) {
                    out.writeString(it.name)
                }
            }
        }
        // writeParcelable records the concrete class name before the contents, so a
        // LocalOnboardingCharacter or another GenerationState can be restored, and it writes a
        // null marker when the field is null.
        out.writeParcelable(favouriteCharacter, flags)
        when (favouriteCharactersShown) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(favouriteCharactersShown.size)
                for (it in favouriteCharactersShown) {
                    it.writeToParcel(out, flags)
                }
            }
        }
        when (tinderFilterParams) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                tinderFilterParams.writeToParcel(out, flags)
            }
        }
        when (preferVoiceMessages) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(if (preferVoiceMessages) 1 else 0)
            }
        }
        when (genderFilter) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeString(genderFilter.name)
            }
        }
        when (favouriteCharacterAvatar) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                favouriteCharacterAvatar.writeToParcel(out, flags)
            }
        }
    }
}
