/*
 * Holds three untyped captured values and runs one of seven branches chosen by variant. Each
 * branch casts the captures to what it needs, so a wrong capture type throws ClassCastException.
 * Branch 0 builds a launcher, stores it in the view model and returns an X_2. The other branches
 * do different jobs: branch 1 registers list items on a scope, branches 2 and 5 build e0.f_2
 * values, branch 3 chains two functions, branch 4 builds a form for a selected code, and the last
 * branch picks a color.
 */
package app.binding

import D0.X_2
import Rg.O_2
import kotlin.jvm.internal.Lambda
import n0.V_2
import touch.s0_2

// One class backs several effect and content callbacks; the variant selects which one runs.
class UiLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                // The !! throws NullPointerException when no registry owner was captured.
                val registryOwner = (second as f.h_2?)!!
                val viewModel = first as F_2
                val args = viewModel.d
                val hostedSurface = args.k
                val launcher: Nc.f_2
                // args.a picks the registry key, the callback variant (1 or 2), and the launcher
                // type.
                if (args.a) {
                    val callback = m_2(viewModel, 1)
                    val hostActivityLauncher = registryOwner.activityResultRegistry
                        .d("CollectBankAccountForInstantDebitsLauncher", Ed.m_2(3), Nc.d_2(callback, 0))
                    launcher = O_2(hostActivityLauncher, hostedSurface)
                } else {
                    val callback = m_2(viewModel, 2)
                    val hostActivityLauncher = registryOwner.activityResultRegistry
                        .d("CollectBankAccountLauncher", Ed.m_2(3), Nc.e_2(callback))
                    // The bb.a_2 launcher is created first, and its a and b fields are filled in
                    // afterwards.
                    val bankAccountLauncher = bb.a_2()
                    launcher = bankAccountLauncher
                    bankAccountLauncher.a = hostActivityLauncher
                    bankAccountLauncher.b = hostedSurface
                }
                // The chosen launcher replaces whatever viewModel.B held before.
                viewModel.B = launcher
                return X_2(5, third as FormParams, viewModel)
            }
            1 -> {
                val scope = input as F.h_2
                val items = first as List<*>
                val size = items.size
                val keyType = k8.e_2.b
                // key stays null when k8.e_2.b is null, while contentType is always built.
                val key = if (keyType != null) Ca.b_2(keyType, items, 25) else null
                val contentType = Ca.b_2(k8.e_2.c, items, 26)
                val itemContent = Ia.a_2(items, second as r6.p_2, third as Function1<*, *>, 4)
                scope.p0(size, key, contentType, d0.a_2(-632812321, true, itemContent))
                return Unit
            }
            2 -> {
                val entries = first as f0.s_2<Any?>
                val entry = second as l3.m_2
                // entry is added before e0.f_2 is called, so the list passed on already contains
                // it.
                entries.add(entry)
                return e0.f_2(third as m3.n_2, entry, entries, 1)
            }
            3 -> {
                // This computes first(second(third)). The final cast throws if the result is not a
                // G3.a_2.
                val value = (second as Function1<Any?, Any?>).invoke(third as s0_2)
                return (first as Function1<Any?, Any?>).invoke(value) as G3.a_2
            }
            4 -> {
                val selectedPaymentMethodCode = input as String
                val paymentMethodForm = tf.m_2.E(
                    selectedPaymentMethodCode,
                    first as ud.f_2,
                    second as Fc.k_2,
                    third as R6.f_2
                )
                return hd.t_2(paymentMethodForm, false)
            }
            5 -> {
                val value = second
                val layout = third as y.l_2
                val entries = first as f0.s_2<*>
                return e0.f_2(entries, value, layout)
            }
            else -> {
                val ordinal = (input as y.w_2).ordinal
                val start = second as y.D_2
                val end = third as y.E_2
                // Ordinal 0 prefers start's color and falls back to end's. Ordinal 2 does the
                // reverse, ordinal 1 uses first, and any other ordinal throws xe.m_2.
                val color: V_2? = when (ordinal) {
                    0 -> start.a.d?.b ?: end.a.d?.b
                    1 -> first as V_2?
                    2 -> end.a.d?.b ?: start.a.d?.b
                    else -> throw xe.m_2(0)
                }
                // When every source is null, the result falls back to V_2.b.
                return color ?: V_2.b
            }
        }
    }
}
