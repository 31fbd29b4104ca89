package app.gems

import app.textfield.WrappedText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each value of [source] as its kind says; kind 10 turns a [WrappedText] into its plain string.
 */
internal class TextMapper(private val source: Flow<*>, private val kind: Int) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value ->
            when (kind) {
                10 -> collector.emit((value as WrappedText).text.toString())
                else -> collector.emit(value.toString())
            }
        }
    }
}
