// Stands in for Compose's DeviceFontFamilyName check: a font family name may not be empty.
package unnamed;

public final class DeviceFontFamilyName {
    private DeviceFontFamilyName() {
    }

    public static String k(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name may not be empty");
        }
        return name;
    }
}
