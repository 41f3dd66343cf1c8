package unnamed

/** One choice of a settings picker: the value it stores (an accent colour's name). */
class SettingChoice(@JvmField val value: String)
