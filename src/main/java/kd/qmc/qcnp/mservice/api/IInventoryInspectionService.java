/*
 * Declares the service that turns inventory-check scheme ids into immediate-inventory row ids,
 * with KDBizException signalling failure.
 */
package kd.qmc.qcnp.mservice.api;

import java.util.List;

import kd.bos.exception.KDBizException;

/**
 * Description: 盘点方案执行服务
 *
 */
public interface IInventoryInspectionService {

	List<Long> autoExecInvScheme(List<Long> schemeIds) throws KDBizException;
}
