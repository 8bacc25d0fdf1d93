// Host platform stand-in.
package kd.bos.kdtx.common.invoke;

public class CommonDtxResponse extends DtxResponse {
}
