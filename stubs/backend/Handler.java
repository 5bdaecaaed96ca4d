// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

/** Answers one HTTP request; registered with {@link BackendServer#on} or {@link BackendServer#onPrefix}. */
@FunctionalInterface
public interface Handler {
    Reply handle(Request request) throws Exception;
}
