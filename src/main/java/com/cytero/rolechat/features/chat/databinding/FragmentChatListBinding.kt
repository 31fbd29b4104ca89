/*
 * A hand-written data binding over fragment_chat_list that finds its tab row and pager by id when
 * it is built. Every binding hook is a no-op, so setting viewModel or calling setVariable pushes
 * nothing into the views.
 */
package com.cytero.rolechat.features.chat.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.chatlist.HomeViewModel
import com.cytero.rolechat.R
import com.google.android.material.tabs.TabLayout

/**
 * The binding of fragment_chat_list: the chat list's tab row and the pager of its pages.
 */
class FragmentChatListBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * If either id is missing, findViewById returns null and the non-null property type throws at
     * construction.
     */
    val chatListTabLayout: TabLayout = root.findViewById(R.id.chatListTabLayout)
    val pager: ViewPager2 = root.findViewById(R.id.chatListViewPager)

    /**
     * Only stored here; setVariable never sets it and nothing in this class reads it.
     */
    var viewModel: HomeViewModel? = null

    override fun executeBindings() = Unit

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() = Unit

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentChatListBinding = FragmentChatListBinding(view)
    }
}
