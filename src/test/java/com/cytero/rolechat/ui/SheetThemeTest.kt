package com.cytero.rolechat.ui

import android.view.View
import android.widget.TextView
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import onboarding.skipOnboarding

@RunWith(RobolectricTestRunner::class)
class SheetThemeTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun bottomSheetThemesPaintTheirSheetsInTheirOwnPurple() {
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for ((theme, color) in listOf(
            R.style.AppBottomSheetPurpleDialogTheme to R.color.ui_sheet_purple,
            R.style.AppBottomSheetDarkPurpleDialogTheme to R.color.ui_sheet_dark_purple,
        )) {
            val dialog = BottomSheetDialog(activity, theme)
            dialog.setContentView(TextView(activity).apply { text = "Gender" })
            dialog.show()
            ShadowLooper.idleMainLooper()
            val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val background = sheet.background as MaterialShapeDrawable
            assertEquals(activity.getColor(color), background.fillColor!!.defaultColor)
            dialog.dismiss()
        }
    }
}
