package unnamed;

/** Stands in for kotlinx's Dispatchers.Main holder. */
public final class SchedulerDefaults {
    public static final Scheduler initial = MainScheduler.instance;

    private SchedulerDefaults() {
    }
}
