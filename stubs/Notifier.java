// A handler of a cache's payload under the other renamed name AppSuspendLambda case 2 uses (see PayloadCallback).
package unnamed;

public interface Notifier extends PayloadCallback {
}
