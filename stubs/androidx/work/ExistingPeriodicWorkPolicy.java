// Stands in for androidx.work's ExistingPeriodicWorkPolicy (not served).
package androidx.work;

/**
 * Only KEEP and UPDATE; the library also has REPLACE and CANCEL_AND_REENQUEUE.
 */
public enum ExistingPeriodicWorkPolicy { KEEP, UPDATE }
