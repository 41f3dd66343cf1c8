// A handler that SuspendRunner hands to a cf2 source, wrapped in o03 or not.
package unnamed

interface n03
