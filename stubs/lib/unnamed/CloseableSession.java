// Stands in for the text-toolbar session a ResolveInfoAction closes after launching.
package unnamed;

public interface CloseableSession {
    void close();
}
