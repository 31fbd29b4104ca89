package Me

import kotlin.random.Random

/** kotlin.random's default generator under the short name the decompiled jobs use. */
object f_2 {
    @JvmField
    val a: Random = Random.Default
}
