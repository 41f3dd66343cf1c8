// Compose foundation's MutatePriority (the owner of a mutation) under the renamed name the files use.
package unnamed

typealias ScopeOwner = androidx.compose.foundation.MutatePriority
