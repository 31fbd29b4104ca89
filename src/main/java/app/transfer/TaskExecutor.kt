package app.transfer

/** Runs the work items handed to it. */
fun interface TaskExecutor {
    fun execute(item: WorkItem)
}
