// A three-argument function (kotlin Function3) under the renamed name the files use; a suspend block with receiver and one argument is one.
package unnamed

interface ThreeArgFunction : (Any?, Any?, Any?) -> Any?
