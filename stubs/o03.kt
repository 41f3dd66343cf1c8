// Wraps an n03 handler (the kind-0 form SuspendRunner hands on).
package unnamed

class o03(@JvmField val handler: n03)
