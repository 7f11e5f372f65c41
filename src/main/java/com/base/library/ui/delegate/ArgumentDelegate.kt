package com.base.library.ui.delegate

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The activity's intent extra named like the property, or [default] when it is absent or null.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> activityIntent(default: T): ReadOnlyProperty<Activity, T> =
    ReadOnlyProperty { thisRef, property ->
        (thisRef.intent?.extras?.get(property.name) as T?) ?: default
    }

/**
 * The fragment's argument named like the property, or [default] when it is absent or null.
 * Setting it writes the argument (creating the arguments bundle if needed).
 */
fun <T> fragmentArgument(default: T): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T> {

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            (thisRef.arguments?.get(property.name) as T?) ?: default

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            if (value is List<*> && value.all { it is Parcelable }) {
                // A list of parcelables stays parcelable when the arguments are saved
                arguments.putParcelableArrayList(property.name, ArrayList(value.filterIsInstance<Parcelable>()))
            } else {
                arguments.putAll(bundleOf(property.name to value))
            }
        }
    }
