/*
 * Ties an observer of an observable value to a lifecycle owner. It counts as active only while the
 * owner is STARTED or later, removes itself from the value once the owner is DESTROYED, and
 * otherwise reports activity changes to the base entry.
 */
package unnamed;

public final class LifecycleBoundObserver extends ObserverEntry implements StageObserver {
   public final ObservableValue mData;
   public final LifecycleHost mOwner;

   public LifecycleBoundObserver(ObservableValue data, LifecycleHost owner, ValueObserver observer) {
      super(data, observer);
      this.mData = data;
      this.mOwner = owner;
   }

   @Override
   public final void detachObserver() {
      this.mOwner.lifecycle().removeObserver(this);
   }

   @Override
   public final boolean isAttachedTo(LifecycleHost owner) {
      return this.mOwner == owner;
   }

   @Override
   public final boolean shouldBeActive() {
      // Relies on the enum order of LifecycleStage: STARTED and every later stage count as active.
      return this.mOwner.lifecycle().currentState.compareTo(LifecycleStage.STARTED) >= 0;
   }

   @Override
   public final void onStateChanged(LifecycleHost owner, LifecycleTransition event) {
      LifecycleStage currentState = this.mOwner.lifecycle().currentState;
      if (currentState == LifecycleStage.DESTROYED) {
         this.mData.removeObserver(this.mObserver);
      } else {
         LifecycleStage prevState = null;

         LifecycleStage newState;
         // Loops again whenever the owner's state changed during activeStateChanged, so the last
         // state reached is the one applied.
         for(newState = currentState; prevState != newState; newState = this.mOwner.lifecycle().currentState) {
            this.activeStateChanged(this.shouldBeActive());
            prevState = newState;
         }

      }
   }
}
