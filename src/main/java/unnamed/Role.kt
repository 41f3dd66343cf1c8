package unnamed

/** A server role; [everyone] marks the role every member has. */
class Role(@JvmField val id: String, @JvmField val name: String, @JvmField val color: String, @JvmField val everyone: Boolean)
