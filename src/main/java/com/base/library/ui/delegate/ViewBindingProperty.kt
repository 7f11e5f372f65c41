package com.base.library.ui.delegate

import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A read-only property holding a view binding of its owner [R].
 */
interface ViewBindingProperty<in R : Any, out T : ViewBinding> : ReadOnlyProperty<R, T> {

    /**
     * Drops the binding held; the next read binds again.
     */
    fun clear()
}

/**
 * Binds on the first read through [viewBindingFactory] and keeps the binding until the lifecycle
 * given by [getLifecycleOwner] is destroyed. A read while that lifecycle is already destroyed (e.g.
 * in onDestroyView) binds again and keeps nothing.
 */
abstract class LifecycleViewBindingProperty<in R : Any, out T : ViewBinding>(
    private val viewBindingFactory: (R) -> T
) : ViewBindingProperty<R, T> {

    private var binding: T? = null

    protected abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        binding?.let { return it }
        val lifecycle = getLifecycleOwner(thisRef).lifecycle
        val newBinding = viewBindingFactory(thisRef)
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            binding = newBinding
            lifecycle.addObserver(ClearOnDestroy())
        }
        return newBinding
    }

    override fun clear() {
        binding = null
    }

    private inner class ClearOnDestroy : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            clear()
        }
    }
}

/**
 * Binding of an activity, kept until the activity is destroyed.
 */
class ActivityViewBindingProperty<in A : ComponentActivity, out T : ViewBinding>(
    viewBindingFactory: (A) -> T
) : LifecycleViewBindingProperty<A, T>(viewBindingFactory) {

    override fun getLifecycleOwner(thisRef: A): LifecycleOwner = thisRef
}

/**
 * Binding of a fragment's view, kept until that view is destroyed.
 */
class FragmentViewBindingProperty<in F : Fragment, out T : ViewBinding>(
    viewBindingFactory: (F) -> T
) : LifecycleViewBindingProperty<F, T>(viewBindingFactory) {

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner = thisRef.viewLifecycleOwner
}

/**
 * Binding of a dialog fragment: kept until its view is destroyed, or, for a dialog without a
 * fragment view, until the fragment is destroyed.
 */
class DialogFragmentViewBindingProperty<in F : Fragment, out T : ViewBinding>(
    viewBindingFactory: (F) -> T
) : LifecycleViewBindingProperty<F, T>(viewBindingFactory) {

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner =
        if (thisRef is DialogFragment && thisRef.view == null) thisRef else thisRef.viewLifecycleOwner
}
