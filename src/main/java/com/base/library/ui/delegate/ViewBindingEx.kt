package com.base.library.ui.delegate

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The root of the layout set with setContentView: the only child of android.R.id.content.
 */
fun findRootView(activity: Activity): View {
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
    check(content != null && content.childCount > 0) {
        "${activity.javaClass.simpleName} has no content view"
    }
    return content.getChildAt(0)
}

@JvmName("findRootViewOf")
fun Activity.findRootView(): View = findRootView(this)

/**
 * Activity binding made by [bind] from the content view's root.
 */
fun <T : ViewBinding> ComponentActivity.viewBindingActivity(bind: (View) -> T): ViewBindingProperty<ComponentActivity, T> =
    ActivityViewBindingProperty { activity: ComponentActivity -> bind(findRootView(activity)) }

/**
 * Activity binding made by the static bind(View) of [T].
 */
inline fun <reified T : ViewBinding> ComponentActivity.viewBindingActivity(): ViewBindingProperty<ComponentActivity, T> =
    viewBindingActivity(bindMethodOf(T::class.java))

fun <T : ViewBinding> ComponentActivity.viewBinding(bind: (View) -> T): ViewBindingProperty<ComponentActivity, T> =
    viewBindingActivity(bind)

/**
 * Fragment binding made by [bind] from the fragment's view.
 */
fun <T : ViewBinding> Fragment.viewBindingFragment(bind: (View) -> T): ViewBindingProperty<Fragment, T> =
    FragmentViewBindingProperty { fragment: Fragment -> bind(fragment.requireView()) }

/**
 * Fragment binding made by the static bind(View) of [T].
 */
inline fun <reified T : ViewBinding> Fragment.viewBindingFragment(): ViewBindingProperty<Fragment, T> =
    viewBindingFragment(bindMethodOf(T::class.java))

fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ViewBindingProperty<Fragment, T> =
    viewBindingFragment(bind)

@PublishedApi
internal fun <T : ViewBinding> bindMethodOf(bindingClass: Class<T>): (View) -> T {
    val bind = bindingClass.getMethod("bind", View::class.java)
    return { view -> bindingClass.cast(bind.invoke(null, view))!! }
}
