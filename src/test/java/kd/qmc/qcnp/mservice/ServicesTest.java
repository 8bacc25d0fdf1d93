/*
 * Exercises the scheme service and the freeze and unfreeze services against HostPlatform's static
 * maps. Those maps are never cleared between tests, so each test uses its own row and material
 * ids.
 */
package kd.qmc.qcnp.mservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.cache.CacheFactory;
import kd.bos.exception.KDBizException;
import kd.bos.kdtx.sdk.api.EventualConsistencyService;
import kd.qmc.qcnp.business.helper.datasource.freezeservice.dtxmodel.FreezeParam;
import kd.qmc.qcnp.mservice.dtx.DtxFreezeService;
import kd.qmc.qcnp.mservice.dtx.DtxUnFreezeService;
import platform.HostPlatform;

public class ServicesTest {

	@Test
	public void autoExecInvScheme() {
		HostPlatform.IMM_INV.put(1L, 100L);
		HostPlatform.IMM_INV.put(2L, 200L);
		HostPlatform.IMM_INV.put(3L, 100L);
		HostPlatform.INV_SCHEME.put(10L, List.of(100L));
		HostPlatform.INV_SCHEME.put(20L, List.of(200L, 100L));
		InventoryInspectionServiceImpl service = new InventoryInspectionServiceImpl();
		// Scheme 10 matches rows 1 and 3 (material 100). Scheme 20 then adds only row 2, since
		// rows 1 and 3 are already present.
		assertEquals(List.of(1L, 3L, 2L), service.autoExecInvScheme(List.of(10L, 20L)));
		// Scheme 99 is not in INV_SCHEME, so the lookup returns null and the helper throws.
		assertThrows(KDBizException.class, () -> service.autoExecInvScheme(List.of(99L)));
	}

	/**
	 * Runs one single-source request with a null context, then fetches the result from the
	 * qmc_region/qcnp local cache under cacheId. The cast assumes that the service stored a
	 * JSONObject there.
	 */
	private JSONObject execute(EventualConsistencyService service, long sourceId, String cacheId, Long... rowIds) {
		FreezeParam param = new FreezeParam();
		param.cacheId = cacheId;
		param.setFreezeParamMap(Map.of(sourceId, List.of(rowIds)));
		service.execute(param, null);
		return (JSONObject) CacheFactory.getCommonCacheFactory()
				.getOrCreateLocalMemoryCache("qmc_region", "qcnp", null).get(cacheId);
	}

	@Test
	public void freezeAndUnfreeze() {
		HostPlatform.IMM_INV.put(7L, 300L);
		HostPlatform.IMM_INV.put(8L, 300L);
		// Each call uses a different cacheId, so no assertion can read an earlier call's result.
		assertEquals(true, execute(new DtxFreezeService(), 1L, "freeze", 7L, 8L).get("success"));
		// 已冻结及不在即时库存(9)的行失败
		assertEquals(Map.of("success", false, "failIds", List.of(7L, 8L, 9L)),
				execute(new DtxFreezeService(), 1L, "again", 7L, 8L, 9L));
		// Source 2 never froze rows 7 and 8, so both fail and stay frozen. That is why source 1
		// can still unfreeze them next.
		assertEquals(false, execute(new DtxUnFreezeService(), 2L, "other", 7L, 8L).get("success"));
		assertEquals(true, execute(new DtxUnFreezeService(), 1L, "unfreeze", 7L, 8L).get("success"));
	}
}
