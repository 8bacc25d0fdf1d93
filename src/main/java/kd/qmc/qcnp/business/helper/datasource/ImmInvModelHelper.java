/*
 * Gathers the immediate-inventory row ids whose material belongs to any of the given
 * inventory-check schemes. It reads both the schemes and the inventory from HostPlatform's shared
 * maps and keeps the rows in the order they were first found.
 */
package kd.qmc.qcnp.business.helper.datasource;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kd.bos.exception.KDBizException;
import platform.HostPlatform;

/**
 * Description: 即时库存模型
 *
 */
public class ImmInvModelHelper {

	/**
	 * 按方案顺序取方案物料的即时库存行id
	 */
	public static List<Long> exeInvScheme(List<Long> schemeIds) {
		// The LinkedHashSet drops rows that more than one scheme matches and keeps first-found
		// order. For example, with schemes 10 then 20 over rows 1, 2 and 3, the result is 1 and 3,
		// then 2.
		Set<Long> rowIds = new LinkedHashSet<>();
		for (Long schemeId : schemeIds) {
			List<Long> materialIds = HostPlatform.INV_SCHEME.get(schemeId);
			if (materialIds == null) {
				// Throwing here discards any rows already gathered for earlier schemes, so the
				// caller gets either every row or an exception.
				throw new KDBizException("盘点方案不存在: " + schemeId);
			}
			HostPlatform.IMM_INV.forEach((rowId, materialId) -> {
				if (materialIds.contains(materialId)) {
					rowIds.add(rowId);
				}
			});
		}
		return new ArrayList<>(rowIds);
	}
}
