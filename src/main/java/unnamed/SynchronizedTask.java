/*
 * Runnable that calls owner.runNext() while holding owner.lock. Kind 0 takes the lock in a private
 * helper, and every other kind takes the same lock inline.
 */
package unnamed;

public final class SynchronizedTask implements Runnable {

  public final int kind;

  public final TaskQueue owner;

  private void runSynchronized() {
    synchronized (owner.lock) {
      owner.runNext();
    }
  }

	public SynchronizedTask(TaskQueue owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				runSynchronized();
				break;
			default:
        synchronized (owner.lock) {
          owner.runNext();
        }
		}
	}
}
