/*
 * Keeps the signed-in user's profile in step between the server and local storage, and fetches
 * other users' profiles, interests and search results. Each server call goes through callApi on
 * api.profilesStub. The current profile lives in storage, and the profiles database caches
 * profiles for observers of localProfileFlowById. Writes send the profile to the server first and
 * save it locally only after that call returns. fetchProfile and saveProfile both request the
 * payment subscription status first, and failures of that request are caught. Billing links pick a
 * Stripe or Wave id and push it through updateProfile, retrying every second while the check
 * fails.
 */
package app.di

import app.auth.UniqueHashAuthInterceptor
import app.billing.SubscriptionRepository
import app.network.ServiceClient
import app.billing2.BillingInfo
import app.billing2.GemsPurchasedInfo
import app.payments.BillingType
import app.profile4.LifetimePurchase
import app.profile4.Profile
import image.source.ImageSource
import app.proto.ExpiryHolder
import app.proto.HiddenSetting
import app.proto.ProductType
import app.proto.addLifetimePurchaseRequest
import app.proto.config
import app.proto.emptyRequest
import app.proto.extendedData
import app.proto.getInterestsRequest
import app.proto.guestOptions
import app.proto.pagedUserRequest
import app.proto.profileRequest
import app.proto.profileSubscriptionStatusRequest
import app.proto.retryUntilMatched
import app.proto.searchProfilesRequest
import app.storage.Storage
import app.ui.shared.callApi
import com.google.protobuf.empty
import com.google.protobuf.kotlin.toByteString
import com.cytero.rolechat.data.database.profile.ProfilesDatabase
import image.source.BytesImage
import image.source.UriImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/**
 * Holds no mutable state of its own apart from premiumStatusFlow; everything persistent sits in
 * the injected storages and database.
 */
class ProfileRepository(
    val api: ServiceClient,
    private val storage: Storage<Profile>,
    private val currentUserHasInterestsStorage: Storage<Boolean>,
    private val temporaryBearerToken: UniqueHashAuthInterceptor,
    private val devModeStorage: Storage<Boolean>,
    val database: ProfilesDatabase,
    private val waveRepository: SubscriptionRepository,
    val billingInfoStorage: Storage<BillingInfo>,
    val gemsPurchasedInfoStorage: Storage<GemsPurchasedInfo>
) {
    /**
     * Built once at construction, so every reader shares the same flow over billingInfoStorage.
     */
    val billingInfoFlow = billingInfoStorage.asFlow()

    /** The stored profile, under the name its readers use. */
    val profileStorage get() = storage

    /**
     * Created with no replay, so a value emitted here reaches only collectors subscribed at that
     * moment; publishPremiumStatus is the only emitter and always sends false.
     */
    val premiumStatusFlow = MutableSharedFlow<Boolean>()

    /** The gems bought on the web before the app was installed, while they are not claimed. */
    fun getPurchasedGems(): GemsPurchasedInfo? = gemsPurchasedInfoStorage.read()

    /**
     * The when covers all three LifetimePurchase entries, mapping each to the ProductType of the
     * same name, so a new entry will not compile until it is mapped here.
     */
    suspend fun grantLifetimePurchase(productType: LifetimePurchase) {
        val request = addLifetimePurchaseRequest {
            this.productType = when (productType) {
                LifetimePurchase.BOTS_PACK -> ProductType.BOTS_PACK
                LifetimePurchase.LIFETIME_SUBSCRIPTION -> ProductType.LIFETIME_SUBSCRIPTION
                LifetimePurchase.UNRECOGNIZED -> ProductType.UNRECOGNIZED
            }
        }
        callApi("api.profilesStub.addLifetimePurchase") {
            api.profilesStub.addLifetimePurchase(request)
        }
    }

    /**
     * Leaves devModeStorage untouched, unlike deleteAccount.
     */
    suspend fun clearLocalProfile() {
        storage.clear()
        currentUserHasInterestsStorage.clear()
    }

    suspend fun deleteAccount() {
        val request = empty { }
        callApi("api.profilesStub.delete") {
            api.profilesStub.delete(request)
        }
        // Local data is cleared only once the delete call has returned.
        storage.clear()
        devModeStorage.clear()
        currentUserHasInterestsStorage.clear()
    }

    /**
     * Without forceRefresh, the stored profile is handed to retryUntilMatched with the isComplete
     * check, and fetchProfile for the current user is the way to get a fresh one.
     */
    suspend fun fetchCurrentProfile(forceRefresh: Boolean = false): Profile {
        if (!forceRefresh) {
            return storage.retryUntilMatched({ isComplete }) {
                fetchProfile(null, false)
            }
        }

        // A forced refresh always hits the server and then overwrites both storage and the
        // database row.
        val syncedProfile = fetchProfile(null, false)
        storage.save(syncedProfile)
        // Writing the database too lets localProfileFlowById observers of the user's own id see
        // the refreshed profile.
        database.profilesDao().insertProfiles(syncedProfile.toDataModel())
        return syncedProfile
    }

    suspend fun getInterests(page: Int, pageSize: Int): List<Interested> {
        val request = getInterestsRequest {
            this.pageSize = pageSize
            this.page = page
        }
        return callApi("api.profilesStub.getInterests") {
            api.profilesStub.getInterests(request)
        }.interestsList.map { it.toInterest() }
    }

    /**
     * Unlike fetchProfile, this sends no markGuest flag, skips the subscription status request and
     * caches nothing.
     */
    suspend fun fetchProfileById(profileId: Long): Profile {
        val request = guestOptions {
            this.id = profileId
        }
        val profile = callApi("api.profilesStub.getProfile") {
            api.profilesStub.getProfile(request)
        }
        return profile.toLocalProfile()
    }

    suspend fun fetchServerTime(): Long {
        val request = emptyRequest { }
        val timestamp = callApi("api.profilesStub.getServerTime") {
            api.profilesStub.getServerTime(request)
        }.ts
        // The server timestamp is converted with toLocalTimestamp before it is returned.
        return timestamp.toLocalTimestamp()
    }

    suspend fun fetchUserInterests(userId: Long, page: Int, pageSize: Int): List<Interested> {
        val request = pagedUserRequest {
            this.userID = userId
            this.page = page
            this.pageSize = pageSize
        }
        return callApi("api.profilesStub.getUserInterests") {
            api.profilesStub.getUserInterests(request)
        }.interestsList.map { it.toInterest() }
    }

    /** The stored copy of a profile as it changes; null while none is stored. */
    fun localProfileFlowById(profileId: Long): Flow<Profile?> =
        database.profilesDao().profileFlowById(profileId).map { it?.toProto() }

    /**
     * Goes through fetchProfile, so caching also triggers a subscription status request; inserting
     * the same id again replaces the cached row only if insertProfiles does so.
     */
    suspend fun cacheProfile(userId: Long, enabled: Boolean) {
        database.profilesDao().insertProfiles(fetchProfile(userId, enabled).toDataModel())
    }

    suspend fun removeAvatar() {
        val request = empty { }
        callApi("api.profilesStub.deleteAvatar") {
            api.profilesStub.deleteAvatar(request)
        }
        // The forced fetch reloads the profile so storage and the database reflect the removed
        // avatar.
        fetchCurrentProfile(true)
    }

    /**
     * A null profileId leaves id unset in the request; fetchCurrentProfile relies on this to load
     * the signed-in user's own profile.
     */
    suspend fun fetchProfile(profileId: Long?, enabled: Boolean): Profile {
        val request = guestOptions {
            if (profileId != null) {
                this.id = profileId
            }
            this.markGuest = enabled
        }
        // Runs before every profile fetch; because refreshSubscriptionStatus catches its errors, a
        // failed status request does not stop the fetch.
        refreshSubscriptionStatus()
        val profile = callApi("api.profilesStub.getProfile") {
            api.profilesStub.getProfile(request)
        }
        return profile.toLocalProfile()
    }

    /** Turns developer mode on for this device. */
    suspend fun enableDevMode() = devModeStorage.save(true)

    /**
     * Dev mode is written off before false is emitted, so a collector reacting to the emission
     * already reads dev mode as off.
     */
    suspend fun publishPremiumStatus() {
        devModeStorage.save(false)
        premiumStatusFlow.emit(false)
    }

    suspend fun searchProfilesByNickname(nickname: String, limit: Int): List<Profile> {
        val request = searchProfilesRequest {
            this.nickname = nickname
            this.limit = limit
            // Clearing the cursor makes every search start from the first page of results.
            clearCursor()
        }
        return callApi("api.profilesStub.searchUsersByNickname") {
            api.profilesStub.searchUsersByNickname(request)
        }.profilesList.map { it.toLocalProfile() }
    }

    suspend fun setPremium(enable: Boolean) {
        val request = profileRequest { isPremium = enable }
        callApi("api.profilesStub.setUserIsPremium") {
            api.profilesStub.setUserIsPremium(request)
        }
        // Loads the current profile the non-forced way, then saveProfile sends a second
        // updateProfile with the new premium flag and stores it.
        val currentProfile = fetchCurrentProfile(false)
        saveProfile(currentProfile.copy(isPremium = enable))
    }

    /**
     * Example for Stripe: if relatedProfile has no stripeUserId, the server's response is saved at
     * once. If it already has "x" and the response also carries "x", it is saved. If the response
     * carries anything else, the method waits 1000 ms and repeats the whole update with the same
     * arguments, with no limit on attempts.
     */
    suspend fun refreshProfileSubscription(relatedProfile: Profile, subscriptionInfo: BillingInfo) {
        when (subscriptionInfo.billingType) {
            BillingType.STRIPE -> {
                val updatedProfile = relatedProfile.copy(stripeUserId = subscriptionInfo.userId)
                    .toProto(null)
                    .let { callApi("api.profilesStub.updateProfile") { api.profilesStub.updateProfile(it) } }
                    .toLocalProfile()
                if (relatedProfile.stripeUserId == null || relatedProfile.stripeUserId == updatedProfile.stripeUserId) {
                    storage.save(updatedProfile)
                } else {
                    // Server has not applied the id yet; wait and try again
                    delay(1000)
                    refreshProfileSubscription(relatedProfile, subscriptionInfo)
                }
            }

            BillingType.WAVE -> {
                val waveProfile =
                    waveRepository.apiService.fetchUserProfile(user = subscriptionInfo.userId)
                // Only the first Wave subscription is used; with none, paymentUserId becomes null.
                val subscription = waveProfile.subscriptions.firstOrNull()
                val updatedProfile = relatedProfile.copy(
                    waveUserId = subscriptionInfo.userId,
                    paymentProvider = "stripe",
                    paymentUserId = subscription?.customer
                ).toProto(null)
                    .let { callApi("api.profilesStub.updateProfile") { api.profilesStub.updateProfile(it) } }
                    .toLocalProfile()
                // Same test as the Stripe branch, comparing waveUserId instead.
                if (relatedProfile.waveUserId == null || relatedProfile.waveUserId == updatedProfile.waveUserId) {
                    storage.save(updatedProfile)
                } else {
                    // Server has not applied the id yet; wait and try again
                    delay(1000)
                    refreshProfileSubscription(relatedProfile, subscriptionInfo)
                }
            }
        }
    }

    /** Hides the user's profile from others, or shows it ([HiddenSetting.hidden]). */
    suspend fun setUserIsHidden(hiddenSetting: HiddenSetting) = api.profilesStub.setUserIsHidden(hiddenSetting)

    /**
     * Order matters: the server update comes first, then the status request, and storage is
     * written last, only after updateProfile has returned.
     */
    suspend fun saveProfile(profile: Profile) {
        val request = profile.toProto(null)
        callApi("api.profilesStub.updateProfile") {
            api.profilesStub.updateProfile(request)
        }
        refreshSubscriptionStatus()
        storage.save(profile)
    }

    /**
     * The status response is thrown away, and any failure is caught by
     * runCatchingExceptCancellation.
     */
    suspend fun refreshSubscriptionStatus() {
        runCatchingExceptCancellation {
            callApi("api.profilesStub.getPaymentSubscriptionStatus") {
                api.profilesStub.getPaymentSubscriptionStatus(
                    profileSubscriptionStatusRequest { }
                )
            }
        }
    }

    /**
     * The request is built from currentProfile plus updates, but storage receives currentProfile
     * as passed, without the updates applied, until a later fetch replaces it.
     */
    suspend fun updateProfileFields(currentProfile: Profile, updates: Map<String, Any?>) {
        val request = currentProfile.toProto(updates)
        callApi("api.profilesStub.updateProfile") {
            api.profilesStub.updateProfile(request)
        }
        storage.save(currentProfile)
    }

    /** Whether the server lets the user take the nickname in [request]. */
    suspend fun checkNickname(request: ExpiryHolder): Boolean = api.profilesStub.checkNickname(request).ok

    /** Sends the user's chosen interests, replacing the ones the server holds. */
    suspend fun setInterests(request: app.proto.SetInterestsRequest) {
        api.profilesStub.setInterests(request)
    }

    /**
     * Byte images are sent inline with value "jpg", and URI images are sent only as the URI string
     * in name; skipValidation goes into enabled for both.
     */
    suspend fun setAvatar(imageSource: ImageSource) {
        val request = config {
            when (imageSource) {
                is BytesImage -> {
                    preferences = extendedData {
                        valueBytes = imageSource.bytes.toByteString()
                        value = "jpg"
                    }
                }

                is UriImage -> this.name = imageSource.imageUri.toString()
            }
            enabled = imageSource.skipValidation
        }
        // No profile refresh follows the upload, unlike removeAvatar, so the stored avatar stays
        // as it was until the next fetch.
        callApi("api.profilesStub.uploadAvatar") {
            api.profilesStub.uploadAvatar(request)
        }
    }
}
