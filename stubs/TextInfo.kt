// A text holder under the renamed type ComposeLambdaImpl casts to.
package unnamed

class TextInfo(@JvmField val text: String)
