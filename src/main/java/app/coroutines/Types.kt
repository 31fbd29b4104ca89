package app.coroutines

/** kotlinx.coroutines types under the names the files of this package's callers use. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
