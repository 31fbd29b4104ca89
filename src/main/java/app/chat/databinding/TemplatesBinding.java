/*
 * An abstract binding that adds nothing and forwards its three constructor arguments to L1.g_2.
 */
package app.chat.databinding;

import android.view.View;

public abstract class TemplatesBinding extends L1.g_2 {

    public TemplatesBinding(int i, View view, Object object) {
        super(i, view, object);
    }
}
