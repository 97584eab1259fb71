package unnamed

/**
 * Reads the signed-in user's collaborator flag from the cloud (UserRequest kind 4) and stores it
 * in CollaboratorState.
 */
class AccountSync {
  fun sync(client: ApiClient, frame: ContinuationBase): Any? = callFrom(frame) {
    // With no signed-in user this throws instead of syncing.
    val userId = (ClientExtensions.auth(client) as AuthModuleImpl).currentUser()?.id ?: throw IllegalStateException("No current user")
    // Only the first setting is used. An empty list, or no enabled value, leaves the collaborator
    // flag off.
    val setting = ListUtils.firstOrNull(runBlock(UserRequest(client, userId, null, 4), null) as List<*>) as UserSetting?
    UserSettings.applyCollaborator(setting?.enabled ?: false)
    Unit
  }

  companion object {
    /**
     * One shared instance; the class keeps no state.
     */
    @JvmField val instance = AccountSync()
  }
}

/** After the account sync (kind 7): shows the fragment again, so its views read the new state. */
class PlayerUpdateTask(private val holder: com.cyvavex.player.FragmentRef, unused: Any?, private val kind: Int) : suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? {
    holder.fragment.view?.invalidate()
    return Unit
  }
}
