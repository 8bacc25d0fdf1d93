// Host platform stand-in.
package kd.bos.cache;

import java.util.concurrent.ConcurrentHashMap;

public class LocalMemoryCache extends ConcurrentHashMap<String, Object> {
}
