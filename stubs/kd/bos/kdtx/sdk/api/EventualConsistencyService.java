// Host platform stand-in; the host calls execute after commit.
package kd.bos.kdtx.sdk.api;

import kd.bos.kdtx.common.invoke.DtxResponse;

public abstract class EventualConsistencyService {

	public abstract DtxResponse execute(Object request, Object context);
}
