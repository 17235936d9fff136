// Stand-in for androidx.activity.ComponentActivity (served only as an Android AAR): an Activity that is a
// LifecycleOwner and ViewModelStoreOwner, with result launchers and a back dispatcher. setContent hosts
// the content in an ImageComposeScene, so a run can render the screen to PNG, click by position or text and
// type into a text field.
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.CoroutineDispatcher
import org.jetbrains.skia.EncodedImageFormat
import java.awt.AWTEvent
import java.awt.EventQueue
import java.awt.Toolkit
import java.awt.event.InvocationEvent
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner {
    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)
    private val store = ViewModelStore()
    private val launchers = HashMap<Int, Pair<ActivityResultContract<*, *>, ActivityResultCallback<*>>>()
    private var nextRequestCode = 0x10000

    /** The scene setContent hosts the content in; null until setContent. */
    var scene: ImageComposeScene? = null
        private set

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override val viewModelStore: ViewModelStore get() = store

    val onBackPressedDispatcher: OnBackPressedDispatcher by lazy {
        OnBackPressedDispatcher { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        scene?.close()
        scene = null
        hosts -= this
        if (!isChangingConfigurations) {
            store.clear()
        }
        super.onDestroy()
    }

    @Deprecated("Deprecated in the library too")
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        val requestCode = nextRequestCode++
        launchers[requestCode] = contract to callback
        return Launcher(requestCode, contract)
    }

    /** Drops a launcher registered with registerForActivityResult (rememberLauncherForActivityResult uses it). */
    fun unregisterForActivityResult(launcher: ActivityResultLauncher<*>) {
        if (launcher is Launcher<*>) {
            launchers.remove(launcher.requestCode)
        }
    }

    private inner class Launcher<I>(val requestCode: Int, val contract: ActivityResultContract<I, *>) :
        ActivityResultLauncher<I>() {
        override fun launch(input: I) {
            check(launchers.containsKey(requestCode)) { "Launcher was unregistered" }
            startActivityForResult(contract.createIntent(this@ComponentActivity, input), requestCode)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val entry = launchers[requestCode]
        if (entry == null) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        val contract = entry.first as ActivityResultContract<Any?, Any?>
        (entry.second as ActivityResultCallback<Any?>).onActivityResult(contract.parseResult(resultCode, data))
    }

    /** What setContent does: the content in a scene the size of the display, with the Android locals. */
    fun hostContent(content: @Composable () -> Unit) {
        val metrics = resources.displayMetrics
        // A new application is a new process: the scenes its predecessor's activities host end with it (else they still
        // observe every snapshot change, and a test runner that never destroys its activities leaves them behind).
        hosts.filter { it.application !== application }.forEach { it.scene?.close(); it.scene = null }
        hosts.retainAll { it.application === application }
        hosts += this
        scene?.close()
        scene = ImageComposeScene(
            width = metrics.widthPixels,
            height = metrics.heightPixels,
            density = Density(metrics.density, resources.configuration.fontScale),
            coroutineContext = sceneDispatcher,
        ) {
            CompositionLocalProvider(
                LocalContext provides this,
                LocalConfiguration provides resources.configuration,
                LocalLifecycleOwner provides this,
                LocalViewModelStoreOwner provides this,
            ) {
                content()
            }
        }
    }

    /**
     * The scene's coroutines run on the main thread, which renders it, as Android's UI dispatcher runs them: each one
     * waits in a queue, even when dispatched from that thread (so what the composition launches during a frame starts
     * after the frame's changes are applied); the main looper runs the queue, and the next frame runs it first.
     */
    private val sceneTasks = ConcurrentLinkedQueue<Runnable>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val sceneDispatcher = object : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            sceneTasks += block
            mainHandler.post(::runTasks)
        }
    }

    private fun runTasks() {
        while (true) (uiTasks.poll() ?: sceneTasks.poll() ?: break).run()
    }

    private fun requireScene(): ImageComposeScene {
        val scene = checkNotNull(scene) { "setContent was not called" }
        runTasks()
        return scene
    }

    /** Renders the screen (running pending recomposition and layout) and writes it to file as PNG. */
    fun render(file: File): ByteArray {
        val image = requireScene().render(System.nanoTime())
        val bytes = image.encodeToData(EncodedImageFormat.PNG)!!.bytes
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        return bytes
    }

    /** Renders one frame (recomposition, layout, running animations) without writing it anywhere. */
    fun frame() {
        requireScene().render(System.nanoTime())
    }

    /** Presses and releases the primary pointer at (x, y) pixels, then renders so the change is applied. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun click(x: Float, y: Float) {
        val scene = requireScene()
        scene.render(System.nanoTime())
        scene.sendPointerEvent(PointerEventType.Press, Offset(x, y))
        scene.sendPointerEvent(PointerEventType.Release, Offset(x, y))
        scene.render(System.nanoTime())
    }

    /** The texts on the screen (merged semantics), in tree order. */
    fun texts(): List<String> = nodes().mapNotNull { textOf(it) }

    /**
     * The bounds (pixels, in the root) of the node whose text or content description equals text, or
     * contains it when no node equals it; a clickable node is preferred. Null when there is none.
     */
    fun findByText(text: String): Rect? {
        val all = nodes()
        val exact = all.filter { textOf(it) == text || descriptionOf(it) == text }
        val matches = exact.ifEmpty { all.filter { textOf(it)?.contains(text) == true } }
        val node = matches.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: matches.firstOrNull()
        return node?.boundsInRoot
    }

    /** Clicks the centre of the node findByText finds, scrolled into the window first as a swipe would; false when there is none. */
    fun clickText(text: String): Boolean {
        var bounds = findByText(text)
        val height = resources.displayMetrics.heightPixels
        // Out of the window or not composed yet (a lazy list holds only what shows): scroll down, as a swipe would, until it shows.
        var swipes = 0
        while ((bounds == null || bounds.isEmpty || bounds.bottom > height) && swipes++ < 10) {
            nodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) }?.action?.invoke(0f, height / 2f) ?: break
            // The scroll animates: frames until the node stays put.
            do {
                val before = bounds
                Thread.sleep(50)
                bounds = findByText(text)
            } while (bounds != before)
        }
        if (bounds == null) return false
        click(bounds.center.x, bounds.center.y)
        return true
    }

    /** Types text into the n-th text field on the screen (1 = the first), as its SetText action; false when there is none. */
    fun typeText(n: Int, text: String): Boolean {
        val field = nodes().filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }.getOrNull(n - 1) ?: return false
        val typed = field.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true
        frame()
        return typed
    }

    private fun nodes(): List<SemanticsNode> {
        val scene = requireScene()
        scene.render(System.nanoTime())
        return scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun textOf(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: node.config.getOrNull(SemanticsProperties.EditableText)?.text

    private fun descriptionOf(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")

    private companion object {
        /** The activities whose scenes are open. */
        val hosts = LinkedHashSet<ComponentActivity>()

        /**
         * Work that Compose posts to the desktop toolkit's event thread (skiko's UI dispatcher: the layout rectangles'
         * delayed callbacks) waits for the next frame on the rendering thread, the one thread that touches the layout,
         * as Android runs it on its main thread.
         */
        val uiTasks = ConcurrentLinkedQueue<Runnable>()

        init {
            Toolkit.getDefaultToolkit().systemEventQueue.push(object : EventQueue() {
                override fun dispatchEvent(event: AWTEvent) {
                    if (event is InvocationEvent) uiTasks += Runnable { event.dispatch() } else super.dispatchEvent(event)
                }
            })
        }
    }
}
