/*
 * Turns a Stripe JSON object into a Source model, choosing the path by its "object" field. A
 * "card" object gives a Source that carries only an id and a card model parsed from the whole
 * JSON. A "source" object has each top-level field read, with nested objects handed to the private
 * helpers or to outside parsers. Any other "object" value, including a missing one, gives null.
 * The instance parse method only delegates to the companion, and no state is kept between calls.
 */
package app.source

import app.analytics.ComposeScreens
import app.analytics.ModelParsers
import app.db.DbUtil
import app.json.HashCombiner
import app.network.ElementHolder
import app.utils.AppUtils
import com.stripe.android.model.Source
import com.stripe.android.core.model.StripeModel as ChatSettings
import org.json.JSONObject
import com.stripe.android.core.model.parsers.ModelJsonParser as ComposableContent
import com.stripe.android.model.Source as SettingCacheStorage
import com.stripe.android.model.Source.CodeVerification as SourceCodeVerification
import com.stripe.android.model.Source.Receiver as SourceReceiver
import com.stripe.android.model.Source.Redirect as SourceRedirect
import com.stripe.android.model.SourceTypeModel.SepaDebit as SourceSepaDebit
import com.stripe.android.model.WeChat as SourceWeChat
import stripe.model.StripeModelAbstract

/**
 * Implements the model JSON parser interface through its import alias, so callers get a nullable
 * model back.
 */
class SourceParser : ComposableContent {
  override fun parse(jsonObject: JSONObject): ChatSettings? {
    return parseSource(jsonObject)
  }

  companion object {
    // Source types whose nested object is parsed into a typed model.
    val SUPPORTED_ELEMENTS: Set<String> =
      setOf("card", "sepa_debit")

    fun parseSource(json: JSONObject): SettingCacheStorage? {
      // A missing "object" key matches none of the cases below, so it ends in the else branch and
      // returns null.
      val objectType = json.optString("object")

      when (objectType) {
        "card" -> {
          val id = AppUtils.optNonEmptyString("id", json)

          // The whole top-level JSON is passed to the card parser here, not a nested "card" object
          // as in the "source" branch.
          val sourceTypeModel = ComposeScreens.parseCard(json)

          return SettingCacheStorage(
            id = id,
            amount = null,
            clientSecret = null,
            codeVerification = null,
            created = null,
            currency = null,
            flow = null,
            isLiveMode = null,
            owner = null,
            receiver = null,
            redirect = null,
            status = null,
            sourceTypeData = null,
            sourceTypeModel = sourceTypeModel,
            type = "card",
            typeRaw = "card",
            usage = null,
            weChat = null,
            klarna = null,
            sourceOrder = null,
            statementDescriptor = null)
        }

        "source" -> {
          // When the "type" string is absent, the literal "unknown" is used for both the
          // normalised type and the raw type.
          val typeString =
            AppUtils.optNonEmptyString("type", json) ?: "unknown"
          // Maps the raw type onto the known set and sends anything else to "unknown". For
          // example, "ach_debit" gives type "unknown", while typeRaw below still holds
          // "ach_debit".
          val type = when (typeString) {
            "bancontact", "alipay", "klarna", "sofort", "three_d_secure", "wechat",
            "eps", "p24", "card", "giropay", "ideal", "multibanco", "sepa_debit" -> typeString
            else -> "unknown"
          }

          // Uses the raw type string as the key, so for "ideal" this reads the nested
          // json["ideal"] object as a map, even for types that get no typed model.
          val sourceTypeData = AppUtils.jsonObjectToMap(
            json.optJSONObject(typeString))

          // A typed model is built only when the raw type is in SUPPORTED_ELEMENTS and the JSON
          // also has a key of that name. Otherwise sourceTypeModel stays null.
          val sourceTypeModel =
            if (SUPPORTED_ELEMENTS.contains(typeString)) {
              if (!json.has(typeString)) {
                null
              } else {
                val model = when (typeString) {
                  "receiver" -> {
                    val jsonObject1 = json.optJSONObject("receiver")
                    if (jsonObject1 != null) parseReceiver(jsonObject1) else null
                  }

                  "redirect" -> {
                    val jsonObject1 = json.optJSONObject("redirect")
                    if (jsonObject1 != null) parseRedirect(jsonObject1) else null
                  }

                  "card" -> {
                    val jsonObject1 = json.optJSONObject("card")
                    if (jsonObject1 != null) ComposeScreens.parseCard(jsonObject1) else null
                  }

                  "owner" -> {
                    val jsonObject1 = json.optJSONObject("owner")
                    if (jsonObject1 != null) DbUtil.parseOwner(jsonObject1) else null
                  }

                  "code_verification" -> {
                    val jsonObject1 = json.optJSONObject("code_verification")
                    if (jsonObject1 != null) parseCodeVerification(jsonObject1) else null
                  }

                  "sepa_debit" -> {
                    val jsonObject1 = json.optJSONObject("sepa_debit")
                    if (jsonObject1 != null) {
                      // The arguments are positional, so their order must match the SepaDebit
                      // constructor.
                      SourceSepaDebit(
                        AppUtils.optNonEmptyString("bank_code", jsonObject1),
                        AppUtils.optNonEmptyString("branch_code", jsonObject1),
                        AppUtils.optNonEmptyString("country", jsonObject1),
                        AppUtils.optNonEmptyString("fingerprint", jsonObject1),
                        AppUtils.optNonEmptyString("last4", jsonObject1),
                        AppUtils.optNonEmptyString("mandate_reference", jsonObject1),
                        AppUtils.optNonEmptyString("mandate_url", jsonObject1))
                    } else {
                      null
                    }
                  }

                  else -> null
                }
                // as? turns any result that is not a StripeModelAbstract into null instead of
                // throwing.
                model as? StripeModelAbstract
              }
            } else {
              null
            }
          val id = AppUtils.optNonEmptyString("id", json)
          // The hasField check keeps an absent amount as null, because optLong alone would report
          // 0 for it.
          val amount: Long? = if (HashCombiner.hasField(
              json, "jsonObject", "amount", "fieldName", "amount")
          ) {
            json.optLong("amount")
          } else {
            null
          }

          val clientSecret = AppUtils.optNonEmptyString(
              "client_secret", json)

          val codeVerification =
            if (json.has("code_verification")) {
              val jsonObject1 =
                json.optJSONObject("code_verification")
              if (jsonObject1 != null) parseCodeVerification(jsonObject1) else null
            } else null

          val created: Long? = if (HashCombiner.hasField(
              json, "jsonObject", "created", "fieldName", "created")
          ) {
            json.optLong("created")
          } else {
            null
          }

          val currency = AppUtils.optNonEmptyString(
              "currency", json)

          val flowCode = AppUtils.optNonEmptyString("flow", json)
          // Finds the flow whose a property equals the code. A missing or unmatched code gives a
          // null flow.
          val flow = Source.Flow.e.firstOrNull { it.a == flowCode }

          // optBoolean returns false when "livemode" is absent.
          val isLiveMode = json.optBoolean("livemode")

          val owner =
            if (json.has("owner")) {
              val jsonObject1 =
                json.optJSONObject("owner")
              if (jsonObject1 != null) DbUtil.parseOwner(jsonObject1) else null
            } else {
              null
            }
          val receiver =
            if (json.has("receiver")) {
              val jsonObject1 =
                json.optJSONObject("receiver")
              if (jsonObject1 != null) parseReceiver(jsonObject1) else null
            } else {
              null
            }
          val redirect =
            if (json.has("redirect")) {
              val jsonObject1 =
                json.optJSONObject("redirect")
              if (jsonObject1 != null) parseRedirect(jsonObject1) else null
            } else {
              null
            }
          val sourceOrder =
            json.optJSONObject("source_order")?.let {
              // A new ElementHolder is built for each parse that has a "source_order" object.
              ElementHolder(10).parseCheckout(it)
            }

          val statementDescriptor = AppUtils.optNonEmptyString(
              "statement_descriptor", json)

          val statusCode = AppUtils.optNonEmptyString("status", json)
          val status = Source.Status.d.firstOrNull { it.a == statusCode }

          val usageCode = AppUtils.optNonEmptyString("usage", json)
          val usage = Source.Usage.d.firstOrNull { it.a == usageCode }

          val weChat =
            if ("wechat" == type) {
              // When the type is "wechat" but the nested object is missing, an empty JSONObject
              // stands in. A WeChat value is then still built, with every field read from that
              // empty object.
              val weChatJson = json.optJSONObject("wechat") ?: JSONObject()
              SourceWeChat(
                  AppUtils.optNonEmptyString("statement_descriptor", weChatJson),
                  AppUtils.optNonEmptyString("android_appId", weChatJson),
                  AppUtils.optNonEmptyString("android_nonceStr", weChatJson),
                  AppUtils.optNonEmptyString("android_package", weChatJson),
                  AppUtils.optNonEmptyString("android_partnerId", weChatJson),
                  AppUtils.optNonEmptyString("android_prepayId", weChatJson),
                  AppUtils.optNonEmptyString("android_sign", weChatJson),
                  AppUtils.optNonEmptyString("android_timeStamp", weChatJson),
                  AppUtils.optNonEmptyString("qr_code_url", weChatJson))
            } else {
              null
            }
          val klarna =
            if ("klarna" == type) {
              // Klarna follows the same rule: an empty JSONObject is passed when the nested
              // "klarna" object is missing.
              ModelParsers.parseKlarna(
                  json.optJSONObject("klarna") ?: JSONObject())
            } else {
              null
            }
          // The normalised type and the untouched raw type are both stored, so callers can see
          // unrecognised type names.
          return SettingCacheStorage(
            id = id,
            amount = amount,
            clientSecret = clientSecret,
            codeVerification = codeVerification,
            created = created,
            currency = currency,
            flow = flow,
            isLiveMode = isLiveMode,
            owner = owner,
            receiver = receiver,
            redirect = redirect,
            status = status,
            sourceTypeData = sourceTypeData,
            sourceTypeModel = sourceTypeModel,
            type = type,
            typeRaw = typeString,
            usage = usage,
            weChat = weChat,
            klarna = klarna,
            sourceOrder = sourceOrder,
            statementDescriptor = statementDescriptor)
        }
        else -> {
          return null
        }
      }
    }

    private fun parseCodeVerification(json: JSONObject): SourceCodeVerification {
      // attempts_remaining becomes -1 when the key is missing.
      val attemptsRemaining = json.optInt("attempts_remaining", -1)
      val statusCode = AppUtils.optNonEmptyString("status", json)
      val status = Source.CodeVerification.Status.d.firstOrNull { it.a == statusCode }
      return SourceCodeVerification(attemptsRemaining, status)
    }

    private fun parseReceiver(json: JSONObject): SourceReceiver {
      val address = AppUtils.optNonEmptyString("address", json)
      return SourceReceiver(
        json.optLong("amount_charged"),
        json.optLong("amount_received"),
        json.optLong("amount_returned"),
        address)
    }

    private fun parseRedirect(json: JSONObject): SourceRedirect {
      val returnUrl = AppUtils.optNonEmptyString("return_url", json)
      val statusCode = AppUtils.optNonEmptyString("status", json)
      // The redirect status is matched the same way as the flow: a missing or unknown code gives
      // null.
      val status = Source.Redirect.Status.d.firstOrNull { it.a == statusCode }
      val url = AppUtils.optNonEmptyString("url", json)
      return SourceRedirect(returnUrl, status, url)
    }
  }
}
