package unnamed;

/** Stands in for the text-toolbar session a ResolveInfoAction closes after launching. */
public interface CloseableSession {
    void close();
}
