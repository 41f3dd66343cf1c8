// The scope EnumStepRunner hands to its step handler.
package unnamed

interface g24
