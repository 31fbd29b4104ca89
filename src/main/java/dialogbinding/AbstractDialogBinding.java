/*
 * Binding for a bottom sheet view with a title, a description, an item list and negative, neutral
 * and positive buttons, all handed in by the subclass constructor and kept as final fields.
 * inflate creates the view, attaches it on request and asks the data binder mapper for the
 * concrete binding.
 */
package dialogbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class AbstractDialogBinding extends L1.g_2 {
   public static final int NO_ID;
   public final TextView descriptionText;
   public final LinearLayout itemList;
   public final AppCompatButton negativeButton;
   public final AppCompatButton neutralButton;
   public final AppCompatButton positiveButton;
   public final TextView titleText;

   static {
      NO_ID = 0;
   }

   public AbstractDialogBinding(Object bindingComponent, View root, TextView titleText, LinearLayout itemList, AppCompatButton negativeButton, AppCompatButton neutralButton, AppCompatButton positiveButton, TextView descriptionText) {
      super(0, root, bindingComponent);
      this.descriptionText = descriptionText;
      this.itemList = itemList;
      this.negativeButton = negativeButton;
      this.neutralButton = neutralButton;
      this.positiveButton = positiveButton;
      this.titleText = titleText;
   }

   /** Inflates view_simple_bottom_sheet and binds it through its layout's mapper. */
   public static AbstractDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      // Inflating with attachToRoot false still takes layout params from root when it is non-null;
      // attaching is done by hand below, so root must be non-null whenever attachToRoot is true.
      View view = inflater.inflate(com.cytero.rolechat.R.layout.view_simple_bottom_sheet, root, false);
      if (attachToRoot) {
         root.addView(view);
      }
      // The mapper gets a null component and must return an AbstractDialogBinding for this layout,
      // or the cast throws.
      return (AbstractDialogBinding) new com.cytero.widgets.DataBinderMapperImpl().getDataBinder(null, view, com.cytero.rolechat.R.layout.view_simple_bottom_sheet);
   }
}
