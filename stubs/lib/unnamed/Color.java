/** Stand-in for Compose's boxed Color (packed). */
package unnamed;

public final class Color {
    public final long a;

    public Color(long a) {
        this.a = a;
    }
}
