// Host platform stand-in: its stored data, and in main its part.
package platform;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.cache.CacheFactory;
import kd.bos.kdtx.sdk.api.EventualConsistencyService;
import kd.qmc.qcnp.business.helper.datasource.freezeservice.dtxmodel.FreezeParam;
import kd.qmc.qcnp.mservice.InventoryInspectionServiceImpl;
import kd.qmc.qcnp.mservice.dtx.DtxFreezeService;
import kd.qmc.qcnp.mservice.dtx.DtxUnFreezeService;

public class HostPlatform {

	// 即时库存: 行id -> 物料id
	public static final Map<Long, Long> IMM_INV = new LinkedHashMap<>();
	// 盘点方案: 方案id -> 物料id
	public static final Map<Long, List<Long>> INV_SCHEME = new HashMap<>();
	// 冻结记录: 行id -> 来源id
	public static final Map<Long, Long> FREEZE = new HashMap<>();

	public static void main(String[] args) {
		IMM_INV.put(1L, 100L);
		IMM_INV.put(2L, 200L);
		IMM_INV.put(3L, 100L);
		INV_SCHEME.put(10L, List.of(100L));
		List<Long> ids = new InventoryInspectionServiceImpl().autoExecInvScheme(List.of(10L));
		System.out.println("ids: " + ids);
		FreezeParam param = new FreezeParam();
		param.setFreezeParamMap(Map.of(50L, ids));
		for (EventualConsistencyService service : List.of(new DtxFreezeService(), new DtxUnFreezeService())) {
			param.cacheId = service.getClass().getSimpleName();
			System.out.println(param.cacheId + ": " + service.execute(param, null) + " " + CacheFactory
					.getCommonCacheFactory().getOrCreateLocalMemoryCache("qmc_region", "qcnp", null).get(param.cacheId));
		}
	}
}
