/*
 * Wraps an inflated info_fragment_layout root and looks up its status container and recycler once,
 * when bind constructs the binding. The binding has no variables or observed fields, so its
 * binding passes do nothing. Callers reach the two views only through these properties.
 */
package com.cytero.rolechat.features.info.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.info.ui.StatusContainer
import com.cytero.rolechat.R

/** The binding of info_fragment_layout: the developer info list inside its status container. */
class InfoFragmentLayoutBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    val statusContainer: StatusContainer = root.findViewById(R.id.statusContainer)
    val infoRecycler: RecyclerView = root.findViewById(R.id.infoRecycler)

    override fun executeBindings() = Unit

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() = Unit

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    companion object {
        @JvmStatic
        fun bind(view: View): InfoFragmentLayoutBinding = InfoFragmentLayoutBinding(view)
    }
}
