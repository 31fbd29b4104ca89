package Se

/** kotlinx.coroutines types under the short names the files use. */
typealias H_2 = kotlinx.coroutines.CoroutineScope
