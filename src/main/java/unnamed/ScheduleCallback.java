package unnamed;

/** Told of a scheduled event's outcome. */
public interface ScheduleCallback {
}
