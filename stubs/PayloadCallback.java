// A handler of a cache's payload (AppSuspendLambda case 1): its result is the block's.
package unnamed;

public interface PayloadCallback {
    Object handle(Payload payload);
}
