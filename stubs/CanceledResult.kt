// A press canceled by the platform's gesture classification.
package unnamed

object CanceledResult
