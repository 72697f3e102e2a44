/*
 * Finds each generated binding class in the databinding package directory, inflates it with a
 * themed inflater, and collects every binding that throws while inflating or leaves a public
 * instance field null. It then reports them all together, so one run names every failing binding.
 */
package com.free.vpn.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.firebee.secure.vpn.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every binding class inflates its layout and finds each view it binds, with the type it casts to. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun everyBindingInflatesAndBindsEveryField() {
        // The app theme is applied so that theme attributes in the layouts resolve while
        // inflating.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar)
        val inflater = LayoutInflater.from(context)
        val loader = javaClass.classLoader!!
        // Each classpath root for the package is opened as a directory and listed. Nested classes,
        // which contain '$', are left out, and distinct() drops names seen under more than one
        // root.
        val names = loader.getResources("com/free/vpn/databinding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .map { "com.free.vpn.databinding." + it.removeSuffix(".class") }
            .distinct()
        assertTrue("no binding classes found", names.isNotEmpty())
        val failures = names.mapNotNull { name ->
            val cls = Class.forName(name, true, loader)
            try {
                // Bindings that have a single-argument inflate are inflated on their own; the rest
                // use the two-argument form with a throwaway parent.
                val binding = try {
                    cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                } catch (e: NoSuchMethodException) {
                    // A <merge> layout: inflated into the parent it is given.
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
                // The public instance fields are the bound views, and a null one means no view
                // with its id was found.
                val unset = cls.fields.filter { !Modifier.isStatic(it.modifiers) && it.get(binding) == null }
                if (unset.isEmpty()) null else "$name: null ${unset.map { it.name }}"
            } catch (e: InvocationTargetException) {
                "$name: ${e.cause}"
            }
        }
        // The message counts the failures against all bindings and lists each one on its own line.
        assertTrue("${failures.size} of ${names.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
