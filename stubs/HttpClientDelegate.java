// Compose animation's AnimationSpec: intercept(converter) is vectorize, giving the spec over animation vectors.
package unnamed;

public interface HttpClientDelegate {
    bi4 intercept(ee4 chain);
}
