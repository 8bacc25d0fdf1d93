/*
 * Runs a batch stock unfreeze as an eventual-consistency transaction step. It reads the id map
 * from the FreezeParam request, calls the inventory platform, and stores the platform's result map
 * in a local memory cache under the request's cacheId. The response carries only a success flag,
 * so the real outcome reaches the caller through the cache.
 */
package kd.qmc.qcnp.mservice.dtx;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import kd.bos.cache.CacheConfigInfo;
import kd.bos.cache.CacheFactory;
import kd.bos.cache.LocalMemoryCache;
import kd.bos.kdtx.common.invoke.CommonDtxResponse;
import kd.bos.kdtx.common.invoke.DtxResponse;
import kd.bos.kdtx.sdk.api.EventualConsistencyService;
import kd.qmc.qcnp.business.helper.datasource.freezeservice.InvPlatformHelper;
import kd.qmc.qcnp.business.helper.datasource.freezeservice.dtxmodel.FreezeParam;

/**
 * Description: 批量解冻库存
 * 
 */
public class DtxUnFreezeService extends EventualConsistencyService {

    @Override
    public DtxResponse execute(Object request,Object context){
        // 通用响应对象
        CommonDtxResponse result = new CommonDtxResponse();
        // 获取参数
        FreezeParam param = (FreezeParam)request;
        // The cast above throws ClassCastException for any other request type, and if callUnFreeze
        // throws, nothing reaches the cache.
        Map<Long, List<Long>> paraMap =param.getFreezeParamMap();
        //解冻库存
        Map<String, Object> resMap = InvPlatformHelper.callUnFreeze(paraMap);
        
        // 解冻结果按缓存id写入本地缓存
        JSONObject jobj = new JSONObject(resMap);
        // cacheId is the key the reader must use; the freeze step writes to the same region, so a
        // reused id overwrites the earlier result.
        String id = param.cacheId;
        CacheConfigInfo localConfig = new CacheConfigInfo();
        localConfig.setMaxItemSize(5000);
        localConfig.setTimeout(1500);
        LocalMemoryCache localcache = CacheFactory.getCommonCacheFactory().getOrCreateLocalMemoryCache("qmc_region", "qcnp", localConfig);
        localcache.put(id, jobj);
        
        // 返回结果
        result.put("success", Boolean.TRUE);
        // success is set true whatever resMap holds, so failures the platform reports can only be
        // read from the cached map.
        result.put("message", "");
        return result;
    }
}
