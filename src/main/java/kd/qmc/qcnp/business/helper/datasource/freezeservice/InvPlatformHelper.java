/*
 * Freezes and unfreezes immediate-inventory rows by updating HostPlatform's shared FREEZE map,
 * which maps each row id to the source that froze it. Both public methods pass a per-row test to
 * call. call runs that test on every row of every source and reports the rows that failed.
 */
package kd.qmc.qcnp.business.helper.datasource.freezeservice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

import platform.HostPlatform;

/**
 * Description: 库存冻结/解冻
 *
 */
public class InvPlatformHelper {

	/**
	 * 冻结即时库存中未冻结的行
	 */
	public static Map<String, Object> callFreeze(Map<Long, List<Long>> paraMap) {
		// A row fails if it is missing from inventory or is already frozen by any source. The &&
		// ensures a missing row is never recorded.
		return call(paraMap, (rowId, sourceId) -> HostPlatform.IMM_INV.containsKey(rowId)
				&& HostPlatform.FREEZE.putIfAbsent(rowId, sourceId) == null);
	}

	/**
	 * 解冻同一来源冻结的行
	 */
	public static Map<String, Object> callUnFreeze(Map<Long, List<Long>> paraMap) {
		// Map.remove(key, value) deletes a row only when this same source froze it, so an unfreeze
		// from another source fails and the row stays frozen.
		return call(paraMap, HostPlatform.FREEZE::remove);
	}

	private static Map<String, Object> call(Map<Long, List<Long>> paraMap, BiPredicate<Long, Long> action) {
		List<Long> failIds = new ArrayList<>();
		paraMap.forEach((sourceId, rowIds) -> {
			for (Long rowId : rowIds) {
				// Rows that pass stay changed even when other rows fail, because nothing is rolled
				// back.
				if (!action.test(rowId, sourceId)) {
					failIds.add(rowId);
				}
			}
		});
		// failIds follows the order of paraMap's entries, then the order within each list. An
		// empty request reports success.
		return Map.of("success", failIds.isEmpty(), "failIds", failIds);
	}
}
