// A two-argument function (kotlin Function2) under the renamed type the files use.
package unnamed

interface TwoArgFunction : (Any?, Any?) -> Any?
