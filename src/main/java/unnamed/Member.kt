package unnamed

/** A server member and the ids of the roles it holds. */
class Member(@JvmField val roleIds: List<String>)
