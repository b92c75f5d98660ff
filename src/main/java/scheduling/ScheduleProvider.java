/* Provider of the work scheduler. */
package scheduling;

public interface ScheduleProvider extends providers.Source<Object> {
}
