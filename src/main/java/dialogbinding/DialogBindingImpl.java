/*
 * Concrete binding for the bottom sheet layout with no bound variables: its whole pending state is
 * one dirty flag, read and written under the instance lock, set by l and cleared by g.
 */
package dialogbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.cytero.rolechat.R;

public final class DialogBindingImpl extends AbstractDialogBinding {
   public static final SparseIntArray sViewsWithIds;
   // Non-zero while bindings are pending.
   public long mDirtyFlags;

   static {
      // Gives each of the six views its own index from 1 to 6, keyed by view id.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.titleText, 1);
      sViewsWithIds.put(R.id.descriptionText, 2);
      sViewsWithIds.put(R.id.itemList, 3);
      sViewsWithIds.put(R.id.negativeButton, 4);
      sViewsWithIds.put(R.id.neutralButton, 5);
      sViewsWithIds.put(R.id.positiveButton, 6);
   }

   public DialogBindingImpl(Object bindingComponent, View root, TextView titleText, LinearLayout itemList, AppCompatButton negativeButton, AppCompatButton neutralButton, AppCompatButton positiveButton, TextView descriptionText) {
      super(bindingComponent, root, titleText, itemList, negativeButton, neutralButton, positiveButton, descriptionText);
   }

   /**
    * Only clears the flag, so j reports nothing pending afterwards; it writes nothing to the
    * views.
    */
   @Override
   public final void g() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean j() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void l() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.r();
   }

   /**
    * Always false: no field change from any source marks this binding dirty.
    */
   @Override
   public final boolean p(int fieldId, int changeId, Object source) {
      return false;
   }
}
