package app.di

import app.domain.entity.BehTag
import app.domain.entity.BotTrait
import app.domain.entity.BotScopedItem
import app.domain.entity.CandyBot
import app.domain.entity.Fantasy
import app.domain.entity.Gems
import app.domain.entity.ItemType
import app.domain.entity.MagicMatch
import app.domain.entity.ProModel
import app.domain.entity.Voice
import app.proto.BotFeatureType
import app.proto.PurchaseOrder
import app.proto.RewardBalance

/** The balance and the daily rewards taken, as the server gives them. */
fun toDailyRewards(gems: RewardBalance): Gems = Gems(gems.balance, gems.dailyRewardsTs.map { it.toLocalTimestamp() })

/** The server's kind of a gems purchase; null for the kinds the server doesn't record. */
fun ItemType.toProtoFeatureType(): BotFeatureType? = when (this) {
    ItemType.Gift -> BotFeatureType.GIFT
    ItemType.Voice -> BotFeatureType.VOICE
    ItemType.Fantasy -> BotFeatureType.FANTASY
    ItemType.MagicMatch -> BotFeatureType.MAGIC_MATCH
    ItemType.GoalCountdown -> BotFeatureType.GOAL_COUNTDOWN
    ItemType.GoalHint -> BotFeatureType.GOAL_HINT
    ItemType.QuaveVex -> BotFeatureType.GOAL_SKIP
    ItemType.BotTrait -> BotFeatureType.BOT_TRAIT
    ItemType.BehTag -> BotFeatureType.BOT_BEH_TAGS
    ItemType.CandyBot -> BotFeatureType.CANDY_AI_BOT
    ItemType.ProModel -> BotFeatureType.PRO_NLP_MODEL
    ItemType.ChatAction, ItemType.ChatEmotion, ItemType.CopilotAction, ItemType.ChatAppearance, ItemType.Tip,
    ItemType.Outfit, ItemType.DailyBonus, ItemType.Subscription -> null
}

/**
 * The item a recorded purchase bought; null for the kinds whose item needs more than the record
 * holds (a price or a name).
 */
fun PurchaseOrder.toRewardAction(): BotScopedItem? = when (type) {
    BotFeatureType.VOICE -> Voice(productId)
    BotFeatureType.FANTASY -> Fantasy(productId)
    BotFeatureType.MAGIC_MATCH -> MagicMatch(productId)
    BotFeatureType.BOT_TRAIT -> BotTrait(productId)
    BotFeatureType.BOT_BEH_TAGS -> BehTag(productId, botProfileId = null)
    BotFeatureType.CANDY_AI_BOT -> CandyBot(productId)
    BotFeatureType.PRO_NLP_MODEL -> ProModel(productId)
    else -> null
}
