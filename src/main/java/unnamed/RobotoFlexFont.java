package unnamed;

public abstract class RobotoFlexFont {
    public static final String ROBOTO_FLEX_FAMILY;

    static {
        // Runs once at class initialization. DeviceFontFamilyName.k receives the family name both before and after
        // the field is set.
        DeviceFontFamilyName.k("roboto-flex");
        ROBOTO_FLEX_FAMILY = "roboto-flex";
        DeviceFontFamilyName.k("roboto-flex");
        // Reading the field forces cn0 to be initialized.
        cn0 unused = cn0.e;
    }
}
