package com.calvadex.yoxi.host

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.base.bean.response.user.UserInfoBean
import com.base.library.http.util.RetrofitUtil
import com.base.library.mmkv.MMKVUtil
import com.base.library.util.ClickUtil
import com.base.library.util.UserUtil
import com.calvadex.yoxi.util.AliOssUtil
import com.luck.picture.lib.tools.DoubleUtils
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import stubserver.StubServer
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The phone inside the sandbox (loaded by the sandbox's class loader, run on its main thread by [Launcher]): starts the
 * stand-in server and MyApplication, then the launcher activity, follows the activities the app starts and finishes,
 * runs the main looper on Robolectric's clock, and takes the user's commands. After each one it prints the screen:
 * the activity, the texts of its windows (XPopup stand-ins sit in the content view; Compose content by its semantics) and
 * a PNG under target/screens/.
 */
object Phone {
    private const val TICK = 100L   // ms of app time per step of the clock
    private const val FRAME = 300L  // ms of app time between drawn frames (a scroll moves by the clock, not by frames)
    private const val STEP = 3000L  // ms of app time the app runs after the launch and after each command

    /** A command that cannot be done on this screen; [absent]: its target is not shown (yet). */
    private class Miss(message: String, val absent: Boolean = false) : Exception(message)

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val mainLooper get() = shadowOf(Looper.getMainLooper())
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val stopped = HashSet<ActivityController<*>>()
    private val screens = File("target/screens")
    private var shot = 0
    private var shownTop: Activity? = null
    private var lastToast: Toast? = null
    private var quiet = false // tests print no screens
    @Volatile private var crash: Pair<String, Throwable>? = null

    @JvmStatic
    fun run(args: Array<String>, setUpApplication: Runnable): Int {
        val server = StubServer.shared()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> crash = t.name to e }
        screens.deleteRecursively()
        screens.mkdirs()
        try {
            setUpApplication.run() // the manifest's application: MyApplication.onCreate
            server.pointAppAtMe()
            apiCalls.maxRequests = 1
            phoneHas()
            // a package of 400 kB at 40 kB/s (as DownloadJobsTest has it): a download runs for some 10 s, long enough to pause
            server.seed.addProperty("apkSize", 400_000)
            server.seed.addProperty("fileSpeed", 40_000)
            launch()
            show()
            run(STEP)
            show()
            val commands = if (args.isNotEmpty()) args.asSequence() else generateSequence { readLine() }
            for (raw in commands) {
                val line = raw.trim()
                if (line.isEmpty() || line.startsWith("#")) continue
                println("\n> $line")
                val ms = try {
                    act(line)
                } catch (e: Miss) {
                    println("  ?? ${e.message}")
                    continue
                }
                run(ms)
                show()
            }
            return 0
        } catch (e: Throwable) {
            val (thread, error) = crash ?: (Thread.currentThread().name to e)
            printCrash(thread, error)
            return 1
        }
    }

    // ---- for tests: the test runner has made the sandbox and run MyApplication ----

    /**
     * Starts the app from its launcher as a new process would, after closing an earlier test's activities (so none stays
     * subscribed to events or connected) and clearing what a process keeps in memory (the app's and the picker's click
     * guards, the code countdown, the upload client with its key from an earlier server state), and runs 3 s of app time. By
     * default an earlier run has agreed to the privacy popup; [phone] is logged in (made on the stand-in when new).
     */
    fun startApp(agreed: Boolean = true, phone: String? = null) {
        stack.asReversed().toList().forEach { runCatching { remove(it) } }
        ClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickUtil, 0L)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        UserUtil.getVerifyCodeLimitTime = 0L
        AliOssUtil.oss = null
        stack.clear(); stopped.clear(); crash = null; shownTop = null; quiet = true
        Thread.setDefaultUncaughtExceptionHandler { t, e -> crash = t.name to e }
        StubServer.shared().pointAppAtMe()
        apiCalls.maxRequests = 1
        phoneHas()
        if (agreed) MMKVUtil.encode("has_init", true)
        UserUtil.clear() // its user is kept in memory too
        if (phone != null) UserUtil.saveUserInfo(RetrofitUtil.gson.fromJson(StubServer.shared().login(phone), UserInfoBean::class.java))
        launch()
        run(STEP)
    }

    /**
     * The user's commands as the start command takes them, each followed by 3 s of app time. One whose target is not shown
     * waits for it as the app runs on (up to 30 s of real time: its data may still be coming on a busy machine), then fails.
     */
    fun does(vararg lines: String) = lines.forEach { line ->
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            val ms = try { act(line) } catch (e: Miss) {
                if (e.absent && System.currentTimeMillis() < end) { run(200); continue }
                throw AssertionError("$line: ${e.message} (on ${top()?.javaClass?.simpleName}: ${texts()})")
            }
            return@forEach run(ms)
        }
    }

    /** The activity on top, or null when the app is closed. */
    val screen: Activity? get() = top()

    /** The texts shown on the top activity's windows, in drawing order (those of Compose content after the views'). */
    fun texts(): List<String> = (views().filterIsInstance<TextView>().map { it.text.toString() } + nodes().flatMap { texts(it.second) })
        .filter { it.isNotBlank() }

    /** The text of the last toast shown, or null. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Runs app time in 0.2 s steps until [done], for at most 30 s of real time: for what comes on a thread Phone no
     * longer waits for (a socket's reader, a transfer), e.g. a chat message or a download's end.
     */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("$what did not come (on ${top()?.javaClass?.simpleName}: ${texts()})")
            run(200)
        }
    }

    /** What a phone has beside the app: storage with free space, storage allowed to the app, a gallery of pictures. */
    private fun phoneHas() {
        ShadowStatFs.registerStats("/", 16_000_000, 8_000_000, 8_000_000) // blocks of 4 kB: 64 GB, half of it free
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Gallery.install()
    }

    // ---- the user's input ----

    private fun act(line: String): Long {
        val words = line.split(Regex("\\s+"), 2)
        val rest = words.getOrElse(1) { "" }
        when (words[0]) {
            "tap" -> press(rest, 50)
            "hold" -> press(rest, ViewConfiguration.getLongPressTimeout() + 100L)
            "type" -> {
                val (id, text) = rest.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
                val field = views().lastOrNull { it is EditText && idName(it) == id } as EditText?
                if (field == null) {
                    val node = nodes().map { it.second }.lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && id in texts(it) }
                        ?: throw Miss("no field with id $id or showing $id on this screen", absent = true)
                    node.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
                    return STEP
                }
                field.requestFocus()
                field.setText(text)
                field.setSelection(field.length())
            }
            "enter" -> { // the keyboard's action key (search, go, done ...), as a keyboard sends it to the field
                val field = views().lastOrNull { it is EditText && idName(it) == rest } as EditText? ?: throw Miss("no field with id $rest on this screen", absent = true)
                val info = EditorInfo()
                val connection = field.onCreateInputConnection(info) ?: throw Miss("the field takes no keyboard")
                connection.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
            }
            "swipe" -> rest.split(Regex("\\s+"), 2).let { swipe(it[0], it.getOrNull(1)?.let { target -> find(target) }) }
            "back" -> { // the key goes to the topmost window that takes keys: a dialog, else the activity's (a popup on it first)
                val root = windows().lastOrNull { it.layoutParams.let { p -> p !is WindowManager.LayoutParams || p.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 } }
                    ?: throw Miss("the app is closed")
                val now = SystemClock.uptimeMillis()
                root.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
                root.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
            }
            "wait" -> { // as much real time passes as app time: transfers (on real time) move on as the app's clock does
                run(((rest.toDoubleOrNull() ?: throw Miss("wait <seconds>")) * 1000).toLong(), paced = true)
                return 0
            }
            "launch" -> if (top() == null) launch() else throw Miss("the app is open already")
            else -> throw Miss("commands: tap <id-name or text>, hold <id-name or text>, type <id-name or field text> <text>, enter <id-name>, " +
                "swipe <left|right|up|down> [id-name or text], back, wait <seconds>, launch")
        }
        return STEP
    }

    /** The topmost shown view with this id name, else the topmost text view showing this text (exactly, then in part). */
    private fun find(target: String): View = findView(target) ?: throw Miss("nothing named or showing \"$target\" on this screen", absent = true)

    private fun findView(target: String): View? {
        val shown = views()
        return shown.lastOrNull { idName(it) == target }
            ?: shown.lastOrNull { it is TextView && it.text.toString().trim() == target }
            ?: shown.lastOrNull { it is TextView && it.text.contains(target) }
    }

    /**
     * A finger on [target] for [ms]: on the view's centre when that is inside its window (else a click, or a long click, on
     * the view or a parent that takes it); with no such view, on the Compose content showing that text.
     */
    private fun press(target: String, ms: Long) {
        val long = ms > ViewConfiguration.getLongPressTimeout()
        val v = findView(target)
        if (v == null) {
            val nodes = nodes()
            val (view, node) = nodes.lastOrNull { (_, n) -> texts(n).any { it.trim() == target } }
                ?: nodes.lastOrNull { (_, n) -> texts(n).any { target in it } } ?: throw Miss("nothing named or showing \"$target\" on this screen", absent = true)
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val (x, y) = at[0] + node.boundsInRoot.center.x to at[1] + node.boundsInRoot.center.y
            return finger(reached(view.rootView, x, y), x, y, ms)
        }
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val root = reached(v.rootView, x, y)
        if (v.width > 0 && v.height > 0 && x in 0f..root.width.toFloat() && y in 0f..root.height.toFloat()) {
            finger(root, x, y, ms)
        } else {
            val taker = generateSequence(v) { it.parent as? View }.firstOrNull { if (long) it.isLongClickable else it.isClickable } ?: throw Miss("not tappable")
            if (long) taker.performLongClick() else taker.performClick()
        }
    }

    /**
     * The window [root] when a finger at ([x], [y]) in it reaches it: no window above holds every touch (a dialog, a
     * focusable popup) or lies under the finger.
     */
    private fun reached(root: View, x: Float, y: Float): View {
        val at = IntArray(2).also { root.getLocationOnScreen(it) }
        val over = windows().dropWhile { it !== root }.drop(1).lastOrNull { w ->
            val flags = (w.layoutParams as? WindowManager.LayoutParams)?.flags ?: WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            val corner = IntArray(2).also { w.getLocationOnScreen(it) }
            flags and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0 ||
                Rect(corner[0], corner[1], corner[0] + w.width, corner[1] + w.height).contains((at[0] + x).toInt(), (at[1] + y).toInt())
        } ?: return root
        throw Miss("a window lies over it and takes the touch: ${shownViews(over).filterIsInstance<TextView>().map { it.text }.filter { it.isNotBlank() }}")
    }

    private fun finger(root: View, x: Float, y: Float, ms: Long) {
        val down = SystemClock.uptimeMillis()
        touch(root, down, down, MotionEvent.ACTION_DOWN, x, y)
        mainLooper.idleFor(Duration.ofMillis(ms))
        touch(root, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y)
    }

    /** A finger drawn across the view (default: the screen) from its centre, the way [direction] says. */
    private fun swipe(direction: String, v: View?) {
        val root = top()?.window?.decorView ?: throw Miss("the app is closed")
        val at = IntArray(2).also { v?.getLocationInWindow(it) }
        val x = if (v == null) root.width / 2f else at[0] + v.width / 2f
        val y = if (v == null) root.height / 2f else at[1] + v.height / 2f
        val w = (v ?: root).width * 0.4f
        val h = (v ?: root).height * 0.3f
        val (dx, dy) = when (direction) {
            "left" -> -w to 0f
            "right" -> w to 0f
            "up" -> 0f to -h
            "down" -> 0f to h
            else -> throw Miss("swipe left, right, up or down")
        }
        val down = SystemClock.uptimeMillis()
        touch(root, down, down, MotionEvent.ACTION_DOWN, x, y)
        for (i in 1..10) {
            mainLooper.idleFor(Duration.ofMillis(16))
            touch(root, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10)
        }
        touch(root, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy)
    }

    private fun touch(root: View, down: Long, time: Long, action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(down, time, action, x, y, 0)
        event.source = InputDevice.SOURCE_TOUCHSCREEN
        root.dispatchTouchEvent(event)
        event.recycle()
    }

    // ---- the app running ----

    private fun launch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        start(intent)
    }

    /**
     * Runs [ms] of app time in ticks; between ticks the main looper is idled and background work awaited. [paced]: no faster
     * than real time.
     */
    private fun run(ms: Long, paced: Boolean = false) {
        val start = System.currentTimeMillis()
        var t = 0L
        while (true) {
            settle()
            if (t >= ms) return
            mainLooper.idleFor(Duration.ofMillis(TICK))
            t += TICK
            if (paced) Thread.sleep(maxOf(0L, t - (System.currentTimeMillis() - start)))
            if (t % FRAME == 0L || t >= ms) frame()
        }
    }

    private var frameBitmap: Bitmap? = null

    /**
     * Draws the top window once, as the display would each frame: scrolls and flings move on in computeScroll(), which
     * only a draw calls (Robolectric's windows have no surface to draw on).
     */
    private fun frame() {
        val decor = top()?.window?.decorView ?: return
        if (decor.width == 0 || decor.height == 0) return
        val bitmap = frameBitmap?.takeIf { it.width == decor.width && it.height == decor.height }
            ?: Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { frameBitmap = it }
        decor.draw(Canvas(bitmap))
    }

    private fun settle() {
        repeat(200) {
            mainLooper.idle()
            crash?.let { throw it.second }
            val moved = follow()
            if (moved && top() != null && top() !== shownTop) show() // a screen reached on the way
            val waited = awaitBackground()
            if (!moved && !waited && mainLooper.isIdle) return
        }
    }

    /**
     * Waits (in real time) while the app's background work goes on, e.g. a request, however slow the machine: a thread of
     * the app running, or work handed on that no thread has woken for yet ([handedOn]). A thread that has read a socket for
     * 5 s while the stand-in server idles (a WebSocket's reader, a transfer) is not waited for again until it is back in its
     * pool; one still working after a minute (a watcher) neither, nor work handed on that nothing takes up for a minute.
     */
    private fun awaitBackground(): Boolean {
        val start = System.currentTimeMillis()
        var waited = false
        longRunning.removeAll { !it.isAlive || it.state != Thread.State.RUNNABLE && inPool(it) }
        while (true) {
            val busy = threads().filter { busy(it) }
            val pending = handedOn().also { if (!it) stuck = false } && !stuck
            if (busy.isEmpty() && !pending) return waited
            val ms = System.currentTimeMillis() - start
            if (ms > 60_000) { longRunning.addAll(busy); stuck = pending }
            else if (ms > 5_000 && threads().none { it.name.startsWith("MockWebServer") && it.state == Thread.State.RUNNABLE && !reading(it) }) {
                longRunning.addAll(busy.filter { reading(it) })
            }
            if (!pending && busy.all { it in longRunning }) return waited
            waited = true
            Thread.sleep(5)
        }
    }

    private var stuck = false // work handed on has waited a minute for a thread: not waited for until it is taken up

    /**
     * Whether work has been handed on to a thread that may not have woken for it yet (a parked thread shows no sign of it):
     * a coroutine queued for the IO or Default dispatcher's workers, a call of the app's API client not yet answered.
     */
    private fun handedOn(): Boolean {
        val scheduler = schedulerField.get(defaultScheduler)
        if (queueFields.any { field -> field.get(scheduler).let { sizeMethod.invoke(it) as Int } > 0 }) return true
        return apiCalls.queuedCallsCount() + apiCalls.runningCallsCount() > 0
    }

    /**
     * The calls of the app's API client (the one OkHttp client of its lazy API service, made by the host once the app points
     * at the stand-in, as the app's first call would make it). The host has them answered one at a time in the order made
     * (maxRequests 1), so the app gets its answers in the same order on any machine: of a list asked for twice, the later.
     */
    private val apiCalls: okhttp3.Dispatcher by lazy {
        val api = Class.forName("com.calvadex.yoxi.http.viewmodel.BaseAppViewModelApiServiceKt").getDeclaredField("apiService\$delegate")
            .apply { isAccessible = true }.get(null) as Lazy<*>
        val handler = Proxy.getInvocationHandler(api.value)
        val retrofit = handler.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(handler) as Retrofit
        (retrofit.callFactory() as OkHttpClient).dispatcher
    }

    private val defaultScheduler by lazy { Class.forName("kotlinx.coroutines.scheduling.DefaultScheduler").getField("INSTANCE").get(null) }
    private val schedulerField by lazy {
        Class.forName("kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher").getDeclaredField("coroutineScheduler").apply { isAccessible = true }
    }
    private val queueFields by lazy { listOf("globalCpuQueue", "globalBlockingQueue").map { schedulerField.type.getField(it) } }
    private val sizeMethod by lazy { Class.forName("kotlinx.coroutines.internal.LockFreeTaskQueue").getMethod("getSize") }

    /** Whether the thread waits in its pool for a task (a pooled thread of an executor, a coroutine worker). */
    private fun inPool(t: Thread): Boolean = t.stackTrace.any {
        it.className == "java.util.concurrent.ThreadPoolExecutor" && it.methodName == "getTask" || it.className.endsWith("CoroutineScheduler\$Worker") && it.methodName == "park"
    }

    /** Whether the thread sits in a blocking socket read or accept, waiting for its peer. */
    private fun reading(t: Thread): Boolean = t.stackTrace.firstOrNull()?.let { it.isNativeMethod && it.className.startsWith("sun.nio.ch.") } == true

    /** The live threads, without their stacks (taking every stack grows slow with the threads of idle connections). */
    private fun threads(): List<Thread> {
        val root = generateSequence(Thread.currentThread().threadGroup) { it.parent }.last()
        var all = arrayOfNulls<Thread>(root.activeCount() + 64)
        while (root.enumerate(all, true) == all.size) all = arrayOfNulls(all.size * 2)
        return all.filterNotNull()
    }

    private val longRunning = HashSet<Thread>()
    private val idleNames = setOf("Reference Handler", "Signal Dispatcher", "Attach Listener", "Notification Thread",
        "process reaper", "RenderThread", "FileSystemWatchService", "surefire-forkedjvm-command-thread")

    private fun busy(t: Thread): Boolean = t !== Thread.currentThread() && t.state == Thread.State.RUNNABLE &&
        t !in longRunning && t.name !in idleNames && !t.name.startsWith("MockWebServer")

    /** Builds the activities the app started and takes down those it finished, as the system would. */
    private fun follow(): Boolean {
        var moved = false
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            start(intent)
            moved = true
        }
        while (true) {
            val gone = stack.lastOrNull { it.get().isFinishing || it.get().isDestroyed } ?: break
            val wasTop = gone === stack.last()
            remove(gone)
            moved = true
            val below = stack.lastOrNull() ?: break
            if (wasTop) {
                try { // a result for an activity that started it for one
                    shadowOf(below.get()).receiveResult(gone.get().intent, shadowOf(gone.get()).resultCode, shadowOf(gone.get()).resultIntent)
                } catch (e: RuntimeException) {
                    // not started for a result
                }
                toFront(below)
            }
        }
        return moved
    }

    private fun start(intent: Intent) {
        val component = intent.component ?: intent.resolveActivity(app.packageManager)
        if (component == null || component.packageName != app.packageName) {
            println("  (an activity outside the app was started: $intent)")
            return
        }
        val type = Class.forName(component.className, true, javaClass.classLoader).asSubclass(Activity::class.java)
        val mode = try { app.packageManager.getActivityInfo(component, 0).launchMode } catch (e: Exception) { 0 }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().forEach { remove(it) }
        val found = stack.indexOfLast { it.get().javaClass == type && !it.get().isFinishing }
        if (found >= 0 && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE ||
                intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || (mode == ActivityInfo.LAUNCH_SINGLE_TOP && found == stack.lastIndex))) {
            while (stack.lastIndex > found) remove(stack.last())
            toFront(stack[found]).newIntent(intent)
            return
        }
        val below = stack.lastOrNull()?.takeIf { it !in stopped && !it.get().isDestroyed }
        below?.pause()
        stack.add(Robolectric.buildActivity(type, intent).setup())
        below?.stop()?.also { stopped.add(it) }
    }

    private fun toFront(c: ActivityController<out Activity>): ActivityController<out Activity> {
        if (stopped.remove(c)) c.restart().resume() else if (!c.get().isDestroyed) c.resume()
        return c
    }

    private fun remove(c: ActivityController<out Activity>) {
        stack.remove(c)
        if (c.get().isDestroyed) return
        if (stopped.remove(c)) c.destroy() else c.pause().stop().destroy()
    }

    private fun top(): Activity? = stack.lastOrNull()?.get()

    // ---- the screen ----

    /** The top activity's window, then the other windows it owns (dialogs). */
    private fun windows(): List<View> {
        val top = top() ?: return emptyList()
        val decors = stack.map { it.get().window.decorView }
        val others = WindowManagerGlobal.getInstance().windowViews
            .filter { it !in decors && it.isShown && owner(it.context) === top }
        return listOf(top.window.decorView) + others
    }

    private fun owner(context: Context): Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()

    /** Every view on the screen's windows, in drawing order (later ones on top). */
    private fun views(): List<View> = windows().flatMap { root -> shownViews(root) }

    /** The semantics nodes of the Compose content on the screen (merged, as accessibility services see them), with their views. */
    private fun nodes(): List<Pair<View, SemanticsNode>> = views().filterIsInstance<ViewRootForTest>().flatMap { root ->
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        all(root.semanticsOwner.rootSemanticsNode).map { root.view to it }
    }

    /** A node's texts: its field's text, its own and those merged into it (a button's label, a field's placeholder). */
    private fun texts(n: SemanticsNode): List<String> = (listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)) +
        n.config.getOrNull(SemanticsProperties.Text).orEmpty()).map { it.text }

    /** The visible views with a part inside the window (not scrolled away, not on another page of a pager). */
    private fun shownViews(v: View): List<View> {
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect())) return emptyList()
        if (v !is ViewGroup) return listOf(v)
        return listOf(v) + (0 until v.childCount).flatMap { shownViews(v.getChildAt(it)) }
    }

    /** The view's id name from the resources; ids made in code (no package part) have none. */
    private fun idName(v: View): String? = if (v.id == View.NO_ID || v.id ushr 24 == 0) null else
        try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { null }

    private fun show() {
        if (quiet) return
        val top = top()
        if (top == null) {
            println("== (no activity: the app is closed)")
            return
        }
        shownTop = top
        println("== ${top.javaClass.simpleName} (${top.javaClass.name})")
        windows().forEachIndexed { i, root ->
            if (i > 0) println("  -- window: ${root.javaClass.simpleName}")
            for (v in shownViews(root)) {
                val label = idName(v)?.let { "$it: " } ?: ""
                when {
                    v is EditText && v.text.isEmpty() -> println("  $label[${v.hint ?: ""}]")
                    v is CompoundButton -> println("  $label${if (v.isChecked) "[x]" else "[ ]"} ${v.text}")
                    v is TextView && v.text.isNotBlank() -> println("  $label${v.text.toString().replace("\n", " / ")}")
                    v is ImageView && v.isClickable && label.isNotEmpty() -> println("  ${label}(image)")
                }
            }
            for ((_, node) in nodes().filter { it.first.rootView === root }) {
                val texts = texts(node).filter { it.isNotBlank() }
                when {
                    node.config.getOrNull(SemanticsProperties.EditableText)?.isEmpty() == true -> println("  (compose) [${texts.joinToString(" / ")}]")
                    texts.isNotEmpty() -> println("  (compose) ${texts.joinToString(" / ").replace("\n", " / ")}")
                }
            }
        }
        val toast = ShadowToast.getLatestToast()
        if (toast != null && toast !== lastToast) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        lastToast = toast
        println("  png: ${png(top)}")
    }

    private fun png(top: Activity): String {
        val decor = top.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        for (root in windows().drop(1)) {
            val params = root.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val file = File(screens, "%02d-%s.png".format(++shot, top.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    private fun printCrash(thread: String, error: Throwable) {
        println("\n!! the app crashed (thread \"$thread\"): $error")
        error.stackTrace.take(12).forEach { println("     at $it") }
        generateSequence(error.cause) { it.cause }.forEach { cause ->
            println("   caused by: $cause")
            cause.stackTrace.take(6).forEach { println("     at $it") }
        }
    }
}
