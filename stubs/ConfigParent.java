// Stands in for AndroidSVG's SvgContainer: a node holding children.
package unnamed;

import java.util.List;

public interface ConfigParent {
    List getChildren();

    void addChild(ConfigEntry entry) throws ConfigException;
}
