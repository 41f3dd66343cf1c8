/*
 * Keeps a configuration node's child entries, a tag and three type sets (allowed, excluded,
 * optional), all reachable through final getters and setters. Only addChild can be overridden, so
 * subclasses can change how entries are stored but not how the sets or tag are read and written.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractConfigNode extends BaseConfigNode implements ConfigNode, ConfigParent {
   public ArrayList children = new ArrayList();
   /**
    * All three type sets start as null and stay null until their setter runs, so their getters can
    * return null. Each setter stores the caller's set itself, so later changes to that set show
    * through here.
    */
   public HashSet allowedTypes = null;
   public String tag = null;
   public HashSet excludedTypes = null;
   public HashSet optionalTypes = null;

   @Override
   public final List getChildren() {
      return this.children;
   }

   @Override
   public final Set getAllowedTypes() {
      return this.allowedTypes;
   }

   @Override
   public final Set getExcludedTypes() {
      return this.excludedTypes;
   }

   @Override
   public final Set getOptionalTypes() {
      return this.optionalTypes;
   }

   @Override
   public final String getTag() {
      return this.tag;
   }

   /**
    * Appends in call order with no check against the allowed or excluded sets, so duplicates are
    * kept.
    */
   @Override
   public void addChild(ConfigEntry entry) throws ConfigException {
      this.children.add(entry);
   }

   @Override
   public final void ignoreTypes(HashSet types) {
   }

   @Override
   public final Set getFallbackTypes() {
      return null;
   }

   @Override
   public final void setAllowedTypes(HashSet allowedTypes) {
      this.allowedTypes = allowedTypes;
   }

   @Override
   public final void setExcludedTypes(HashSet excludedTypes) {
      this.excludedTypes = excludedTypes;
   }

   @Override
   public final void setOptionalTypes(HashSet optionalTypes) {
      this.optionalTypes = optionalTypes;
   }

   @Override
   public final void setTag(String tag) {
      this.tag = tag;
   }
}
