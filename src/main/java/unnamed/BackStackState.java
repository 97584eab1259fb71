/*
 * Captures a committed back stack transaction in a flat form that can go into a Parcel, and
 * restores it from one. The transaction constructor packs each operation into six ints, a fragment
 * tag and two state ordinals. writeToParcel and the Parcel constructor write and read the same
 * fields in the same order, so any field that is added or moved must change in both.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
   public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelCreator(4);
   public final ArrayList fragmentTags;
   public final String name;
   public final int[] newStates;
   public final int[] oldStates;
   /**
    * Six ints per operation, in order: cmd, fromExpandedOp as 1 or 0, enterAnim, exitAnim,
    * popEnterAnim, popExitAnim.
    */
   public final int[] opCodes;
   public final ArrayList sharedElementSourceNames;
   public final ArrayList sharedElementTargetNames;
   public final boolean reorderingAllowed;
   public final int transition;
   public final int index;
   public final int breadCrumbTitleRes;
   public final CharSequence breadCrumbTitleText;
   public final int breadCrumbShortTitleRes;
   public final CharSequence breadCrumbShortTitleText;

   /**
    * Reads fields in exactly the order writeToParcel writes them; one mismatch would shift every
    * later value.
    */
   public BackStackState(Parcel in) {
      this.opCodes = in.createIntArray();
      this.fragmentTags = in.createStringArrayList();
      this.oldStates = in.createIntArray();
      this.newStates = in.createIntArray();
      this.transition = in.readInt();
      this.name = in.readString();
      this.index = in.readInt();
      this.breadCrumbTitleRes = in.readInt();
      // This creator pairs with TextUtils.writeToParcel in writeToParcel, which keeps styled text.
      Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
      this.breadCrumbTitleText = creator.createFromParcel(in);
      this.breadCrumbShortTitleRes = in.readInt();
      this.breadCrumbShortTitleText = creator.createFromParcel(in);
      this.sharedElementSourceNames = in.createStringArrayList();
      this.sharedElementTargetNames = in.createStringArrayList();
      // The flag travels as an int: writeToParcel writes 1 or 0, and any nonzero value reads back
      // as true.
      this.reorderingAllowed = in.readInt() != 0;
   }

   public BackStackState(BackStackTransaction backStackRecord) {
      int numOps = backStackRecord.ops.size();
      // Sized before the committed check, with six slots per operation.
      this.opCodes = new int[numOps * 6];
      // Only a committed transaction can be captured; otherwise failState is called.
      if (!backStackRecord.committed) {
         Checks.failState("Not on back stack");
         throw null;
      } else {
         this.fragmentTags = new ArrayList<>(numOps);
         this.oldStates = new int[numOps];
         this.newStates = new int[numOps];
         int pos = 0;

         // pos advances by six per operation, so operation i fills opCodes[6i] to opCodes[6i+5];
         // with two operations the array holds 12 ints and the second one starts at index 6.
         for(int i = 0; i < numOps; ++i) {
            BackStackOp op = (BackStackOp)backStackRecord.ops.get(i);
            int pos2 = pos + 1;
            this.opCodes[pos] = op.cmd;
            FragmentItem f = op.fragment;
            // A null fragment still adds a null tag, so fragmentTags stays index-aligned with the
            // operations.
            this.fragmentTags.add(f != null ? f.who : null);
            this.opCodes[pos2] = op.fromExpandedOp ? 1 : 0;
            this.opCodes[pos + 2] = op.enterAnim;
            this.opCodes[pos + 3] = op.exitAnim;
            this.opCodes[pos + 4] = op.popEnterAnim;
            this.opCodes[pos + 5] = op.popExitAnim;
            // States are saved as enum ordinals, so reordering the state enum would change the
            // meaning of saved data.
            this.oldStates[i] = op.oldState.ordinal();
            this.newStates[i] = op.newState.ordinal();
            pos += 6;
         }

         this.transition = backStackRecord.transition;
         this.name = backStackRecord.name;
         this.index = backStackRecord.index;
         this.breadCrumbTitleRes = backStackRecord.breadCrumbTitleRes;
         this.breadCrumbTitleText = backStackRecord.breadCrumbTitleText;
         this.breadCrumbShortTitleRes = backStackRecord.breadCrumbShortTitleRes;
         this.breadCrumbShortTitleText = backStackRecord.breadCrumbShortTitleText;
         // These lists are the transaction's own list objects, held by reference rather than
         // copied.
         this.sharedElementSourceNames = backStackRecord.sharedElementSourceNames;
         this.sharedElementTargetNames = backStackRecord.sharedElementTargetNames;
         this.reorderingAllowed = backStackRecord.reorderingAllowed;
      }
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeIntArray(this.opCodes);
      dest.writeStringList(this.fragmentTags);
      dest.writeIntArray(this.oldStates);
      dest.writeIntArray(this.newStates);
      dest.writeInt(this.transition);
      dest.writeString(this.name);
      dest.writeInt(this.index);
      dest.writeInt(this.breadCrumbTitleRes);
      TextUtils.writeToParcel(this.breadCrumbTitleText, dest, 0);
      dest.writeInt(this.breadCrumbShortTitleRes);
      TextUtils.writeToParcel(this.breadCrumbShortTitleText, dest, 0);
      dest.writeStringList(this.sharedElementSourceNames);
      dest.writeStringList(this.sharedElementTargetNames);
      dest.writeInt(this.reorderingAllowed ? 1 : 0);
   }
}
