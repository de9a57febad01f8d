/*
 * Creates a cache that allows null values from the storage manager and stores the resolver list
 * next to it.
 */
package sam.resolution

import concurrent.locks.StorageManager

internal class SamWithReceiverResolverCache(
    storageManager: StorageManager,
    private val samWithReceiverResolvers: Iterable<Any>,
) : SamWithReceiverResolverSource {
    private val cache = storageManager.createCacheWithNullableValues<Any, Any>()
}
