package com.calvadex.yoxi.host

import org.robolectric.RobolectricTestRunner
import org.robolectric.android.AndroidSdkShadowMatcher
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.ResourcesMode
import org.robolectric.annotation.SQLiteMode
import org.robolectric.config.AndroidConfigurer
import org.robolectric.interceptors.AndroidInterceptors
import org.robolectric.internal.DefaultManifestFactory
import org.robolectric.internal.SandboxManager
import org.robolectric.internal.bytecode.ClassHandlerBuilder
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Interceptors
import org.robolectric.internal.bytecode.ShadowProviders
import org.robolectric.pluginapi.MethodHandleDecorator
import org.robolectric.pluginapi.SdkPicker
import org.robolectric.pluginapi.config.ConfigurationStrategy
import org.robolectric.util.inject.Injector
import java.util.Properties

/**
 * The start command: sets up a Robolectric sandbox as Robolectric's test runner does (configuration from the
 * annotations below and robolectric.properties, the manifest and resource package named in
 * com/android/tools/test_config.properties, binary resources, native graphics), then runs [Phone] on the sandbox's
 * main thread. Commands: each argument is one (`tap 同意`), else one a line from standard input.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class Launcher {
    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // coroutines' delays off the main thread (a countdown's ticks) wait on the main looper, so on the app's clock
            System.setProperty("kotlinx.coroutines.main.delay", "true")
            val injector = Injector.Builder().bind(Properties::class.java, System.getProperties()).build()
            val sandboxManager = injector.getInstance(SandboxManager::class.java)
            val sdkPicker = injector.getInstance(SdkPicker::class.java)
            val configurer = injector.getInstance(AndroidConfigurer::class.java)
            val shadowProviders = injector.getInstance(ShadowProviders::class.java)
            val classHandlerBuilder = injector.getInstance(ClassHandlerBuilder::class.java)
            val decorators = injector.getInstance(Array<MethodHandleDecorator>::class.java).toList()
            val interceptors = Interceptors(AndroidInterceptors.all())

            val mainMethod = Launcher::class.java.getMethod("main", Array<String>::class.java)
            val configuration = injector.getInstance(ConfigurationStrategy::class.java).getConfig(Launcher::class.java, mainMethod)
            val config = configuration.get(Config::class.java)
            val buildProps = Properties().apply {
                Launcher::class.java.getResourceAsStream("/com/android/tools/test_config.properties")
                    ?.use { load(it) } ?: error("com/android/tools/test_config.properties is not on the class path")
            }
            val manifest = RobolectricTestRunner.createAndroidManifest(DefaultManifestFactory(buildProps).identify(config))
            val sdk = sdkPicker.selectSdks(configuration, manifest).first()
            sdk.verifySupportedSdk(Launcher::class.java.name)

            val classLoaderConfig = InstrumentationConfiguration.newBuilder().also {
                configurer.configure(it, interceptors)
                configurer.withConfig(it, config)
            }.build()
            val sqliteMode = configuration.get(SQLiteMode.Mode::class.java)
            val sandbox = sandboxManager.getAndroidSandbox(
                classLoaderConfig, sdk,
                configuration.get(ResourcesMode.Mode::class.java),
                configuration.get(LooperMode.Mode::class.java),
                sqliteMode,
                configuration.get(GraphicsMode.Mode::class.java),
            )
            sandbox.updateModes(sqliteMode)
            sandbox.updateConfigurationRegistry(configuration)
            val shadowMap = shadowProviders.baseShadowMap.newBuilder().addShadowClasses(*config.shadows.map { it.java }.toTypedArray()).build()
            sandbox.replaceShadowMap(shadowMap)
            sandbox.configure(
                classHandlerBuilder.build(shadowMap, AndroidSdkShadowMatcher(sdk.apiLevel), interceptors, decorators),
                interceptors,
            )

            sandbox.runOnMainThreadWithClassLoader(Runnable {
                val env = sandbox.testEnvironment
                // Phone is loaded by the sandbox's class loader, so it sees the sandbox's Android and app classes.
                val phone = sandbox.bootstrappedClass<Any>(Phone::class.java)
                val setUpApplication = Runnable { env.setUpApplicationState("Launcher_main", configuration, manifest) }
                val status = phone.getMethod("run", Array<String>::class.java, Runnable::class.java)
                    .invoke(null, args, setUpApplication) as Int
                // The process ends like a killed app: no shutdown hooks (the app's SDKs register some that report).
                System.out.flush()
                System.err.flush()
                Runtime.getRuntime().halt(status)
            })
        }
    }
}
