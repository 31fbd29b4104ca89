package app.utils

/** True when both lists hold the same elements, each as many times, in whatever order. */
fun <T> List<T>.haveSameElements(other: List<T>): Boolean =
    size == other.size && groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
