package app.certs

/** Builds an event's parameters: `params { "key" pairs value }`, in the order they are given. */
fun params(block: ParamsBuilder.() -> Unit): Map<String, Any> = ParamsBuilder().apply(block).values

class ParamsBuilder {
    val values = LinkedHashMap<String, Any>()

    infix fun String.pairs(value: Any) {
        values[this] = value
    }
}
