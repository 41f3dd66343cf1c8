// Stands in for androidx.work's WorkerParameters (not served); no member is read.
package androidx.work;

public final class WorkerParameters {
}
