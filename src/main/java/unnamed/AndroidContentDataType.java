/*
 * Value wrapper around an autofill content type stored as a single byte, compared, hashed and
 * printed by that byte alone.
 */
package unnamed;

public final class AndroidContentDataType
{
    public final byte androidAutofillType;
    
    public AndroidContentDataType(final int n) {
        // The int is narrowed to its low 8 bits, so 257 and 1 give equal instances and 255 is
        // kept, and printed, as -1.
        this.androidAutofillType = (byte)n;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof AndroidContentDataType) {
            final byte androidAutofillType = ((AndroidContentDataType)o).androidAutofillType;
            if (this.androidAutofillType == androidAutofillType) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }
    
    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + (int)this.androidAutofillType + ")";
    }
}
