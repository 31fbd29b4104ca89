/*
 * Holds static helpers for a Compose settings screen, a logger, coroutines, JSON and token
 * bundles, all in one companion object that keeps no state between calls. writeTrieNode calls
 * itself for each group of keys: every node's children go into a separate buffer, which is
 * appended after the node so their offsets can be worked out ahead of time. The two token parsers
 * read Bundle keys, return null when the access token is missing, and build an H4.a_2.
 * parseSignedRequestToken also throws H4.n_2 when no user id can be found.
 */
package L3

import android.os.Bundle
import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.compose.TextStyles
import theme.AppColors
import java.io.UnsupportedEncodingException
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlinx.coroutines.ensureActive
import org.json.JSONException
import org.json.JSONObject

// Static helpers: a labeled switch row, task logging, retrying, asset model parsing, trie writing,
// flow state collection, leading-zero normalization and access token parsing.
abstract class AppSettings : dc.ComposableContent {
    companion object {
        @Composable
        @JvmStatic
        fun showLabeledSwitch(
            modifier: Modifier = Modifier,
            checked: Boolean,
            label: String,
            onClick: () -> Unit
        ) {
            // The outer Box and the Switch both call onClick and never pass on a new value. The
            // caller must flip checked itself, or the switch will not change.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable { onClick() },
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0x1AFFFFFF), CircleShape)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the label all the width the padding leaves, so the
                        // Switch sits at the end of the row.
                        Text(
                            text = label,
                            modifier = Modifier.weight(1f),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W500,
                            textAlign = TextAlign.Start,
                            style = TextStyles.greetingStyle,
                        )
                        Switch(
                            checked = checked,
                            onCheckedChange = { onClick() },
                            modifier = Modifier.padding(start = 10.dp),
                            colors = SwitchDefaults.colors(
                                checkedTrackColor = AppColors.accent,
                                uncheckedThumbColor = Color.White,
                                uncheckedTrackColor = Color(0x4DFFFFFF),
                                uncheckedBorderColor = Color.Transparent,
                            ),
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun logFormatted(task: of.a_2, queue: of.c_2, message: String) {
            // %-22s pads the message on the right to at least 22 characters so the text after it
            // lines up; a longer message is kept whole.
            val formatted = String.format("%-22s", message)
            of.e_2.i.fine("${queue.b} $formatted: ${task.a}")
        }

        // A cancelled attempt (for instance a timeout) is tried again until the attempts run out.
        @JvmStatic
        suspend fun retryInvoke(attempts: Int, block: suspend () -> Unit) {
            // With attempts of zero or less the block never runs. If every attempt is cancelled,
            // the last cancellation is rethrown.
            var last: CancellationException? = null
            repeat(attempts) {
                try {
                    block()
                    // repeat takes an inline lambda, so this return leaves retryInvoke itself on
                    // the first success.
                    return
                } catch (e: CancellationException) {
                    // If the caller's own coroutine is cancelled, ensureActive throws here, so
                    // that cancellation ends the loop. Only a cancellation that comes from inside
                    // block, with the caller still active, leads to another try.
                    coroutineContext.ensureActive()
                    last = e
                }
            }
            last?.let { throw it }
        }

        @JvmStatic
        fun parseAssetConfig(json: JSONObject?): R4.e_2? {
            if (json == null) {
                return null
            }
            // getString, getInt and getJSONArray throw JSONException when a key is missing or has
            // the wrong type, so the catch below returns null for the whole config; rules_uri
            // alone may be absent and is then null.
            return try {
                val useCase = json.getString("use_case")
                val assetUri = json.getString("asset_uri")
                val rulesUri = json.optString("rules_uri", null)
                val versionId = json.getInt("version_id")
                val thresholdsJson = json.getJSONArray("thresholds")
                var thresholds: FloatArray? = null
                // thresholds are parsed only when c5.a_2.b returns false for both R4.f_2's class
                // and R4.f_2.a; otherwise the config is built with null thresholds.
                if (!c5.a_2.b(R4.f_2::class.java)) {
                    try {
                        if (!c5.a_2.b(R4.f_2.a) && thresholdsJson != null) {
                            try {
                                val parsed = FloatArray(thresholdsJson.length())
                                for (i in 0 until thresholdsJson.length()) {
                                    try {
                                        // An entry that getString cannot read stays 0f. An entry
                                        // that is not a number throws NumberFormatException, which
                                        // skips this catch, goes to the Throwable catch below, and
                                        // leaves thresholds null.
                                        parsed[i] = thresholdsJson.getString(i).toFloat()
                                    } catch (e: JSONException) {
                                    }
                                }
                                thresholds = parsed
                            } catch (t: Throwable) {
                                c5.a_2.a(R4.f_2.a, t)
                            }
                        }
                    } catch (t: Throwable) {
                        c5.a_2.a(R4.f_2::class.java, t)
                    }
                }
                R4.e_2(useCase, assetUri, rulesUri, versionId, thresholds)
            } catch (e: Exception) {
                null
            }
        }

        // Writes the sorted keys from start until endIndex as trie nodes into buffer. A node holds its
        // byte count (negative for a shared prefix), the index of a key ending at this depth or -1, the
        // bytes, and then negated child offsets or value indexes. base is the offset of buffer in words.
        @JvmStatic
        fun writeTrieNode(
            base: Long,
            buffer: zf.h_2,
            depth: Int,
            keys: ArrayList<zf.k_2>,
            start: Int,
            endIndex: Int,
            values: ArrayList<Int>
        ) {
            // Preconditions: the range is not empty, and no key in it has d() below the current
            // depth; require throws IllegalArgumentException otherwise.
            require(start < endIndex)
            for (i in start until endIndex) {
                require(keys[i].d() >= depth)
            }
            val next = keys[start]
            val next2 = keys[endIndex - 1]
            var valueIndex = -1
            var start = start

            // A key that ends at this depth is the node's own value.
            if (depth == next.d()) {
                // The first key's value is consumed and start moves past it, so the rest of the
                // node is built only from the keys that go deeper.
                valueIndex = values[start++]
            }
            val next3 = keys[start]

            // Keys differ at this depth: write a select node with one entry per distinct byte.
            if ((next3.i(depth) != next2.i(depth))) {
                // Counts runs of equal bytes at this depth; bytes a, a, b, c give keyCount 3.
                var keyCount = 1
                for (i in (start + 1) until endIndex) {
                    if (keys[i - 1].i(depth) != keys[i].i(depth)) {
                        keyCount++
                    }
                }
                // The children start after this node's own words: 2 header entries, keyCount bytes
                // and keyCount pointers or values. With keyCount 3 that is 8 past base plus
                // buffer.b / 4.
                val childOffset = (base + (buffer.b / 4)) + 2 + 2 * keyCount
                buffer.V(keyCount) // Number of jumps.
                buffer.V(valueIndex) // Index of the key ending here, or -1.

                // Distinct bytes at this depth, in key order.
                for (i in start until endIndex) {
                    val buff = keys[i].i(depth)

                    // Deduplicate from previous.
                    if ((i == start) || (buff != keys[i - 1].i(depth))) {
                        // Masking keeps only the low 8 bits, so each stored byte lies in 0..255
                        // and cannot be read as a negative pointer.
                        buffer.V(buff.toInt() and 0xff)
                    }
                }

                // Write jump sub-tree, but store in separate buffer so we can calculate lengths.
                val childNodes = zf.h_2()
                var i = start
                while (i < endIndex) {
                    val node = keys[i].i(depth)
                    var j: Int
                    j = i + 1
                    while ((j < endIndex) && (node == keys[j].i(depth))) {
                        j++
                    }
                    // A group of one key that ends right after this byte needs no child node, so
                    // its value is written in place of a pointer.
                    if (((i + 1) == j) && ((depth + 1) == keys[i].d())) {
                        // Terminal case: we just have a single value
                        buffer.V(values[i])
                    } else {
                        // The pointer is childOffset plus what childNodes already holds, so it
                        // points to where the child about to be written will start. Negating it
                        // marks it as a pointer, not a value.
                        buffer.V(((childOffset + (childNodes.b / 4)).toInt() * -1))
                        writeTrieNode(childOffset, childNodes, depth + 1, keys, i, j, values)
                    }
                    i = j
                }
                // The child nodes are appended only after every byte and pointer of this node,
                // which matches the layout childOffset assumed.
                buffer.L(childNodes) // Finish node writing.
            } else {
                // Keys share a prefix here: count its bytes.
                var k = 0
                // Counts the bytes the first and last keys share from this depth on. For keys
                // whose bytes are a,b,c and a,b,d at depth 0, k is 2. The node then writes -2, the
                // value index, a, b and one pointer to a child at depth 2, which splits on c and
                // d.
                val smallerLen = min(next3.d(), next2.d())
                var i = depth
                while (i < smallerLen && (next3.i(i) == next2.i(i))) {
                    k++
                    i++
                }
                // A prefix node has 2 header entries, k prefix bytes and exactly one pointer or
                // value, so its child starts k + 3 past the current position.
                val childOffset = (base + (buffer.b / 4)) + 2 + k + 1
                buffer.V(-k) // Length of prefix
                buffer.V(valueIndex) // Index of the key ending here, or -1.

                // Prefix bytes
                for (i in depth until (k + depth)) {
                    val next7 = next3.i(i)

                    buffer.V(next7.toInt() and 0xff)
                }

                // Write next pointer or value if terminal
                if (start + 1 == endIndex) {
                    // A single remaining key must end exactly where the prefix ends; check throws
                    // IllegalStateException otherwise.
                    check((k + depth) == keys[start].d())
                    buffer.V(values[start])
                } else {
                    val childNodes = zf.h_2()
                    buffer.V(((childOffset + (childNodes.b / 4)).toInt() * -1))
                    writeTrieNode(childOffset, childNodes, k + depth, keys, start, endIndex, values)

                    // Finish node writing.
                    buffer.L(childNodes)
                }
            }
        }

        @Composable
        @JvmStatic
        fun <T> Ve.y0_2<T>.collectFlowAsState(): State<T> {
            // The remembered lambda reads value only when it is called. produceState uses that
            // initial value only the first time; later values come from collect, and the producer
            // restarts whenever the receiver changes.
            val initialValue = remember { { value } }
            return produceState(initialValue(), this) {
                this@collectFlowAsState.collect { value = it }
            }
        }

        @JvmStatic
        fun normalizeLeadingZero(input: String): String =
            "0$input".takeIf {
                !(input.isBlank() || input[0] == '0' || input[0] == '1') ||
                    (input.length > 1 && input[0] == '1' && input[1].digitToInt() > 2)
            } ?: input

        @JvmStatic
        fun accessTokenFromPlatformBundle(bundle: Bundle, applicationId: String): H4.a_2? {
            // Both dates come from X4.J_2.m, with Date(0) as the last argument; they are read
            // before the token check, which can still return null.
            val expires = X4.J_2.m(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0))
            val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
            val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
            val dataAccessExpirationTime =
                X4.J_2.m(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0))
            // A missing or empty token or user id gives null instead of a token; the permissions
            // list may still be null.
            if (token.isNullOrEmpty()) {
                return null
            }
            val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
            if (userId.isNullOrEmpty()) {
                return null
            }
            val graphDomain = bundle.getString("graph_domain")
            // The current time is passed as a Date right after the expiry date, and the declined
            // and expired permission slots are null.
            return H4.a_2(
                token,
                applicationId,
                userId,
                permissions,
                null,
                null,
                H4.h_2.FACEBOOK_APPLICATION_SERVICE,
                expires,
                Date(),
                dataAccessExpirationTime,
                graphDomain
            )
        }

        @JvmStatic
        fun parseSignedRequestToken(
            permissions: Collection<String?>?,
            bundle: Bundle,
            authMethod: H4.h_2?,
            applicationId: String
        ): H4.a_2? {
            val expires = X4.J_2.m(bundle, "expires_in", Date())
            // A missing access_token returns null before any scope or signed_request is read, so
            // no exception is thrown in that case.
            val token: String = bundle.getString("access_token") ?: return null
            val dataAccessExpirationTime = X4.J_2.m(bundle, "data_access_expiration_time", Date(0))
            val grantedPermissionsArray = bundle.getString("granted_scopes")
            var grantedPermissions: Collection<String?>? = permissions
            // A non-empty granted_scopes replaces the permissions passed in. "a,b" gives [a, b],
            // and spaces are kept, so "a, b" gives "a" and " b".
            if (!grantedPermissionsArray.isNullOrEmpty()) {
                val permissionsList = grantedPermissionsArray.split(",").toTypedArray()
                grantedPermissions = arrayListOf(*permissionsList)
            }

            val declinedPermissionsArray = bundle.getString("denied_scopes")
            var declinedPermissions: ArrayList<String>? = null
            if (!declinedPermissionsArray.isNullOrEmpty()) {
                val permissionsList = declinedPermissionsArray.split(",").toTypedArray()
                declinedPermissions = arrayListOf(*permissionsList)
            }

            val expiredPermissionsArray = bundle.getString("expired_scopes")
            var expiredPermissions: ArrayList<String>? = null
            if (!expiredPermissionsArray.isNullOrEmpty()) {
                val permissionsList = expiredPermissionsArray.split(",").toTypedArray()
                expiredPermissions = arrayListOf(*permissionsList)
            }

            // If X4.J_2.C returns true for the token, the result is null, and signed_request is
            // then not checked.
            if (X4.J_2.C(token)) {
                return null
            }

            val graphDomain = bundle.getString("graph_domain")
            val signedRequest = bundle.getString("signed_request")
            var userId: String? = null
            if (!signedRequest.isNullOrEmpty()) {
                try {
                    val signedRequestArray = signedRequest.split(".").toTypedArray()
                    // Only a value with exactly two dot-separated parts is decoded; "a.b.c" leaves
                    // userId null, so the code throws below. The second part is read as Base64
                    // text and then as JSON. Bad Base64 throws IllegalArgumentException, which
                    // neither catch handles, so it reaches the caller.
                    if (signedRequestArray.size == 2) {
                        val signatureBytes = Base64.decode(signedRequestArray[1], Base64.DEFAULT)
                        // String(bytes) decodes with the platform's default charset.
                        val signatureStr = String(signatureBytes)
                        val json = JSONObject(signatureStr)
                        userId = json.getString("user_id")
                    }
                } catch (e: UnsupportedEncodingException) {
                } catch (e: JSONException) {
                }

                // A JSON error or a payload without user_id is caught above and leaves userId
                // null, so it ends up here as H4.n_2.
                if (userId == null) {
                    throw H4.n_2(
                        "Failed to retrieve user_id from " +
                                "signed_request"
                    )
                }
            } else {
                throw H4.n_2(
                    "Authorization response does not contain the " +
                            "signed_request"
                )
            }

            // Unlike accessTokenFromPlatformBundle, this passes the authMethod given by the
            // caller, and it may hold granted, declined and expired permission lists.
            return H4.a_2(
                token,
                applicationId,
                userId,
                grantedPermissions,
                declinedPermissions,
                expiredPermissions,
                authMethod,
                expires,
                Date(),
                dataAccessExpirationTime,
                graphDomain
            )
        }
    }
}
