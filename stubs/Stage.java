// The stage a colour operation runs in.
package unnamed;

public interface Stage {
}
