/*
 * Read-only view of a Stripe intent as ChatSettings. It gives the intent's id, status and country
 * code, whether it is live, settled or needs action, and its next action and that action's type.
 * It also gives the chosen payment method, and raw lists and maps for types, sources, missing
 * fields and options.
 */
package stripe.model;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.StripeIntent.NextActionType;
import com.stripe.android.model.StripeIntent.Status;

import country.ChatSettings;

import java.util.List;
import java.util.Map;

public interface StripeIntent extends ChatSettings
{
    StripeModelBase getNextAction();
    
    List getMissingFields();
    
    boolean isActionRequired();
    
    List getTypes();
    
    boolean isLive();
    
    String getToken();
    
    Map getOptions();
    
    NextActionType getNextActionType();
    
    String getCountryCode();
    
    String getId();
    
    Status getStatus();
    
    List getSources();
    
    boolean isSettled();
    
    PaymentMethod getPaymentMethod();
}
