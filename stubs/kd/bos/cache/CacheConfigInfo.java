// Host platform stand-in.
package kd.bos.cache;

public class CacheConfigInfo {

	public void setMaxItemSize(int maxItemSize) {
	}

	public void setTimeout(int timeout) {
	}
}
