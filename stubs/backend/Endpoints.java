// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

/**
 * One area's endpoints (e.g. LoginEndpoints). Implementations register their handlers on the
 * server; list the class in {@code BackendServer.AREAS}.
 */
public interface Endpoints {
    void register(BackendServer server);
}
