// Stands in for the source a progress emitter is made for (kept, not read by emit).
package unnamed;

public interface ProgressSource {
}
