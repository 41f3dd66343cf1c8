/*
 * Abstract Builder that is also a Subscriber, with one shared DEFAULT_CONFIG provider.
 */
package unnamed;

public abstract class ConfigBase extends Builder implements Subscriber {
   public static final DefaultProvider DEFAULT_CONFIG = new DefaultProvider((byte) 12);
}
