// Host platform stand-in.
package kd.bos.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheFactory {

	private static final Map<String, LocalMemoryCache> CACHES = new ConcurrentHashMap<>();

	public static CacheFactory getCommonCacheFactory() {
		return new CacheFactory();
	}

	public LocalMemoryCache getOrCreateLocalMemoryCache(String region, String type, CacheConfigInfo config) {
		return CACHES.computeIfAbsent(region + "/" + type, key -> new LocalMemoryCache());
	}
}
