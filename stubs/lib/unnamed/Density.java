package unnamed;

/** Stands in for Compose's Density. */
public interface Density {
    float getDensity();

    float getFontScale();
}
