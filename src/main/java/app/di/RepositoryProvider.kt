/*
 * Wraps the profile service's gem calls: spending, adding and refreshing the balance, listing gem
 * transactions, and creating and polling checkout sessions. Each balance-changing call converts
 * the response's gems with toDailyRewards and saves the result to gemsStorage, so gemsChangesFlow
 * observers receive the new value. Purchased items live in gemsState, exposed read-only as
 * gemsFlow. It starts as null, is replaced by refreshGemsTransactions, appended to by
 * addGemsTransaction and reset to null by clearLikesFlow. Every server call goes through callApi
 * with a label naming the stub method.
 */
package app.di

import app.domain.entity.BotScopedItem
import app.domain.entity.CheckoutSessionStatus
import app.domain.entity.Gems
import app.domain.entity.ItemType
import app.network.ServiceClient
import app.proto.BlankRequest
import app.proto.BotFeatureType
import app.proto.FlagSettings
import app.proto.ProductIdMessage
import app.proto.ProfileUpdate
import app.proto.PurchaseOrder
import app.proto.SpendGemsRequest
import app.proto.TaskRequest
import app.storage.Storage
import app.ui.shared.callApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RepositoryProvider(
    val api: ServiceClient,
    private val gemsStorage: Storage<Gems>,
    val lastTinderGemsRewardStorage: Storage<Long>,
) {
    /**
     * Null means the list has not been loaded. This differs from an empty list fetched from the
     * server, and addGemsTransaction treats null as empty through orEmpty.
     */
    private val gemsState = MutableStateFlow<List<BotScopedItem>?>(null)
    val gemsFlow = gemsState.asStateFlow()

    /** Forgets the loaded gem purchases (at log-out). */
    fun clearLikesFlow() {
        gemsState.value = null
    }

    /** The stored balance and daily rewards, now and after each change. */
    val gemsChangesFlow: Flow<Gems?> get() = gemsStorage.observe()

    private val rewardEvents = MutableSharedFlow<Unit>()
    val rewardFlow = rewardEvents.asSharedFlow()

    /**
     * The converted balance is saved before it is returned, so the caller and storage observers
     * get the same value.
     */
    suspend fun spendGems(amount: Long): Gems {
        val request = SpendGemsRequest.newBuilder().setAmount(amount).build()
        return callApi("api.profilesStub.spendGems") { api.profilesStub.spendGems(request) }
            .let { toDailyRewards(it.gems) }
            .also { gemsStorage.save(it) }
    }

    suspend fun refreshGemsBalance(): Gems {
        // The request carries no fields; the server works out the balance on its own.
        val request = BlankRequest.newBuilder().build() as BlankRequest
        return callApi("api.profilesStub.getGemsBalance") { api.profilesStub.getGemsBalance(request) }
            .let { toDailyRewards(it.gems) }
            .also { gemsStorage.save(it) }
    }

    suspend fun addGems(amount: Long, isReward: Boolean): Gems {
        // The amount travels in flagValue and isReward in flag of a FlagSettings message.
        val request = FlagSettings.newBuilder().setFlagValue(amount).setFlag(isReward).build()
        return callApi("api.profilesStub.addGems") { api.profilesStub.addGems(request) }
            .let { toDailyRewards(it.gems) }
            .also { gemsStorage.save(it) }
    }

    suspend fun refreshGemsTransactions() {
        // Item types without a server-side counterpart are skipped
        val types = ItemType.entries.mapNotNull { type -> type.toProtoFeatureType() }
        val request = TaskRequest.newBuilder().addAllTypes(types).build()
        val response = callApi("api.profilesStub.getGemsTransactions") {
            api.profilesStub.getGemsTransactions(request)
        }
        // Transactions for which toRewardAction yields null are dropped from the list.
        val items = response.transactionsList.mapNotNull { transaction ->
            transaction.toRewardAction()
        }
        // Replaces the current list with the fetched one.
        gemsState.update {
            items
        }
    }

    suspend fun getGemsTransactionsByType(type: ItemType): List<BotScopedItem> {
        // When the type has no server feature type, an empty list is returned without any network
        // call.
        val featureType: BotFeatureType = type.toProtoFeatureType() ?: return emptyList()
        val request = TaskRequest.newBuilder().addTypes(featureType).build()
        val response = callApi("api.profilesStub.getGemsTransactions") {
            api.profilesStub.getGemsTransactions(request)
        }
        return response.transactionsList.mapNotNull { transaction ->
            transaction.toRewardAction()
        }
    }

    /**
     * Returns 0 when nothing has been stored yet.
     */
    suspend fun getLastTinderGemsReward(): Long = lastTinderGemsRewardStorage.load() ?: 0

    suspend fun addGemsTransaction(item: BotScopedItem, amount: Long) {
        // When the item type has no feature type, this returns before the server call and leaves
        // gemsState unchanged.
        val transaction = item.type.toProtoFeatureType() ?: return
        val request = PurchaseOrder.newBuilder()
            .setAmount(amount)
            .setType(transaction)
            .setProductId(item.id)
            .also { transaction ->
                item.quantity?.let {
                    // Count is set only when the item has a quantity; otherwise the builder
                    // default is sent.
                    transaction.count = it.toLong()
                }
            }.build() as PurchaseOrder
        callApi("api.profilesStub.addGemsTransaction") { api.profilesStub.addGemsTransaction(request) }
        // This is reached only after callApi returns, so the local list grows only after the
        // server call completes. A null list becomes a one-item list.
        gemsState.update { currentMessages ->
            currentMessages.orEmpty() + item
        }
    }

    suspend fun createCheckoutSession(productId: String): String {
        val request = ProductIdMessage.newBuilder().setProductID(productId).build() as ProductIdMessage
        val response = callApi("api.profilesStub.createCheckoutSession") {
            api.profilesStub.createCheckoutSession(request)
        }
        // The caller gets only the session URL, which is needed to open the checkout.
        return response.url
    }

    suspend fun getCheckoutSessionStatus(sessionID: String): CheckoutSessionStatus {
        val request = ProfileUpdate.newBuilder().setValue(sessionID).build()
        return callApi("api.profilesStub.getCheckoutSessionStatus") {
            // Status strings are matched exactly and case-sensitively. For example, "Complete" or
            // any unknown value maps to Unsupported.
            api.profilesStub.getCheckoutSessionStatus(request)
        }.status.let { status ->
            when (status) {
                "open" -> CheckoutSessionStatus.Open
                "expired" -> CheckoutSessionStatus.Expired
                "complete" -> CheckoutSessionStatus.Complete
                else -> CheckoutSessionStatus.Unsupported
            }
        }
    }
}
