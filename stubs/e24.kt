// The coroutine scope EnumStepRunner is invoked in.
package unnamed

interface e24
