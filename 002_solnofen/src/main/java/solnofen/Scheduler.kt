package solnofen

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** Shared single-thread scheduler. */
val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
