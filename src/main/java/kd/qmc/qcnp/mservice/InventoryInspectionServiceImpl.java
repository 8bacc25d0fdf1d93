/*
 * Exposes inventory-scheme execution as a service by handing the scheme ids straight to the
 * instant-inventory helper and returning its id list.
 */
package kd.qmc.qcnp.mservice;

import java.util.List;

import kd.bos.exception.KDBizException;
import kd.qmc.qcnp.business.helper.datasource.ImmInvModelHelper;
import kd.qmc.qcnp.mservice.api.IInventoryInspectionService;

/**
 * Description: 盘点方案执行
 *
 */
public class InventoryInspectionServiceImpl implements IInventoryInspectionService {

	/**
	 * 即时库存, 盘点方案执行
	 */
	@Override
	public List<Long> autoExecInvScheme(List<Long> schemeIds) throws KDBizException {

		// The ids pass through unchecked, so null or empty input behaves exactly as the helper
		// decides.
		return ImmInvModelHelper.exeInvScheme(schemeIds);
	}
}
