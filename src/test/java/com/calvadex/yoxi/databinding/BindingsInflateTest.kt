package com.calvadex.yoxi.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.base.library.ui.BaseLibraryActivity
import com.calvadex.yoxi.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every binding of the app and the library, inflated over its layout: a missing view or a wrong type fails. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    class HostActivity : BaseLibraryActivity() {
        override fun getLayoutId() = R.layout.layout_empty
    }

    private fun bindingClasses(vararg packages: String) = packages.flatMap { pkg ->
        javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList().flatMap { url ->
            File(url.toURI()).list()!!.filter { it.endsWith("Binding.class") }
                .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
        }
    }

    @Test
    fun everyBindingInflatesOverItsLayout() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val bindings = bindingClasses("com.calvadex.yoxi.databinding", "com.base.library.databinding")
        assertTrue(bindings.size > 180)
        val failures = bindings.mapNotNull { binding ->
            try {
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, FrameLayout(activity), false)
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${e.targetException}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
