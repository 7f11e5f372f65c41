/*
 * Defines the ARGB color constants that the theme palettes read; each hex literal puts alpha
 * first, so 0xFF means fully opaque.
 */
package com.base.library.compose.theme

import androidx.compose.ui.graphics.Color

val BackgroundColor = Color(0xFFF5F5F5)

val OnBackgroundColor = Color(0xFFF5F5F5)

val PrimaryColor = Color(0xFFFF834E)

val OnPrimaryColor = Color.White

val PrimaryVariantColor = Color(0xFFFF834E)

val SecondaryColor = Color(0xFFFF834E)

val OnSecondaryColor = Color(0xFFFF834E)

val SurfaceColor = Color(0xFFF5F5F5)

val OnSurfaceColor = Color(0xFFFF834E)
