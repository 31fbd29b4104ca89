package app.transfer

/** A piece of work a [TaskExecutor] runs. */
interface WorkItem
