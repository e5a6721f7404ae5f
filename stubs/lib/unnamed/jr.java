/** Stand-in for Compose's boxed Color (packed). */
package unnamed;

public final class jr {
    public final long a;

    public jr(long a) {
        this.a = a;
    }
}
