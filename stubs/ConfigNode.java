// Stands in for AndroidSVG's SvgConditional: an element with conditional-processing attributes.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface ConfigNode {
    Set getAllowedTypes();

    Set getExcludedTypes();

    Set getOptionalTypes();

    String getTag();

    void ignoreTypes(HashSet types);

    Set getFallbackTypes();

    void setAllowedTypes(HashSet allowedTypes);

    void setExcludedTypes(HashSet excludedTypes);

    void setOptionalTypes(HashSet optionalTypes);

    void setTag(String tag);
}
