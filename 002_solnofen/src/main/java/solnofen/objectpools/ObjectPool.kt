/*
 * Thread-safe last-in-first-out pool that reuses reclaimed instances first and calls the supplier
 * only when none are stored.
 */
package solnofen.objectpools

import java.util.ArrayDeque
import java.util.function.Supplier

open class ObjectPool<T>(
        private val supplier: Supplier<T>,
        private val onSupply: ((T) -> Unit)? = null,
) {
    private val pool = ArrayDeque<T>()

    open fun supply(): T {
        synchronized(pool) {
            val instance = if (pool.isNotEmpty()) pool.pop() else supplier.get()
            // Runs on reused and new instances alike, while the lock is still held.
            onSupply?.invoke(instance)
            return instance
        }
    }

    open fun reclaim(t: T) {
        synchronized(pool) {
            pool.push(t)
        }
    }
}
