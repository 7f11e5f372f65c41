/*
 * Builds two Material color palettes from the shared color constants and wraps content in a
 * MaterialTheme that supplies one of them along with the shared typography and shapes. Composables
 * inside content read these values through MaterialTheme.
 */
package com.base.library.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * darkColors also sets isLight to false, which components can check when choosing defaults.
 */
private val DarkColorPalette = darkColors(
    primary = PrimaryColor,
    primaryVariant = PrimaryVariantColor,
    secondary = SecondaryColor,
    secondaryVariant = SecondaryColor,
    background = BackgroundColor,
    surface = SurfaceColor,
    error = Color(0xFFB00020),
    onPrimary = OnPrimaryColor,
    onSecondary = OnSecondaryColor,
    onBackground = OnBackgroundColor,
    onSurface = OnSurfaceColor,
    onError = Color.White
)

private val LightColorPalette = lightColors(
    primary = PrimaryColor,
    primaryVariant = PrimaryVariantColor,
    secondary = SecondaryColor,
    secondaryVariant = SecondaryColor,
    background = BackgroundColor,
    surface = SurfaceColor,
    error = Color(0xFFB00020),
    onPrimary = OnPrimaryColor,
    onSecondary = OnSecondaryColor,
    onBackground = OnBackgroundColor,
    onSurface = OnSurfaceColor,
    onError = Color.White

)

@Composable
fun YoxiTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    // darkTheme defaults to the system setting, read again on each recomposition; a caller that
    // passes a value overrides the system choice.
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    // Only the palette depends on darkTheme; typography and shapes are the same in both modes.
    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
