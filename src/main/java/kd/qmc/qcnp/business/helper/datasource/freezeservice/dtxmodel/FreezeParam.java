/*
 * Carries one batch freeze or unfreeze request: a map from each source id to the inventory row ids
 * it acts on, plus cacheId, the key under which callers read the result from the local cache.
 */
package kd.qmc.qcnp.business.helper.datasource.freezeservice.dtxmodel;

import java.util.List;
import java.util.Map;

/**
 * Description: 批量冻结/解冻参数
 *
 */
public class FreezeParam {

	public String cacheId;

	// 来源id -> 即时库存行id
	private Map<Long, List<Long>> freezeParamMap;

	public Map<Long, List<Long>> getFreezeParamMap() {
		return freezeParamMap;
	}

	/**
	 * Stores the caller's map itself, not a copy, so later changes to that map show through here.
	 */
	public void setFreezeParamMap(Map<Long, List<Long>> freezeParamMap) {
		this.freezeParamMap = freezeParamMap;
	}
}
