package unnamed

/** The signed-in user's id and email ("" when it has none). */
data class UserBasicInfo(val id: String, val email: String)
