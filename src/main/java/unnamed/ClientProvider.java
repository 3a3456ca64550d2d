/*
 * A marker type for the client TokenRpc holds; RpcClient implements it.
 */
package unnamed;

public interface ClientProvider {
}
