// Stands in for kotlinx.coroutines' DistinctFlowImpl, the flow whose collector CollectorForwarder is.
package unnamed

interface DistinctFlow
