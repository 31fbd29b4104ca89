/*
 * Read-only view of a payment form: its details, label, chat session, current selection and type.
 */
package app.payment2;

import Ic.ChatSession;
import Ic.SourceDetails;
import app.paymentsheet.parcel.PaymentSelectionEvent;

public interface PaymentFormState {

    SourceDetails getDetails();

    String getLabel();

    ChatSession getSession();

    PaymentSelectionEvent getSelection();

    String getType();

}
