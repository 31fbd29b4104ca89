/*
 * Robolectric tests that the profile, bot and gems models keep their values through kotlinx JSON
 * and through Android parcels. roundTrip encodes a value with a serializer and decodes it again,
 * and parcelRoundTrip writes a value to a Parcel, rewinds the parcel and reads it back with the
 * type's CREATOR. The tests compare the results with the originals and also check some exact JSON,
 * the fields a profile must have, and the gender names that are accepted. Koin is stopped after
 * each test.
 */
package app.profile4

import android.os.Parcel
import android.os.Parcelable
import app.bot2.Goal
import app.bot2.GoalCategory
import app.bot2.SuccessfulAudioCallHistory
import app.bot2.SuccessfulAudioCallHistorySerializer
import app.domain.entity.GemsExpenses
import app.domain.entity.GemsPaywallProduct
import app.domain.entity.GemsPricesConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelSerializersTest {
    /**
     * With ignoreUnknownKeys, keys in the input that the models do not declare are skipped instead
     * of making decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Stops the global Koin context after each test, because starting Koin again while a context
     * is running fails.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Every optional field has a non-default value here, so the round trips have to carry all of
     * them.
     */
    private val profile = Profile(
        id = 7L, emoji = "🙂", fullName = "Ann", info = ProfileInfo(bio = "hi", phone = "123"),
        age = 30, gender = Gender.FEMALE, lifetimePurchases = listOf(LifetimePurchase.BOTS_PACK),
        created = 1_000L, preferVoiceMessages = false, tagline = "t", ownerId = 3L,
        additionalPreferences = mapOf("k" to "v"), paymentProvider = "stripe"
    )

    private fun <T> roundTrip(serializer: KSerializer<T>, value: T): T =
        json.decodeFromString(serializer, json.encodeToString(serializer, value))

    /**
     * Parcels come from a shared pool: the read has to start at position 0 after the write, and
     * recycling in finally returns the parcel even when createFromParcel throws.
     */
    private fun <T : Parcelable> parcelRoundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun profileAndItsPartsRoundTripThroughJson() {
        assertEquals(profile, roundTrip(Profile.serializer(), profile))
        // Defaults are left out, and the profile id travels under "id".
        val minimal = Profile(id = 1L, emoji = "", fullName = "B")
        // Only the three fields without defaults appear, in the order they are declared.
        assertEquals("""{"id":1,"emoji":"","fullName":"B"}""", json.encodeToString(Profile.serializer(), minimal))
        assertEquals(minimal, json.decodeFromString(Profile.serializer(), """{"id":1,"emoji":"","fullName":"B"}"""))
        val data = UserData(gender = Gender.MALE, name = "n")
        assertEquals(data, roundTrip(UserData.serializer(), data))
        val streak = MessageStreak(mapOf("chat" to "42"))
        assertEquals(streak, roundTrip(MessageStreak.serializer(), streak))
        val blocked = BlockedProfilesIds(setOf(1L, 2L))
        assertEquals(blocked, roundTrip(BlockedProfilesIds.serializer(), blocked))
    }

    @Test
    fun profileDecodingChecksRequiredFieldsAndGenderNames() {
        // The JSON has no fullName, and fullName has no default, so decoding fails with
        // MissingFieldException rather than filling in a value.
        assertTrue(runCatching { json.decodeFromString(Profile.serializer(), """{"id":1,"emoji":""}""") }
            .exceptionOrNull() is MissingFieldException)
        // Gender reads both spellings, and a profile without one keeps null.
        assertEquals(Gender.MALE, json.decodeFromString(UserData.serializer(), """{"gender":"male"}""").gender)
        // Both "male" in lower case and "OTHER" in upper case decode, so the gender serializer
        // matches names without regard to case.
        assertEquals(Gender.OTHER, json.decodeFromString(UserData.serializer(), """{"gender":"OTHER"}""").gender)
        assertNull(json.decodeFromString(UserData.serializer(), "{}").gender)
        assertEquals(Gender.FEMALE, Gender.parseGender("Female"))
        // parseGender does not throw on a name it does not know: "robot" becomes OTHER, and only
        // null gives null.
        assertEquals(Gender.OTHER, Gender.parseGender("robot"))
        assertNull(Gender.parseGender(null))
    }

    @Test
    fun botAndGemsModelsRoundTripThroughJson() {
        // The category is set and one nullable field is null, so the JSON round trip covers both a
        // nested object and a missing value.
        val goal = Goal(1L, 2L, "d", false, "u", GoalCategory("🔥", "c"), null, true, false)
        assertEquals(goal, roundTrip(Goal.serializer(), goal))
        val history = SuccessfulAudioCallHistory(setOf(5L, 6L))
        assertEquals(history, roundTrip(SuccessfulAudioCallHistorySerializer, history))
        // An empty object decodes to the default history, so every field of the history has a
        // default.
        assertEquals(SuccessfulAudioCallHistory(), json.decodeFromString(SuccessfulAudioCallHistorySerializer, "{}"))
        // GemsExpenses keeps its limit under the server's key "tinderLimit".
        val expenses = GemsExpenses(9L, GemsPaywallProduct.DEFAULT)
        val encoded = json.encodeToString(GemsExpenses.serializer(), expenses)
        // Checks the wire name directly, because a round trip alone would pass with any key name.
        assertTrue(encoded.contains("\"tinderLimit\":9"))
        assertEquals(expenses, json.decodeFromString(GemsExpenses.serializer(), encoded))
        // The default price config has to survive a round trip too, so none of its default values
        // is lost when encoded.
        assertEquals(GemsPricesConfig.DEFAULT, roundTrip(GemsPricesConfig.serializer(), GemsPricesConfig.DEFAULT))
    }

    @Test
    fun modelsRoundTripThroughParcels() {
        assertEquals(profile, parcelRoundTrip(profile, Profile.CREATOR))
        val bare = Profile(id = 2L, emoji = "x", fullName = "y")
        assertEquals(bare, parcelRoundTrip(bare, Profile.CREATOR))
        // copy changes only the flag, so this parcel round trip shows that the flag is written and
        // read on its own.
        val female = bare.copy(isFemaleWithoutRoleplay = true)
        assertEquals(female, parcelRoundTrip(female, Profile.CREATOR))
        // An image resource with a null first value still comes back equal through the parcel.
        val image = ImageResource(null, 7)
        assertEquals(image, parcelRoundTrip(image, ImageResource.CREATOR))
        val goal = Goal(1L, 2L, "d", true, "u", null, 30L, false, true)
        // Goal.CREATOR is not declared as a Creator of Goal, so it is cast to fit
        // parcelRoundTrip's type parameter.
        @Suppress("UNCHECKED_CAST")
        assertEquals(goal, parcelRoundTrip(goal, Goal.CREATOR as Parcelable.Creator<Goal>))
    }
}
