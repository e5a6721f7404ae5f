// Stands in for kotlinx's Dispatchers.Main holder.
package unnamed;

public final class SchedulerDefaults {
    public static final Scheduler initial = MainScheduler.instance;

    private SchedulerDefaults() {
    }
}
