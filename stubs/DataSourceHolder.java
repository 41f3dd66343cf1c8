// Stands in for the delegate SourceWrapper holds; the files call none of its members.
package unnamed;

public class DataSourceHolder {
}
