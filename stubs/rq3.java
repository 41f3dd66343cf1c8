// material3's SheetValue under the obfuscated name the files use.
package unnamed;

public enum rq3 {
    Hidden, Expanded, PartiallyExpanded
}
