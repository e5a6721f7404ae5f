/*
 * Enumerates arc directions with their wire numbers; UNRECOGNIZED stands for numbers outside the
 * listed set and has no number of its own.
 */
package unnamed;

public enum ArcDirection implements ProtoEnum {
    ARC_DIRECTION_NORMAL(0),
    ARC_DIRECTION_CLOCKWISE(1),
    ARC_DIRECTION_COUNTER_CLOCKWISE(2),
    UNRECOGNIZED(-1);
    
    public final int number;
    
    private ArcDirection(final int number) {
        this.number = number;
    }
    
    @Override
    public final int getNumber() {
        if (this != ArcDirection.UNRECOGNIZED) {
            return this.number;
        }
        // Asking UNRECOGNIZED for its number is reported as an illegal argument; 0 comes back only
        // if the reporter returns instead of throwing.
        IllegalStateReporter.illegalArgument("Can't get the number of an unknown enum value.");
        return 0;
    }
}
